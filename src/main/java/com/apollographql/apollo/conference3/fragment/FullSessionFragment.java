/*
 * Models the FullSessionFragment GraphQL fragment on a Session: the session's description, slides
 * link and type, its optional rating and question time windows, and the fields of the
 * SimpleSessionFragment it spreads. Mapper reads the plain fields and both window objects from one
 * ResponseReader, then calls readConditional on the last $responseFields entry to build Fragments,
 * which maps SimpleSessionFragment from that same reader. RatingWindow and QuestionWindow repeat
 * this design one level down, each wrapping a TimeWindowFragment in its own Fragments class.
 * Marshalling runs the other way: each object writes its own fields, then lets its Fragments write
 * the spread fragment's fields into the same writer.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FullSessionFragment implements GraphqlFragment {
  /**
   * Fragment text other operations can include. It spreads SimpleSessionFragment at the top level
   * and TimeWindowFragment inside both windows. Under GraphQL rules, a document using it must also
   * contain those fragment definitions.
   */
  public static final String FRAGMENT_DEFINITION = "fragment FullSessionFragment on Session {\n"
      + "  __typename\n"
      + "  ...SimpleSessionFragment\n"
      + "  descriptionHtml\n"
      + "  slidesUrl\n"
      + "  type\n"
      + "  ratingWindow {\n"
      + "    __typename\n"
      + "    ...TimeWindowFragment\n"
      + "  }\n"
      + "  questionWindow {\n"
      + "    __typename\n"
      + "    ...TimeWindowFragment\n"
      + "  }\n"
      + "}";

  /**
   * Indexes 0 to 5 are the fragment's own fields, all optional except __typename. Index 6 is not a
   * separate field: it is a fragment entry keyed on __typename whose type condition list holds
   * only Session, and Mapper passes it to readConditional to read the spread. Mapper and the
   * marshaller address entries by index, so this order must stay in step with both.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("descriptionHtml", "descriptionHtml", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("slidesUrl", "slidesUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("ratingWindow", "ratingWindow", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("questionWindow", "questionWindow", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Session"}))
  };

  /**
   * The only type name this fragment applies to is Session.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Session"));

  final @NotNull String __typename;

  final @Nullable String descriptionHtml;

  final @Nullable String slidesUrl;

  final @Nullable String type;

  final @Nullable RatingWindow ratingWindow;

  final @Nullable QuestionWindow questionWindow;

  /**
   * Holds the spread fragment's data, reached through fragments(). Unlike the other fields, it is
   * private.
   */
  private final @NotNull FullSessionFragment.Fragments fragments;

  /**
   * Cached toString and hashCode values; volatile so a value computed by one thread is seen by
   * others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and fragments are checked. The three strings and both windows may be null.
   */
  public FullSessionFragment(@NotNull String __typename, @Nullable String descriptionHtml,
      @Nullable String slidesUrl, @Nullable String type, @Nullable RatingWindow ratingWindow,
      @Nullable QuestionWindow questionWindow, @NotNull FullSessionFragment.Fragments fragments) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.descriptionHtml = descriptionHtml;
    this.slidesUrl = slidesUrl;
    this.type = type;
    this.ratingWindow = ratingWindow;
    this.questionWindow = questionWindow;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @Nullable String descriptionHtml() {
    return this.descriptionHtml;
  }

  public @Nullable String slidesUrl() {
    return this.slidesUrl;
  }

  public @Nullable String type() {
    return this.type;
  }

  public @Nullable RatingWindow ratingWindow() {
    return this.ratingWindow;
  }

  public @Nullable QuestionWindow questionWindow() {
    return this.questionWindow;
  }

  public @NotNull FullSessionFragment.Fragments fragments() {
    return this.fragments;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Own fields are written in $responseFields order; null strings are passed to the writer
        // as they are.
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], descriptionHtml);
        writer.writeString($responseFields[2], slidesUrl);
        writer.writeString($responseFields[3], type);
        // A null window is passed as a null marshaller rather than dereferenced.
        writer.writeObject($responseFields[4], ratingWindow != null ? ratingWindow.marshaller() : null);
        writer.writeObject($responseFields[5], questionWindow != null ? questionWindow.marshaller() : null);
        // Written last and into the same writer, so the SimpleSessionFragment fields land in the
        // same output object as the fields above instead of a nested one.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FullSessionFragment{"
        + "__typename=" + __typename + ", "
        + "descriptionHtml=" + descriptionHtml + ", "
        + "slidesUrl=" + slidesUrl + ", "
        + "type=" + type + ", "
        + "ratingWindow=" + ratingWindow + ", "
        + "questionWindow=" + questionWindow + ", "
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
    if (o instanceof FullSessionFragment) {
      FullSessionFragment that = (FullSessionFragment) o;
      // The five nullable fields are compared null-safely; __typename and fragments are non-null
      // and compared directly.
      return this.__typename.equals(that.__typename)
       && ((this.descriptionHtml == null) ? (that.descriptionHtml == null) : this.descriptionHtml.equals(that.descriptionHtml))
       && ((this.slidesUrl == null) ? (that.slidesUrl == null) : this.slidesUrl.equals(that.slidesUrl))
       && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
       && ((this.ratingWindow == null) ? (that.ratingWindow == null) : this.ratingWindow.equals(that.ratingWindow))
       && ((this.questionWindow == null) ? (that.questionWindow == null) : this.questionWindow.equals(that.questionWindow))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seven steps of multiply-by-1000003 then XOR, one per field in declaration order. A null
    // field XORs in 0 but still takes its multiply step. For example, after two steps h is
    // ((1000003 ^ typenameHash) * 1000003) ^ descriptionHtmlHash, with int overflow wrapping.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (descriptionHtml == null) ? 0 : descriptionHtml.hashCode();
      h *= 1000003;
      h ^= (slidesUrl == null) ? 0 : slidesUrl.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (ratingWindow == null) ? 0 : ratingWindow.hashCode();
      h *= 1000003;
      h ^= (questionWindow == null) ? 0 : questionWindow.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<FullSessionFragment> {
    /**
     * The three nested mappers are created once per Mapper and reused on every map call.
     */
    final RatingWindow.Mapper ratingWindowFieldMapper = new RatingWindow.Mapper();

    final QuestionWindow.Mapper questionWindowFieldMapper = new QuestionWindow.Mapper();

    final FullSessionFragment.Fragments.Mapper fragmentsFieldMapper = new FullSessionFragment.Fragments.Mapper();

    @Override
    public FullSessionFragment map(ResponseReader reader) {
      // Plain fields are read first, in index order 0 to 3.
      final String __typename = reader.readString($responseFields[0]);
      final String descriptionHtml = reader.readString($responseFields[1]);
      final String slidesUrl = reader.readString($responseFields[2]);
      final String type = reader.readString($responseFields[3]);
      // Each window is read as a nested object through its own mapper. The field is optional, so
      // the constructor accepts a null window.
      final RatingWindow ratingWindow = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<RatingWindow>() {
        @Override
        public RatingWindow read(ResponseReader reader) {
          return ratingWindowFieldMapper.map(reader);
        }
      });
      final QuestionWindow questionWindow = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<QuestionWindow>() {
        @Override
        public QuestionWindow read(ResponseReader reader) {
          return questionWindowFieldMapper.map(reader);
        }
      });
      // readConditional uses entry 6, the fragment entry limited to Session, and hands the type
      // name and reader to Fragments.Mapper. The constructor below rejects a null Fragments, so if
      // the conditional read yields nothing, mapping fails.
      final FullSessionFragment.Fragments fragments = reader.readConditional($responseFields[6], new ResponseReader.ConditionalTypeReader<FullSessionFragment.Fragments>() {
        @Override
        public FullSessionFragment.Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new FullSessionFragment(__typename, descriptionHtml, slidesUrl, type, ratingWindow, questionWindow, fragments);
    }
  }

  /**
   * Holds the fragments spread directly into FullSessionFragment; here only SimpleSessionFragment,
   * which is required.
   */
  public static class Fragments {
    final @NotNull SimpleSessionFragment simpleSessionFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(@NotNull SimpleSessionFragment simpleSessionFragment) {
      this.simpleSessionFragment = Utils.checkNotNull(simpleSessionFragment, "simpleSessionFragment == null");
    }

    public @NotNull SimpleSessionFragment simpleSessionFragment() {
      return this.simpleSessionFragment;
    }

    /**
     * Delegates to SimpleSessionFragment's marshaller with the caller's writer, so its fields are
     * added to the enclosing session object rather than nested under a key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final SimpleSessionFragment $simpleSessionFragment = simpleSessionFragment;
          if ($simpleSessionFragment != null) {
            $simpleSessionFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "simpleSessionFragment=" + simpleSessionFragment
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
        // Equal exactly when the wrapped SimpleSessionFragment values are equal.
        return this.simpleSessionFragment.equals(that.simpleSessionFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // One step: h = 1000003 ^ simpleSessionFragment.hashCode().
        h ^= simpleSessionFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * As a FragmentResponseFieldMapper, it receives the matched type name as well as the reader.
     */
    public static final class Mapper implements FragmentResponseFieldMapper<FullSessionFragment.Fragments> {
      final SimpleSessionFragment.Mapper simpleSessionFragmentFieldMapper = new SimpleSessionFragment.Mapper();

      @Override
      public @NotNull FullSessionFragment.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
        // Reads SimpleSessionFragment from the same reader as the enclosing session, because a
        // spread's fields sit in that same object.
        final SimpleSessionFragment simpleSessionFragment = simpleSessionFragmentFieldMapper.map(reader);
        return new FullSessionFragment.Fragments(Utils.checkNotNull(simpleSessionFragment, "simpleSessionFragment == null"));
      }
    }
  }

  /**
   * The session's rating window: its __typename plus the TimeWindowFragment fields, held in
   * Fragments.
   */
  public static class RatingWindow {
    /**
     * Entry 1 is a fragment entry limited to the TimeWindow type. The window has no plain fields
     * besides __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"TimeWindow"}))
    };

    final @NotNull String __typename;

    private final @NotNull FullSessionFragment.RatingWindow.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; a window whose fragment did not map fails here.
     */
    public RatingWindow(@NotNull String __typename,
        @NotNull FullSessionFragment.RatingWindow.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull FullSessionFragment.RatingWindow.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes __typename first, then the TimeWindowFragment fields into the same writer,
          // keeping them in the window's own object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RatingWindow{"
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
      if (o instanceof RatingWindow) {
        RatingWindow that = (RatingWindow) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps: ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragments.hashCode(), with int
      // overflow wrapping.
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

    public static final class Mapper implements ResponseFieldMapper<FullSessionFragment.RatingWindow> {
      final FullSessionFragment.RatingWindow.Fragments.Mapper fragmentsFieldMapper = new FullSessionFragment.RatingWindow.Fragments.Mapper();

      @Override
      public FullSessionFragment.RatingWindow map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional on entry 1 matches the TimeWindow type. A null Fragments result makes
        // the RatingWindow constructor fail.
        final FullSessionFragment.RatingWindow.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<FullSessionFragment.RatingWindow.Fragments>() {
          @Override
          public FullSessionFragment.RatingWindow.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FullSessionFragment.RatingWindow(__typename, fragments);
      }
    }

    /**
     * Wraps the required TimeWindowFragment of the rating window.
     */
    public static class Fragments {
      final @NotNull TimeWindowFragment timeWindowFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TimeWindowFragment timeWindowFragment) {
        this.timeWindowFragment = Utils.checkNotNull(timeWindowFragment, "timeWindowFragment == null");
      }

      public @NotNull TimeWindowFragment timeWindowFragment() {
        return this.timeWindowFragment;
      }

      /**
       * Delegates to TimeWindowFragment's marshaller with the same writer, merging its fields into
       * the window object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TimeWindowFragment $timeWindowFragment = timeWindowFragment;
            if ($timeWindowFragment != null) {
              $timeWindowFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timeWindowFragment=" + timeWindowFragment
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
          return this.timeWindowFragment.equals(that.timeWindowFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // h = 1000003 ^ timeWindowFragment.hashCode().
          h ^= timeWindowFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<FullSessionFragment.RatingWindow.Fragments> {
        final TimeWindowFragment.Mapper timeWindowFragmentFieldMapper = new TimeWindowFragment.Mapper();

        @Override
        public @NotNull FullSessionFragment.RatingWindow.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // Reads TimeWindowFragment from the window's own reader; a failure here propagates
          // through RatingWindow.Mapper to the session mapping.
          final TimeWindowFragment timeWindowFragment = timeWindowFragmentFieldMapper.map(reader);
          return new FullSessionFragment.RatingWindow.Fragments(Utils.checkNotNull(timeWindowFragment, "timeWindowFragment == null"));
        }
      }
    }
  }

  /**
   * The session's question window. It has the same shape and rules as RatingWindow but is a
   * separate class, so changing one leaves the other as it is.
   */
  public static class QuestionWindow {
    /**
     * __typename at index 0, then a fragment entry limited to TimeWindow at index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"TimeWindow"}))
    };

    final @NotNull String __typename;

    private final @NotNull FullSessionFragment.QuestionWindow.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, as in RatingWindow.
     */
    public QuestionWindow(@NotNull String __typename,
        @NotNull FullSessionFragment.QuestionWindow.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull FullSessionFragment.QuestionWindow.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The window's __typename is written before the TimeWindowFragment fields, all into this
          // window's object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "QuestionWindow{"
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
      if (o instanceof QuestionWindow) {
        QuestionWindow that = (QuestionWindow) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step mix as RatingWindow, so equal contents give equal hashes across the two
      // classes' own instances.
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

    public static final class Mapper implements ResponseFieldMapper<FullSessionFragment.QuestionWindow> {
      final FullSessionFragment.QuestionWindow.Fragments.Mapper fragmentsFieldMapper = new FullSessionFragment.QuestionWindow.Fragments.Mapper();

      @Override
      public FullSessionFragment.QuestionWindow map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The matched type name and reader go to Fragments.Mapper; a null result makes the
        // QuestionWindow constructor fail.
        final FullSessionFragment.QuestionWindow.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<FullSessionFragment.QuestionWindow.Fragments>() {
          @Override
          public FullSessionFragment.QuestionWindow.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FullSessionFragment.QuestionWindow(__typename, fragments);
      }
    }

    /**
     * Wraps the required TimeWindowFragment of the question window.
     */
    public static class Fragments {
      final @NotNull TimeWindowFragment timeWindowFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TimeWindowFragment timeWindowFragment) {
        this.timeWindowFragment = Utils.checkNotNull(timeWindowFragment, "timeWindowFragment == null");
      }

      public @NotNull TimeWindowFragment timeWindowFragment() {
        return this.timeWindowFragment;
      }

      /**
       * Writes the TimeWindowFragment fields into the caller's writer, not into a nested object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TimeWindowFragment $timeWindowFragment = timeWindowFragment;
            if ($timeWindowFragment != null) {
              $timeWindowFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timeWindowFragment=" + timeWindowFragment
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
          return this.timeWindowFragment.equals(that.timeWindowFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // h = 1000003 ^ timeWindowFragment.hashCode().
          h ^= timeWindowFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<FullSessionFragment.QuestionWindow.Fragments> {
        final TimeWindowFragment.Mapper timeWindowFragmentFieldMapper = new TimeWindowFragment.Mapper();

        @Override
        public @NotNull FullSessionFragment.QuestionWindow.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // Reads TimeWindowFragment from the question window's own reader, so its fields come
          // from that window object.
          final TimeWindowFragment timeWindowFragment = timeWindowFragmentFieldMapper.map(reader);
          return new FullSessionFragment.QuestionWindow.Fragments(Utils.checkNotNull(timeWindowFragment, "timeWindowFragment == null"));
        }
      }
    }
  }
}
