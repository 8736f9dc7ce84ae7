/*
 * Defines a GraphQL query that fetches one conference session by ID and turns the JSON reply into
 * immutable value objects. A caller builds SessionQuery with a session ID, and the constructor
 * wraps it in Variables, which serialise it as the $sessionId argument. Parsing walks a mapper
 * chain: Data.Mapper reads the nullable "session" object, Session.Mapper reads __typename and then
 * hands the same reader to Fragments.Mapper, and that delegates the fragment fields to
 * FullSessionFragment.Mapper. The marshallers run the same chain in reverse to write a Data tree
 * back out. Each value class caches its toString and hashCode after the first call.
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
import com.apollographql.apollo.conference3.fragment.FullSessionFragment;
import com.apollographql.apollo.conference3.type.CustomType;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The first two type arguments are both Data, so the payload type and the wrapped result type are
 * the same and wrapData can return its argument unchanged.
 */
public final class SessionQuery implements Query<SessionQuery.Data, SessionQuery.Data, SessionQuery.Variables> {
  /**
   * Fixed identifier for this exact document, returned by operationId().
   */
  public static final String OPERATION_ID = "347807fe3c5c04ca5836a51a5a2726424aae49c9792da0a05e7f378a010acc3d";

  /**
   * Holds the query plus every fragment it spreads, directly or through other fragments:
   * FullSessionFragment pulls in SimpleSessionFragment and TimeWindowFragment, which pull in the
   * timeslot, room and speaker fragments. This lets the text be sent on its own. It is passed
   * through QueryDocumentMinifier.minify once, at class initialisation, and queryDocument()
   * returns that result.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Session($sessionId: ID!) {\n"
        + "  session(id: $sessionId) {\n"
        + "    __typename\n"
        + "    ...FullSessionFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment FullSessionFragment on Session {\n"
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
        + "}\n"
        + "fragment SimpleSessionFragment on Session {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  timeSlots {\n"
        + "    __typename\n"
        + "    ...SimpleTimeslotFragment\n"
        + "  }\n"
        + "  room {\n"
        + "    __typename\n"
        + "    ...SimpleRoomFragment\n"
        + "  }\n"
        + "  speakers {\n"
        + "    __typename\n"
        + "    ...SimpleSpeakerFragment\n"
        + "  }\n"
        + "  tags\n"
        + "  youtubeUrl\n"
        + "  willBeRecorded\n"
        + "}\n"
        + "fragment SimpleTimeslotFragment on TimeSlot {\n"
        + "  __typename\n"
        + "  id\n"
        + "  type\n"
        + "  title\n"
        + "  startTime\n"
        + "  endTime\n"
        + "}\n"
        + "fragment SimpleRoomFragment on Room {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "}\n"
        + "fragment SimpleSpeakerFragment on Speaker {\n"
        + "  __typename\n"
        + "  portraitVersions {\n"
        + "    __typename\n"
        + "    thumb\n"
        + "  }\n"
        + "  id\n"
        + "  name\n"
        + "  tagline\n"
        + "}\n"
        + "fragment TimeWindowFragment on TimeWindow {\n"
        + "  __typename\n"
        + "  start\n"
        + "  end\n"
        + "}"
  );

  /**
   * The returned name matches the name after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Session";
    }
  };

  /**
   * The query's only per-instance state, set once in the constructor and returned by variables().
   */
  private final SessionQuery.Variables variables;

