/*
 * Describes one GraphQL query that fetches a conference by its ID, together with its time slots
 * and each slot's sessions, and converts the JSON response into immutable Java objects and back. A
 * caller creates the query with an ID, either directly or through Builder. The client sends
 * QUERY_DOCUMENT with the values from variables(), and parse or responseFieldMapper turn the
 * response into Data. Data.Mapper hands the nested object to Conference.Mapper, which uses
 * TimeSlot.Mapper, which in turn uses Session.Mapper, one level per nested object. Each level's
 * static $responseFields array is shared by its Mapper and its marshaller, so reading and writing
 * agree on field names, types, nullability and index order.
 */
package com.apollographql.apollo.conference3;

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
import com.apollographql.apollo.conference3.type.CustomType;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionsByConferenceIDQuery implements Query<SessionsByConferenceIDQuery.Data, SessionsByConferenceIDQuery.Data, SessionsByConferenceIDQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a literal and is not derived from
   * QUERY_DOCUMENT at run time, so editing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "b2a33f7227acc3a47b2cca13e1705c015c490b93c712b1d19e386915d0cbf027";

  /**
   * Minified once, when the class is initialised. Every object selection includes __typename. The
   * Conference, TimeSlot and Session constructors reject a null __typename, so a response without
   * it fails to map.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SessionsByConferenceID($id: ID!) {\n"
        + "  conference(id: $id) {\n"
        + "    __typename\n"
        + "    timeSlots {\n"
        + "      __typename\n"
        + "      id\n"
        + "      startTime\n"
        + "      endTime\n"
        + "      sessions {\n"
        + "        __typename\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name returned by name(). It matches the operation name written inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SessionsByConferenceID";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every variables() call returns the same
   * object.
   */
  private final SessionsByConferenceIDQuery.Variables variables;

  /**
   * Rejects a null id here, so direct construction and Builder.build both end with a non-null $id
   * variable.
   */
  public SessionsByConferenceIDQuery(@NotNull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new SessionsByConferenceIDQuery.Variables(id);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The data type and the wrapped type are both Data, so wrapping returns the argument unchanged.
   */
  @NotNull @Override public SessionsByConferenceIDQuery.Data wrapData(@NotNull SessionsByConferenceIDQuery.Data data) {
    return data;
  }

  @NotNull @Override public SessionsByConferenceIDQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. That mapper owns its nested mappers and reuses them for
   * every object it reads.
   */
  @NotNull @Override public ResponseFieldMapper<SessionsByConferenceIDQuery.Data> responseFieldMapper() {
    return new SessionsByConferenceIDQuery.Data.Mapper();
  }

  /**
   * Delegates to SimpleOperationResponseParser with this query and the caller's
   * ScalarTypeAdapters. Those adapters govern how the ID and NAIVEDATETIME custom scalars are
   * converted.
   */
  @NotNull @Override public Response<SessionsByConferenceIDQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Convenience overload that uses ScalarTypeAdapters.DEFAULT. Use the two-argument form to supply
   * other adapters.
   */
  @NotNull @Override public Response<SessionsByConferenceIDQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the id before construction. id(...) stores whatever it is given, including null. The
   * null check happens only in build, so a builder whose id was never set fails there.
   */
  public static final class Builder {
    private @NotNull String id;

    Builder() {
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public SessionsByConferenceIDQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new SessionsByConferenceIDQuery(id);
    }
  }

  /**
   * Holds the single $id variable in two places: the field serves the accessor and the marshaller,
   * and valueMap serves callers that read variables by name.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String id;

    /**
     * Insertion-ordered and filled only in the constructor. Because valueMap() hands out a
     * read-only view, it always holds exactly the one key "id".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so instances come only from the enclosing query, whose constructor has
     * already rejected a null id.
     */
    Variables(@NotNull String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public @NotNull String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes id under the name "id" with CustomType.ID, matching the $id: ID! declaration in
      // QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  /**
   * Root of the result. It holds only the conference field, which is null when the response
   * carries no conference for the requested ID.
   */
  public static class Data implements Operation.Data {
    /**
     * The conference field carries one argument, id. Its value is a map marking it as a Variable
     * named id, which binds the argument to the operation's $id rather than to a literal. The true
     * flag marks the field as optional, matching the nullable conference.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("conference", "conference", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Conference conference;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results after the first call. They are
     * transient and volatile; if two threads race on the first call, both compute from the same
     * final fields and either write is kept.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Conference conference) {
      this.conference = conference;
    }

    public @Nullable Conference conference() {
      return this.conference;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of calling marshaller() on a null conference, so writing a Data
          // without a conference does not throw.
          writer.writeObject($responseFields[0], conference != null ? conference.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached. Nested objects are rendered through their own cached
      // toString.
      if ($toString == null) {
        $toString = "Data{"
          + "conference=" + conference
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
        // Two null conferences compare equal. The instanceof test also accepts subclasses, since
        // Data is not final.
        return ((this.conference == null) ? (that.conference == null) : this.conference.equals(that.conference));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds h with 1, multiplies it by 1000003, then XORs in the field's hash; int overflow
      // wraps. With a null conference: 1 * 1000003 = 1000003, and 1000003 ^ 0 = 1000003. The flag
      // is written after $hashCode, so through volatile ordering a thread that sees the flag true
      // also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (conference == null) ? 0 : conference.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Conference.Mapper per Data.Mapper, reused on every map call.
       */
      final Conference.Mapper conferenceFieldMapper = new Conference.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader receives a reader scoped to the nested conference object. Data accepts
        // a null result because the field is declared optional.
        final Conference conference = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Conference>() {
          @Override
          public Conference read(ResponseReader reader) {
            return conferenceFieldMapper.map(reader);
          }
        });
        return new Data(conference);
      }
    }
  }

  /**
   * One conference: its __typename and a required, non-null list of time slots.
   */
  public static class Conference {
    /**
     * Index 0 is __typename and index 1 is timeSlots. The Mapper and the marshaller both address
     * fields by these indexes, so reordering the array means changing both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("timeSlots", "timeSlots", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<TimeSlot> timeSlots;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values must be non-null; a response missing either fails here when the Mapper builds
     * the object.
     */
    public Conference(@NotNull String __typename, @NotNull List<TimeSlot> timeSlots) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.timeSlots = Utils.checkNotNull(timeSlots, "timeSlots == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<TimeSlot> timeSlots() {
      return this.timeSlots;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each TimeSlot writes itself through its own marshaller, so the list is written as
          // nested objects in list order. The raw List is cast back to TimeSlot, which holds
          // because the writer is handed timeSlots itself.
          writer.writeList($responseFields[1], timeSlots, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TimeSlot $item : (List<TimeSlot>) items) {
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
        $toString = "Conference{"
          + "__typename=" + __typename + ", "
          + "timeSlots=" + timeSlots
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Conference) {
        Conference that = (Conference) o;
        // Both fields are non-null, so they are compared directly. List equality compares time
        // slots pairwise and in order.
        return this.__typename.equals(that.__typename)
         && this.timeSlots.equals(that.timeSlots);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields, h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ timeSlotsHash. For
      // example, if both field hashes were 0, the result is 1000003 * 1000003 = 1000006000009,
      // which wraps to -721379959 as an int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= timeSlots.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SessionsByConferenceIDQuery.Conference> {
      /**
       * Created once and shared by every time slot in the list.
       */
      final TimeSlot.Mapper timeSlotFieldMapper = new TimeSlot.Mapper();

      @Override
      public SessionsByConferenceIDQuery.Conference map(ResponseReader reader) {
        // Fields are read in $responseFields order, starting with __typename.
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element. Each element is read as a nested object
        // through TimeSlot.Mapper, so the resulting list keeps the response's order.
        final List<TimeSlot> timeSlots = reader.readList($responseFields[1], new ResponseReader.ListReader<TimeSlot>() {
          @Override
          public TimeSlot read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TimeSlot>() {
              @Override
              public TimeSlot read(ResponseReader reader) {
                return timeSlotFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null __typename or a null list, so a missing timeSlots field
        // aborts mapping.
        return new SessionsByConferenceIDQuery.Conference(__typename, timeSlots);
      }
    }
  }

  /**
   * A time slot with a required __typename, id and session list, and optional start and end times.
   */
  public static class TimeSlot {
    /**
     * id uses the ID custom type; startTime and endTime use NAIVEDATETIME. Only the two times are
     * marked optional (true). Entries 1 to 3 are built with forCustomType, which lets the
     * marshaller and Mapper cast them to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sessions", "sessions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable Date startTime;

    final @Nullable Date endTime;

    final @NotNull List<Session> sessions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * startTime and endTime may be null and are stored as given; only the other three values are
     * checked.
     */
    public TimeSlot(@NotNull String __typename, @NotNull String id, @Nullable Date startTime,
        @Nullable Date endTime, @NotNull List<Session> sessions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.startTime = startTime;
      this.endTime = endTime;
      this.sessions = Utils.checkNotNull(sessions, "sessions == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable Date startTime() {
      return this.startTime;
    }

    public @Nullable Date endTime() {
      return this.endTime;
    }

    public @NotNull List<Session> sessions() {
      return this.sessions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField. It holds because index
          // 1 was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // A null time is passed to the writer unchanged.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], endTime);
          writer.writeList($responseFields[4], sessions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Session $item : (List<Session>) items) {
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
        $toString = "TimeSlot{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "startTime=" + startTime + ", "
          + "endTime=" + endTime + ", "
          + "sessions=" + sessions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimeSlot) {
        TimeSlot that = (TimeSlot) o;
        // The two nullable dates are compared null-safely; the other fields are non-null and use
        // equals directly.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
         && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime))
         && this.sessions.equals(that.sessions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field takes one multiply-and-XOR step in declaration order. A null date XORs in 0 but
      // still takes its multiply step, so later fields stay at the same position in the mix.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (startTime == null) ? 0 : startTime.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= sessions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SessionsByConferenceIDQuery.TimeSlot> {
      /**
       * One Session.Mapper, reused for every session in the list.
       */
      final Session.Mapper sessionFieldMapper = new Session.Mapper();

      @Override
      public SessionsByConferenceIDQuery.TimeSlot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar is read through the custom-type adapter for CustomType.ID and assigned to
        // a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readCustomType's return type is inferred from the assignment. If the NAIVEDATETIME
        // adapter produces anything other than a Date, this assignment throws ClassCastException.
        final Date startTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Date endTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Sessions are read one nested object per list element, in response order.
        final List<Session> sessions = reader.readList($responseFields[4], new ResponseReader.ListReader<Session>() {
          @Override
          public Session read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Session>() {
              @Override
              public Session read(ResponseReader reader) {
                return sessionFieldMapper.map(reader);
              }
            });
          }
        });
        return new SessionsByConferenceIDQuery.TimeSlot(__typename, id, startTime, endTime, sessions);
      }
    }
  }

  /**
   * A session reduced to __typename, id and title, all required.
   */
  public static class Session {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are rejected when null, so any missing one aborts mapping of the session.
     */
    public Session(@NotNull String __typename, @NotNull String id, @NotNull String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The id is written through the ID custom type, mirroring how the Mapper reads it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Session{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title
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
         && this.id.equals(that.id)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three steps of multiply-by-1000003 then XOR, in the order __typename, id, title. Swapping
      // two field values therefore changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SessionsByConferenceIDQuery.Session> {
      @Override
      public SessionsByConferenceIDQuery.Session map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new SessionsByConferenceIDQuery.Session(__typename, id, title);
      }
    }
  }
}
