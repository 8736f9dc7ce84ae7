/*
 * Describes a GraphQL query that fetches one session's polls, with each poll's answer options, by
 * session ID. The outer class holds the query text, a fixed operation ID and name, and the single
 * session_id variable. The result is parsed into immutable nested values: Data, then Session, then
 * Poll, then AnswerOption. Each value type has a Mapper that reads it from a ResponseReader and a
 * marshaller() that writes it back to a ResponseWriter. Both sides address fields by position in
 * that type's static $responseFields array. Callers build the query with the constructor or
 * Builder, then call parse, which runs SimpleOperationResponseParser with the Data.Mapper from
 * responseFieldMapper().
 */
package com.apollographql.apollo.conference3;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.conference3.type.CustomType;
import com.apollographql.apollo.conference3.type.PollState;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is both the parsed type and the wrapped type, so wrapData returns its argument unchanged.
 * Each instance keeps one immutable set of variables for its whole lifetime.
 */
@SuppressWarnings("NullableProblems")
public final class PollsBySessionIDQuery implements Query<PollsBySessionIDQuery.Data, PollsBySessionIDQuery.Data, PollsBySessionIDQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a constant and does not vary with the
   * session_id passed in.
   */
  public static final String OPERATION_ID = "645b190d678a9e3ea7f9e050935b99a91f593180664ca97322603afb78622c92";

  /**
   * The query text is minified once, when the class loads, and every instance shares it. The
   * selection here must match the $responseFields arrays below, because the mappers read exactly
   * those fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PollsBySessionID($session_id: ID!) {\n"
      + "  session(id: $session_id) {\n"
      + "    __typename\n"
      + "    polls {\n"
      + "      __typename\n"
      + "      id\n"
      + "      type\n"
      + "      state\n"
      + "      question\n"
      + "      secondsLeft\n"
      + "      answerOptions {\n"
      + "        __typename\n"
      + "        id\n"
      + "        votes\n"
      + "        text\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared OperationName, returned by name(), that reports the operation as
   * "PollsBySessionID".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "PollsBySessionID";
    }
  };

  private final Variables variables;

  /**
   * checkNotNull rejects a null session_id up front, so variables() never holds a null ID.
   */
  public PollsBySessionIDQuery(@NotNull String session_id) {
    Utils.checkNotNull(session_id, "session_id == null");
    variables = new Variables(session_id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call. Its field initializers build the nested Session,
    // Poll and AnswerOption mappers in turn.
    return new Data.Mapper();
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // SimpleOperationResponseParser reads the response from source and maps it with this query's
    // responseFieldMapper. scalarTypeAdapters converts custom scalars such as the ID fields.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Convenience overload that supplies only ScalarTypeAdapters.DEFAULT as the scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static PollsBySessionIDQuery.Builder builder() {
      return new PollsBySessionIDQuery.Builder();
  }

  /**
   * Keeps the single required variable twice, as a typed field and as a valueMap entry. The
   * constructor fills both, so they stay in step.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String session_id;

    /**
     * LinkedHashMap keeps insertion order. The field is transient, so Java serialization skips it,
     * and only the constructor writes to it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String session_id) {
      this.session_id = session_id;
      this.valueMap.put("session_id", session_id);
    }

    public @NotNull String session_id() {
      return session_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables. Any put through the
      // view throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes session_id as the custom ID scalar, which matches the $session_id: ID!
          // declaration in the query text.
          writer.writeCustom("session_id", com.apollographql.apollo.conference3.type.CustomType.ID, session_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, for the top-level session field. Its argument map binds id to the variable
     * named session_id (kind "Variable"). The true flag marks the field as optional, which matches
     * the nullable session held below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("session", "session", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "session_id")
        .build())
      .build(), true, Collections.<Condition>emptyList())
    };

    /**
     * Nullable because the field is declared optional, so a null session from the response is
     * accepted and kept.
     */
    final @Nullable Session session;

    /**
     * Caches for toString and hashCode. They are volatile and written without locks. Concurrent
     * first calls may each compute a value, but all derive the same one from the final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Session session) {
      this.session = session;
    }

    public @Nullable Session session() {
      return this.session;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null session is written as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], session != null ? session.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused after that.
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
        // Two Data objects are equal when both sessions are null or when their sessions are equal.
        return ((this.session == null) ? (that.session == null) : this.session.equals(that.session));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then XOR-ing in its hash. With a null
      // session, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (session == null) ? 0 : session.hashCode();
        // The value is stored before the flag is set. Both fields are volatile, so a thread that
        // sees the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Session mapper is created per Data.Mapper and reused for every read.
       */
      final Session.Mapper sessionFieldMapper = new Session.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback maps the nested session object with the shared Session mapper.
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
     * Order matters, because marshaller and Mapper address these fields by index: 0 for __typename
     * and 1 for polls. Reordering the array breaks both. Neither field is optional (false flag).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("polls", "polls", null, false, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Poll> polls;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields must be non-null, or checkNotNull throws with the given message. An empty polls
     * list is accepted.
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
          // The ListWriter casts the raw List back to List<Poll> and writes the polls in list
          // order, each through its own marshaller.
          writer.writeList($responseFields[1], polls, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Poll pollItem : (List<Poll>) value) {
                listItemWriter.writeObject(pollItem.marshaller());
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
        // Both fields are compared directly, because the constructor guarantees neither is null.
        return this.__typename.equals(that.__typename)
         && this.polls.equals(that.polls);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR mix as Data, one step per field in declaration order:
      // __typename first, then polls.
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

    public static final class Mapper implements ResponseFieldMapper<Session> {
      final Poll.Mapper pollFieldMapper = new Poll.Mapper();

      @Override
      public Session map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by the one shared Poll mapper. A session
        // with three polls therefore calls pollFieldMapper.map three times.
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
        // If the reader yields a null __typename or polls, this constructor call throws.
        return new Session(__typename, polls);
      }
    }
  }

  public static class Poll {
    /**
     * Positions 0 to 6 are used by both marshaller and Mapper. Index 1 must stay a custom-type
     * field because both sides cast it to ResponseField.CustomTypeField. secondsLeft, at index 5,
     * is the only optional field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("question", "question", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("secondsLeft", "secondsLeft", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("answerOptions", "answerOptions", null, false, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String type;

    /**
     * Held as the PollState enum, although the response carries it as a string.
     */
    final @NotNull PollState state;

    final @NotNull String question;

    /**
     * The only nullable field of Poll. equals and hashCode handle its null case explicitly.
     */
    final @Nullable Integer secondsLeft;

    final @NotNull List<AnswerOption> answerOptions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Poll(@NotNull String __typename, @NotNull String id, @NotNull String type,
        @NotNull PollState state, @NotNull String question, @Nullable Integer secondsLeft,
        @NotNull List<AnswerOption> answerOptions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.state = Utils.checkNotNull(state, "state == null");
      this.question = Utils.checkNotNull(question, "question == null");
      // Stored without a null check, unlike every other field in this constructor.
      this.secondsLeft = secondsLeft;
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

    public @NotNull List<AnswerOption> answerOptions() {
      return this.answerOptions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ID goes through writeCustom with the CustomTypeField cast, so the custom ID scalar
          // type is applied on output.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], type);
          // The enum is written back as its raw string, the same form the Mapper reads and passes
          // to PollState.safeValueOf.
          writer.writeString($responseFields[3], state.rawValue());
          writer.writeString($responseFields[4], question);
          // A null secondsLeft is passed to writeInt as it is.
          writer.writeInt($responseFields[5], secondsLeft);
          writer.writeList($responseFields[6], answerOptions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (AnswerOption answerOptionsItem : (List<AnswerOption>) value) {
                listItemWriter.writeObject(answerOptionsItem.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Poll{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "type=" + type + ", "
          + "state=" + state + ", "
          + "question=" + question + ", "
          + "secondsLeft=" + secondsLeft + ", "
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
      if (o instanceof Poll) {
        Poll that = (Poll) o;
        // Compares the non-null fields directly and secondsLeft with a null-safe check. Two polls
        // that both lack secondsLeft can still be equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.type.equals(that.type)
         && this.state.equals(that.state)
         && this.question.equals(that.question)
         && ((this.secondsLeft == null) ? (that.secondsLeft == null) : this.secondsLeft.equals(that.secondsLeft))
         && this.answerOptions.equals(that.answerOptions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seven mixing steps, one per field in declaration order. A null secondsLeft XORs in 0.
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
        h ^= answerOptions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Poll> {
      final AnswerOption.Mapper answerOptionFieldMapper = new AnswerOption.Mapper();

      @Override
      public Poll map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final PollState state;
        String stateStr = reader.readString($responseFields[3]);
        // The state string is converted through PollState.safeValueOf. A missing state becomes
        // null, which the Poll constructor then rejects with "state == null".
        state = stateStr != null ? PollState.safeValueOf(stateStr) : null;
        final String question = reader.readString($responseFields[4]);
        // readInt returns an Integer, so an absent secondsLeft stays null here.
        final Integer secondsLeft = reader.readInt($responseFields[5]);
        final List<AnswerOption> answerOptions = reader.readList($responseFields[6], new ResponseReader.ListReader<AnswerOption>() {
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
        // The constructor's null checks run here, so any missing required field makes mapping of
        // this poll throw.
        return new Poll(__typename, id, type, state, question, secondsLeft, answerOptions);
      }
    }
  }

  public static class AnswerOption {
    /**
     * Positional like Poll. Index 1 must stay forCustomType because of the casts in marshaller and
     * Mapper. None of the four fields is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forInt("votes", "votes", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    /**
     * A primitive int, so votes has no null state and is compared with ==.
     */
    final int votes;

    final @NotNull String text;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AnswerOption(@NotNull String __typename, @NotNull String id, int votes,
        @NotNull String text) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.votes = votes;
      this.text = Utils.checkNotNull(text, "text == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public int votes() {
      return this.votes;
    }

    public @NotNull String text() {
      return this.text;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeInt($responseFields[2], votes);
          writer.writeString($responseFields[3], text);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AnswerOption{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "votes=" + votes + ", "
          + "text=" + text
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
         && this.id.equals(that.id)
         && this.votes == that.votes
         && this.text.equals(that.text);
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
        h ^= id.hashCode();
        h *= 1000003;
        // votes is XOR-ed in as its raw int value, which equals what Integer.hashCode would return
        // for it.
        h ^= votes;
        h *= 1000003;
        h ^= text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AnswerOption> {
      @Override
      public AnswerOption map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readInt's Integer result is unboxed into the int local here.
        final int votes = reader.readInt($responseFields[2]);
        final String text = reader.readString($responseFields[3]);
        return new AnswerOption(__typename, id, votes, text);
      }
    }
  }

  /**
   * An alternative to the constructor that lets session_id be set by name. build() goes through
   * the same constructor and its null check.
   */
  public static final class Builder {
    private @NotNull String session_id;

    Builder() {
    }

    /**
     * Returns this so calls can chain, as in builder().session_id(id).build(). Calling it again
     * replaces the earlier value.
     */
    public Builder session_id(@NotNull String session_id) {
      this.session_id = session_id;
      return this;
    }

    public PollsBySessionIDQuery build() {
      // Fails with "session_id == null" when session_id was never set or was set to null.
      Utils.checkNotNull(session_id, "session_id == null");
      return new PollsBySessionIDQuery(session_id);
    }
  }
}