  /**
   * A null ID fails here, before any Variables object exists.
   */
  public SessionQuery(@NotNull String sessionId) {
    Utils.checkNotNull(sessionId, "sessionId == null");
    variables = new SessionQuery.Variables(sessionId);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull @Override public SessionQuery.Data wrapData(@NotNull SessionQuery.Data data) {
    return data;
  }

  @NotNull @Override public SessionQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh Mapper, which builds its nested Session and Fragments mappers as
   * fields.
   */
  @NotNull @Override public ResponseFieldMapper<SessionQuery.Data> responseFieldMapper() {
    return new SessionQuery.Data.Mapper();
  }

  /**
   * Hands the source, this operation and the adapters to SimpleOperationResponseParser; the
   * adapters are what a custom scalar such as the ID type is converted with.
   */
  @NotNull @Override public Response<SessionQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Convenience overload that uses ScalarTypeAdapters.DEFAULT for custom scalars.
   */
  @NotNull @Override public Response<SessionQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * sessionId stays null until the setter is called. build() throws through checkNotNull if it
   * never was set, and the constructor repeats the same check.
   */
  public static final class Builder {
    private @NotNull String sessionId;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check happens only in build().
     */
    public Builder sessionId(@NotNull String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public SessionQuery build() {
      Utils.checkNotNull(sessionId, "sessionId == null");
      return new SessionQuery(sessionId);
    }
  }

  /**
   * Carries the single sessionId variable in two forms: as a map through valueMap(), and as
   * written input through marshaller().
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String sessionId;

    /**
     * Filled only in the constructor, so it always holds exactly one entry, "sessionId". It is
     * transient, so Java serialisation skips it.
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
      // Callers get a read-only view, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the ID as the CustomType.ID custom scalar, under the same name as the $sessionId
      // variable in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("sessionId", CustomType.ID, sessionId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single field descriptor. Its argument map binds the field argument "id" to the query
     * variable "sessionId", and the true flag marks the field as optional, matching the nullable
     * session field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("session", "session", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sessionId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no session for the given ID.
     */
    final @Nullable Session session;

    /**
     * Lazily filled caches for toString and hashCode. They are volatile so another thread sees a
     * filled value, and transient so serialisation leaves them out.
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

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null session is written as a null object rather than being skipped.
          writer.writeObject($responseFields[0], session != null ? session.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused. This works because session is final and the nested classes
      // expose no setters.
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
        return ((this.session == null) ? (that.session == null) : this.session.equals(that.session));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash, but they get the same value. With a null session: h
      // = 1 * 1000003 ^ 0 = 1000003.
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
        // readObject hands a nested reader positioned on the "session" object to
        // sessionFieldMapper.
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

  /**
   * Holds the session's __typename together with the fragment data read from the same JSON object.
   */
  public static class Session {
    /**
     * Index 0 reads __typename as a required string. Index 1 is a fragment entry keyed on
     * __typename with type condition "Session", and the Mapper uses it in readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Session"}))
    };

    final @NotNull String __typename;

    private final @NotNull SessionQuery.Session.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Session(@NotNull String __typename, @NotNull SessionQuery.Session.Fragments fragments) {
      // Both parts are required; a null in either throws at construction.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull SessionQuery.Session.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first. The fragment then writes its own fields into the same
          // writer, so they land at the same level as __typename, not inside a nested object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Session{"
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
      if (o instanceof Session) {
        Session that = (Session) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The two fields are mixed in order with int overflow wrapping: h = (1000003 ^ typeHash) *
      // 1000003 ^ fragmentsHash. Swapping the steps changes the result.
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

    public static final class Mapper implements ResponseFieldMapper<SessionQuery.Session> {
      final SessionQuery.Session.Fragments.Mapper fragmentsFieldMapper = new SessionQuery.Session.Fragments.Mapper();

      @Override
      public SessionQuery.Session map(ResponseReader reader) {
        // __typename is read first, from index 0, before the conditional fragment read.
        final String __typename = reader.readString($responseFields[0]);
        // The conditional reader receives the type name the reader resolved, together with a
        // reader on the same object, and passes both to fragmentsFieldMapper.
        final SessionQuery.Session.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SessionQuery.Session.Fragments>() {
          @Override
          public SessionQuery.Session.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SessionQuery.Session(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment that the session selection spreads, FullSessionFragment.
     */
    public static class Fragments {
      final @NotNull FullSessionFragment fullSessionFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FullSessionFragment fullSessionFragment) {
        this.fullSessionFragment = Utils.checkNotNull(fullSessionFragment, "fullSessionFragment == null");
      }

      public @NotNull FullSessionFragment fullSessionFragment() {
        return this.fullSessionFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final FullSessionFragment $fullSessionFragment = fullSessionFragment;
            // The local copy is taken before the test; since the constructor rejects null, the
            // branch is always taken for objects built through it.
            if ($fullSessionFragment != null) {
              $fullSessionFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fullSessionFragment=" + fullSessionFragment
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
          return this.fullSessionFragment.equals(that.fullSessionFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same memoisation as the outer classes. Only one field is mixed in: h = 1000003 ^
        // fragmentHash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fullSessionFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<SessionQuery.Session.Fragments> {
        final FullSessionFragment.Mapper fullSessionFragmentFieldMapper = new FullSessionFragment.Mapper();

        @Override
        public @NotNull SessionQuery.Session.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // conditionalType is not used: FullSessionFragment is always read from the same reader,
          // so its fields are taken from the session object itself. A null result throws through
          // checkNotNull.
          final FullSessionFragment fullSessionFragment = fullSessionFragmentFieldMapper.map(reader);
          return new SessionQuery.Session.Fragments(Utils.checkNotNull(fullSessionFragment, "fullSessionFragment == null"));
        }
      }
    }
  }
}
