/*
 * Describes the Polls GraphQL query, which fetches the polls of one session by its ID, and turns
 * its JSON response into immutable value objects and back. A caller creates a PollsQuery directly
 * or through Builder, and its Variables carry sessionId into the request. parse hands the response
 * source to SimpleOperationResponseParser, which starts at Data.Mapper and descends through
 * Session.Mapper, Poll.Mapper for each list element, and Fragments.Mapper, which delegates to
 * PollFragment.Mapper. Each model keeps one $responseFields array that both its Mapper and its
 * marshaller index into, so entry order and names must stay in step between reading and writing.
 * Value objects compute toString and hashCode on first use and cache them.
 */
package com.apollographql.apollo.conference3.queries;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.conference3.fragment.PollFragment;
import com.apollographql.apollo.conference3.type.CustomType;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PollsQuery implements Query<PollsQuery.Data, PollsQuery.Data, PollsQuery.Variables> {
  /**
   * Constant returned unchanged by operationId(). Nothing here computes it from QUERY_DOCUMENT, so
   * editing the query text leaves it as it is.
   */
  public static final String OPERATION_ID = "592c54d34003d34ced92c6bad0974cba1388f34fba6552bff646888d4298e4c5";

  /**
   * Minified once at class load. Both fragment definitions are included: the query spreads
   * ...PollFragment, and PollFragment in turn spreads ...PollAnswerFragment for answerOptions.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Polls($sessionId: ID!) {\n"
        + "  session(id: $sessionId) {\n"
        + "    __typename\n"
        + "    polls {\n"
        + "      __typename\n"
        + "      ...PollFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment PollFragment on Poll {\n"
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
        + "}\n"
        + "fragment PollAnswerFragment on PollAnswerOption {\n"
        + "  __typename\n"
        + "  id\n"
        + "  text\n"
        + "  votes\n"
        + "}"
  );

  /**
   * Shared instance whose name() always returns "Polls", the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Polls";
    }
  };

  private final PollsQuery.Variables variables;

  /**
   * sessionId must be non-null before Variables is created, so Variables never holds null. The ID
   * lives only inside Variables.
   */
  public PollsQuery(@NotNull String sessionId) {
    Utils.checkNotNull(sessionId, "sessionId == null");
    variables = new PollsQuery.Variables(sessionId);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, since the wrapped and raw data types are both PollsQuery.Data.
   */
  @NotNull @Override public PollsQuery.Data wrapData(@NotNull PollsQuery.Data data) {
    return data;
  }

  @NotNull @Override public PollsQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper on each call. It is the entry point that reads session, then polls, then
   * each poll's fragment.
   */
  @NotNull @Override public ResponseFieldMapper<PollsQuery.Data> responseFieldMapper() {
    return new PollsQuery.Data.Mapper();
  }

  /**
   * Delegates to SimpleOperationResponseParser and passes this query so the parser can reach its
   * mapper; the scalar adapters are forwarded as given.
   */
  @NotNull @Override public Response<PollsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Same as the two-argument parse with ScalarTypeAdapters.DEFAULT.
   */
  @NotNull @Override public Response<PollsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder. sessionId starts unset, and build() rejects a missing value; repeated
   * sessionId calls overwrite the earlier value.
   */
  public static final class Builder {
    private @NotNull String sessionId;

    Builder() {
    }

    public Builder sessionId(@NotNull String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public PollsQuery build() {
      Utils.checkNotNull(sessionId, "sessionId == null");
      return new PollsQuery(sessionId);
    }
  }

  /**
   * Request variables. sessionId is kept as a field and also in valueMap under "sessionId", the
   * name used by $sessionId in QUERY_DOCUMENT and by variableName in Data's argument map.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String sessionId;

    /**
     * Insertion-ordered map backing valueMap(); transient, so Java serialization omits it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String sessionId) {
      this.sessionId = sessionId;
      this.valueMap.put("sessionId", sessionId);
    }

    public @NotNull String sessionId() {
      return sessionId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Unmodifiable view, so callers cannot alter the variables sent with the query.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar, consistent with the ID! type declared for $sessionId.
          writer.writeCustom("sessionId", CustomType.ID, sessionId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The session field takes its id argument from the variable sessionId (kind Variable). The
     * true flag marks the field optional, in line with Data accepting a null session.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("session", "session", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sessionId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Session session;

    /**
     * Cache for toString; volatile so a value stored by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed alongside $hashCode because a computed hash of 0 would otherwise look like "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Session session) {
      this.session = session;
    }

    public @Nullable Session session() {
      return this.session;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null session is written as a null object, not omitted.
          writer.writeObject($responseFields[0], session != null ? session.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused afterwards; session is final, so the printed reference cannot change
      // afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "session=" + session
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data instances are equal when both sessions are null, or when the
        // sessions are equal.
        return ((this.session == null) ? (that.session == null) : this.session.equals(that.session));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: 1 * 1000003, then XOR the session hash. A null session contributes 0,
      // giving exactly 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (session == null) ? 0 : session.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Session.Mapper sessionFieldMapper = new Session.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object described by $responseFields[0] and passes its nested reader to the one
        // Session.Mapper held in sessionFieldMapper.
        final Session session = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Session>() {
          @Override
          public Session read(ResponseReader reader) {
            return sessionFieldMapper.map(reader);
          }
        });
        return new Data(session);
      }
    }
  }

  public static class Session {
    /**
     * Both entries are mandatory (optional false): __typename as a string and polls as a list of
     * objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("polls", "polls", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Poll> polls;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Nulls are rejected here. A response lacking __typename or polls therefore fails while
     * Session.Mapper builds this object, instead of yielding a partial Session.
     */
    public Session(@NotNull String __typename, @NotNull List<Poll> polls) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.polls = Utils.checkNotNull(polls, "polls == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Poll> polls() {
      return this.polls;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Polls are written one after another in list order, each through its own Poll
          // marshaller.
          writer.writeList($responseFields[1], polls, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Poll $item : (List<Poll>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Session{"
          + "__typename=" + __typename + ", "
          + "polls=" + polls
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Session) {
        Session that = (Session) o;
        // List equality is positional, so two sessions holding the same polls in a different order
        // compare unequal.
        return this.__typename.equals(that.__typename)
         && this.polls.equals(that.polls);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields: h = ((1000003 ^ typenameHash) * 1000003) ^ pollsHash, with int multiplication
      // wrapping on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= polls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PollsQuery.Session> {
      final Poll.Mapper pollFieldMapper = new Poll.Mapper();

      @Override
      public PollsQuery.Session map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Every list element is read as a nested object and mapped by the single shared
        // Poll.Mapper.
        final List<Poll> polls = reader.readList($responseFields[1], new ResponseReader.ListReader<Poll>() {
          @Override
          public Poll read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Poll>() {
              @Override
              public Poll read(ResponseReader reader) {
                return pollFieldMapper.map(reader);
              }
            });
          }
        });
        return new PollsQuery.Session(__typename, polls);
      }
    }
  }

  public static class Poll {
    /**
     * The second entry is a fragment marker whose type condition is Poll; it does not name a key
     * of its own. It lets readConditional pass this same object to Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Poll"}))
    };

    final @NotNull String __typename;

    /**
     * The PollFragment view of this same poll; the poll's data fields are held there rather than
     * on Poll.
     */
    private final @NotNull PollsQuery.Poll.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Poll(@NotNull String __typename, @NotNull PollsQuery.Poll.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull PollsQuery.Poll.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written into the same writer after __typename, so they sit flat in
          // the poll's object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Poll{"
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
      if (o instanceof Poll) {
        Poll that = (Poll) o;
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

    public static final class Mapper implements ResponseFieldMapper<PollsQuery.Poll> {
      final PollsQuery.Poll.Fragments.Mapper fragmentsFieldMapper = new PollsQuery.Poll.Fragments.Mapper();

      @Override
      public PollsQuery.Poll map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional provides the type name as conditionalType together with a reader over
        // this same poll object, so the fragment mapper reads the poll's own fields.
        final PollsQuery.Poll.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<PollsQuery.Poll.Fragments>() {
          @Override
          public PollsQuery.Poll.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PollsQuery.Poll(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread on a poll. PollFragment is the only one, so it is the single,
     * required member.
     */
    public static class Fragments {
      final @NotNull PollFragment pollFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull PollFragment pollFragment) {
        this.pollFragment = Utils.checkNotNull(pollFragment, "pollFragment == null");
      }

      public @NotNull PollFragment pollFragment() {
        return this.pollFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final PollFragment $pollFragment = pollFragment;
            if ($pollFragment != null) {
              $pollFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "pollFragment=" + pollFragment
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
          // Equality depends solely on PollFragment.equals.
          return this.pollFragment.equals(that.pollFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field case: the cached value is 1000003 ^ pollFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pollFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<PollsQuery.Poll.Fragments> {
        final PollFragment.Mapper pollFragmentFieldMapper = new PollFragment.Mapper();

        @Override
        public @NotNull PollsQuery.Poll.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // conditionalType is not used. PollFragment.Mapper is always run on the reader, and a
          // null result is refused by checkNotNull before Fragments is built.
          final PollFragment pollFragment = pollFragmentFieldMapper.map(reader);
          return new PollsQuery.Poll.Fragments(Utils.checkNotNull(pollFragment, "pollFragment == null"));
        }
      }
    }
  }
}
