/*
 * Immutable value object for one poll from a GraphQL response, with nested answer options. Mapper
 * reads each field from a ResponseReader in the order of $responseFields and passes the values to
 * the constructor. marshaller() writes them back to a ResponseWriter using the same array indexes,
 * so the two directions stay symmetric. Each AnswerOption wraps a Fragments holder that is read
 * through a conditional on __typename. toString and hashCode are computed on first use and cached
 * in volatile transient fields, and equals compares every field.
 */
package com.apollographql.apollo.conference3.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.conference3.type.CustomType;
import com.apollographql.apollo.conference3.type.PollState;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PollFragment implements GraphqlFragment {
  /**
   * Selection text for the fragment: answerOptions selects __typename and spreads
   * PollAnswerFragment, which matches the AnswerOption and Fragments nesting below.
   */
  public static final String FRAGMENT_DEFINITION = "fragment PollFragment on Poll {\n"
      + "  __typename\n"
      + "  id\n"
      + "  type\n"
      + "  state\n"
      + "  question\n"
      + "  secondsLeft\n"
      + "  originalSeconds\n"
      + "  answerOptions {\n"
      + "    __typename\n"
      + "    ...PollAnswerFragment\n"
      + "  }\n"
      + "}";

  /**
   * Mapper.map and marshal both address fields by index ([0] __typename through [7]
   * answerOptions), so reordering entries breaks reading and writing together. Only secondsLeft
   * and originalSeconds are marked optional, matching the two nullable Integer fields.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("question", "question", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("secondsLeft", "secondsLeft", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("originalSeconds", "originalSeconds", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("answerOptions", "answerOptions", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The only concrete type name this fragment is declared to apply to.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Poll"));

  final @NotNull String __typename;

  final @NotNull String id;

  final @NotNull String type;

  final @NotNull PollState state;

  final @NotNull String question;

  final @Nullable Integer secondsLeft;

  final @Nullable Integer originalSeconds;

  final @NotNull List<AnswerOption> answerOptions;

  /**
   * Built on the first toString call; transient keeps it out of Java serialization.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash of 0 could not be told apart from the unset
   * default of 0.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every field except secondsLeft and originalSeconds goes through checkNotNull, so a missing
   * required value fails here with the matching message.
   */
  public PollFragment(@NotNull String __typename, @NotNull String id, @NotNull String type,
      @NotNull PollState state, @NotNull String question, @Nullable Integer secondsLeft,
      @Nullable Integer originalSeconds, @NotNull List<AnswerOption> answerOptions) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.type = Utils.checkNotNull(type, "type == null");
    this.state = Utils.checkNotNull(state, "state == null");
    this.question = Utils.checkNotNull(question, "question == null");
    this.secondsLeft = secondsLeft;
    this.originalSeconds = originalSeconds;
    this.answerOptions = Utils.checkNotNull(answerOptions, "answerOptions == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @NotNull String type() {
    return this.type;
  }

  public @NotNull PollState state() {
    return this.state;
  }

  public @NotNull String question() {
    return this.question;
  }

  public @Nullable Integer secondsLeft() {
    return this.secondsLeft;
  }

  public @Nullable Integer originalSeconds() {
    return this.originalSeconds;
  }

  public @NotNull List<AnswerOption> answerOptions() {
    return this.answerOptions;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes fields in the same index order the Mapper reads them, so a marshalled object can be
    // mapped back into an equal one.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], type);
        // state is held as an enum but declared with forString, so its raw string value is
        // written.
        writer.writeString($responseFields[3], state.rawValue());
        writer.writeString($responseFields[4], question);
        // A null secondsLeft or originalSeconds is passed straight to writeInt, which matches the
        // optional flag on those fields.
        writer.writeInt($responseFields[5], secondsLeft);
        writer.writeInt($responseFields[6], originalSeconds);
        // Each answer option is written as a nested object through its own marshaller, which in
        // turn writes its __typename and fragment fields.
        writer.writeList($responseFields[7], answerOptions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (AnswerOption $item : (List<AnswerOption>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // The first call builds the text and later calls return the cached string; concurrent first
    // calls may each build it, and the last write wins.
    if ($toString == null) {
      $toString = "PollFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "state=" + state + ", "
        + "question=" + question + ", "
        + "secondsLeft=" + secondsLeft + ", "
        + "originalSeconds=" + originalSeconds + ", "
        + "answerOptions=" + answerOptions
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PollFragment) {
      PollFragment that = (PollFragment) o;
      // The two nullable Integers need null-aware comparison; the other fields are guaranteed
      // non-null by the constructor.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.type.equals(that.type)
       && this.state.equals(that.state)
       && this.question.equals(that.question)
       && ((this.secondsLeft == null) ? (that.secondsLeft == null) : this.secondsLeft.equals(that.secondsLeft))
       && ((this.originalSeconds == null) ? (that.originalSeconds == null) : this.originalSeconds.equals(that.originalSeconds))
       && this.answerOptions.equals(that.answerOptions);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from h = 1, each field multiplies h by 1000003 and then XORs in that field's hash;
    // for example, after the first step h is 1000003 ^ __typename.hashCode(). Int overflow wraps
    // silently, and a null Integer contributes 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= question.hashCode();
      h *= 1000003;
      h ^= (secondsLeft == null) ? 0 : secondsLeft.hashCode();
      h *= 1000003;
      h ^= (originalSeconds == null) ? 0 : originalSeconds.hashCode();
      h *= 1000003;
      h ^= answerOptions.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that sees the flag as true
      // also sees the stored value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns a response reader into a PollFragment by reading fields through $responseFields.
   */
  public static final class Mapper implements ResponseFieldMapper<PollFragment> {
    /**
     * One answer-option mapper is created per Mapper and reused for every list item.
     */
    final AnswerOption.Mapper answerOptionFieldMapper = new AnswerOption.Mapper();

    @Override
    public PollFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String type = reader.readString($responseFields[2]);
      final String stateStr = reader.readString($responseFields[3]);
      // A missing state string yields null, which the constructor then rejects with "state ==
      // null"; otherwise the raw string is converted with PollState.safeValueOf.
      final PollState state = stateStr != null ? PollState.safeValueOf(stateStr) : null;
      final String question = reader.readString($responseFields[4]);
      final Integer secondsLeft = reader.readInt($responseFields[5]);
      final Integer originalSeconds = reader.readInt($responseFields[6]);
      // Each list element is read as a nested object, and that object's reader is handed to
      // answerOptionFieldMapper.
      final List<AnswerOption> answerOptions = reader.readList($responseFields[7], new ResponseReader.ListReader<AnswerOption>() {
        @Override
        public AnswerOption read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<AnswerOption>() {
            @Override
            public AnswerOption read(ResponseReader reader) {
              return answerOptionFieldMapper.map(reader);
            }
          });
        }
      });
      // Any required field that came back null makes this constructor call throw.
      return new PollFragment(__typename, id, type, state, question, secondsLeft, originalSeconds, answerOptions);
    }
  }

  /**
   * One entry of answerOptions: its type name plus the fragment data spread into it.
   */
  public static class AnswerOption {
    /**
     * Both entries use the response key __typename. Entry [0] reads the type name as a string, and
     * entry [1] is the fragment condition listing "PollAnswerOption" that readConditional uses.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"PollAnswerOption"}))
    };

    final @NotNull String __typename;

    private final @NotNull PollFragment.AnswerOption.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AnswerOption(@NotNull String __typename,
        @NotNull PollFragment.AnswerOption.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull PollFragment.AnswerOption.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets the fragments write into the same writer. No nested object
     * is opened, so fragment fields sit at the same level as __typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AnswerOption{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AnswerOption) {
        AnswerOption that = (AnswerOption) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PollFragment.AnswerOption> {
      final PollFragment.AnswerOption.Fragments.Mapper fragmentsFieldMapper = new PollFragment.AnswerOption.Fragments.Mapper();

      @Override
      public PollFragment.AnswerOption map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the callback the resolved type name and a reader, and both are
        // forwarded to the fragments mapper.
        final PollFragment.AnswerOption.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<PollFragment.AnswerOption.Fragments>() {
          @Override
          public PollFragment.AnswerOption.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // A null fragments result is rejected here by the constructor's checkNotNull.
        return new PollFragment.AnswerOption(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spread into each answer option; the fields of PollAnswerFragment are
     * reached through pollAnswerFragment().
     */
    public static class Fragments {
      final @NotNull PollAnswerFragment pollAnswerFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull PollAnswerFragment pollAnswerFragment) {
        this.pollAnswerFragment = Utils.checkNotNull(pollAnswerFragment, "pollAnswerFragment == null");
      }

      public @NotNull PollAnswerFragment pollAnswerFragment() {
        return this.pollAnswerFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The constructor rejects null, so for any constructed instance this branch is taken
            // and the fragment writes its own fields.
            final PollAnswerFragment $pollAnswerFragment = pollAnswerFragment;
            if ($pollAnswerFragment != null) {
              $pollAnswerFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "pollAnswerFragment=" + pollAnswerFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // pollAnswerFragment is never null after construction, so it is dereferenced without a
          // check.
          return this.pollAnswerFragment.equals(that.pollAnswerFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pollAnswerFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Builds Fragments from the same reader that the enclosing conditional read was given.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<PollFragment.AnswerOption.Fragments> {
        final PollAnswerFragment.Mapper pollAnswerFragmentFieldMapper = new PollAnswerFragment.Mapper();

        @Override
        public @NotNull PollFragment.AnswerOption.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          final PollAnswerFragment pollAnswerFragment = pollAnswerFragmentFieldMapper.map(reader);
          return new PollFragment.AnswerOption.Fragments(Utils.checkNotNull(pollAnswerFragment, "pollAnswerFragment == null"));
        }
      }
    }
  }
}
