/*
 * Defines a GraphQL query that fetches one conference's time slots, each with its sessions and
 * workshops, and turns the JSON reply into immutable Java objects. The query object carries the
 * document text, the operation id and name, and a Variables holder with the single conferenceId
 * argument. parse hands the response source to SimpleOperationResponseParser, which starts the
 * read at Data.Mapper. Each mapper reads its ResponseField array in order and passes nested
 * objects to a child mapper, going from Data to Conference to TimeSlot to Session and Workshop;
 * fragment-backed parts go through readConditional into a Fragments holder. The marshaller methods
 * walk the same tree back out through a ResponseWriter, and every value class caches its toString
 * and hashCode on first use.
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
import com.apollographql.apollo.conference3.fragment.SimpleSessionFragment;
import com.apollographql.apollo.conference3.fragment.SimpleTimeslotFragment;
import com.apollographql.apollo.conference3.fragment.SimpleWorkshopFragment;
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

/**
 * Query whose raw data type and wrapped result type are both Data, so wrapData returns its
 * argument unchanged. Each instance holds one fixed Variables object built in the constructor.
 */
public final class ConferenceScheduleQuery implements Query<ConferenceScheduleQuery.Data, ConferenceScheduleQuery.Data, ConferenceScheduleQuery.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class computes it from QUERY_DOCUMENT or
   * checks it against the document.
   */
  public static final String OPERATION_ID = "0536b949e27fbb5c691d81894429d438bb30e44723f1d653339d3b699ba770fc";

  /**
   * Minified once, when the class loads. The text includes every fragment it spreads, including
   * SimpleRoomFragment and SimpleSpeakerFragment, which are used only inside other fragments. Each
   * selection asks for __typename, and the mappers below read that field first, so the selections
   * here and the $responseFields arrays must stay in step.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ConferenceSchedule($conferenceId: ID!) {\n"
        + "  conference(id: $conferenceId) {\n"
        + "    __typename\n"
        + "    timeSlots {\n"
        + "      __typename\n"
        + "      ...SimpleTimeslotFragment\n"
        + "      sessions {\n"
        + "        __typename\n"
        + "        ...SimpleSessionFragment\n"
        + "      }\n"
        + "      workshops {\n"
        + "        __typename\n"
        + "        ...SimpleWorkshopFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment SimpleTimeslotFragment on TimeSlot {\n"
        + "  __typename\n"
        + "  id\n"
        + "  type\n"
        + "  title\n"
        + "  startTime\n"
        + "  endTime\n"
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
        + "fragment SimpleWorkshopFragment on Workshop {\n"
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
        + "}"
  );

  /**
   * One shared anonymous instance; the name it returns matches the operation name declared at the
   * top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ConferenceSchedule";
    }
  };

  /**
   * The only per-instance state of the query; it is set once in the constructor and never
   * replaced.
   */
  private final ConferenceScheduleQuery.Variables variables;

  /**
   * Rejects a null conferenceId before Variables is built, so Variables never holds null through
   * this path.
   */
  public ConferenceScheduleQuery(@NotNull String conferenceId) {
    Utils.checkNotNull(conferenceId, "conferenceId == null");
    variables = new ConferenceScheduleQuery.Variables(conferenceId);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because Data already serves as the value the caller receives.
   */
  @NotNull @Override public ConferenceScheduleQuery.Data wrapData(@NotNull ConferenceScheduleQuery.Data data) {
    return data;
  }

  @NotNull @Override public ConferenceScheduleQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. That mapper builds its own child mappers as fields, so
   * each call gets a fresh mapper tree.
   */
  @NotNull @Override public ResponseFieldMapper<ConferenceScheduleQuery.Data> responseFieldMapper() {
    return new ConferenceScheduleQuery.Data.Mapper();
  }

  /**
   * Passes this operation to SimpleOperationResponseParser, which builds Data through
   * responseFieldMapper(). Any IOException raised while reading the source reaches the caller.
   */
  @NotNull @Override public Response<ConferenceScheduleQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Uses only ScalarTypeAdapters.DEFAULT, so no caller-supplied scalar adapters take part in this
   * overload.
   */
  @NotNull @Override public Response<ConferenceScheduleQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder that does no check until build(). Get one through
   * ConferenceScheduleQuery.builder(), because its constructor is package-private.
   */
  public static final class Builder {
    private @NotNull String conferenceId;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check happens later, in build().
     */
    public Builder conferenceId(@NotNull String conferenceId) {
      this.conferenceId = conferenceId;
      return this;
    }

    public ConferenceScheduleQuery build() {
      // Fails if conferenceId was never set or was set to null. The query constructor then runs
      // the same check again.
      Utils.checkNotNull(conferenceId, "conferenceId == null");
      return new ConferenceScheduleQuery(conferenceId);
    }
  }

  /**
   * Holds the single conferenceId argument in two forms: as a name-to-value map, and as a
   * marshaller that writes it out as a typed input field.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String conferenceId;

    /**
     * Filled once in the constructor with one entry. LinkedHashMap keeps insertion order, and the
     * field is transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String conferenceId) {
      this.conferenceId = conferenceId;
      this.valueMap.put("conferenceId", conferenceId);
    }

    public @NotNull String conferenceId() {
      return conferenceId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view on each call, so callers can read the single entry but cannot
      // add, change or remove anything.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value as the custom scalar CustomType.ID rather than as a plain string, so
          // it is serialized through whatever adapter is set for that type.
          writer.writeCustom("conferenceId", CustomType.ID, conferenceId);
        }
      };
    }
  }

  /**
   * Root of the response tree. Its only field is the nullable conference object selected with the
   * query variable.
   */
  public static class Data implements Operation.Data {
    /**
     * Declares the conference field. Its id argument is a Variable reference named conferenceId,
     * not a literal, so the value comes from Variables when the query runs. The true flag marks
     * the field optional, matching the nullable Java field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("conference", "conference", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "conferenceId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no conference object for the given id.
     */
    final @Nullable Conference conference;

    /**
     * Caches the result of toString. It is volatile so that a string built on one thread is seen
     * by the others.
     */
    private transient volatile String $toString;

    /**
     * Cached hash value. It is valid only once $hashCodeMemoized is true, because 0 can itself be
     * a real hash.
     */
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
          // When conference is null, the field's marshaller is passed as null, so the writer gets
          // a null for "conference" and no object.
          writer.writeObject($responseFields[0], conference != null ? conference.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only. Two threads racing here may each build the text once; both
      // produce the same string.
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
        // Compares conference in a null-safe way: two Data objects that both have no conference
        // are equal.
        return ((this.conference == null) ? (that.conference == null) : this.conference.equals(that.conference));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null conference, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // it at 1000003, so every Data with no conference has the hash 1000003.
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
       * Created once per Data.Mapper and reused for every map call made through it.
       */
      final Conference.Mapper conferenceFieldMapper = new Conference.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback receives the reader positioned on the nested conference object
        // and lets Conference.Mapper build it. Whatever comes back, null included for this
        // optional field, goes into Data unchanged.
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
   * The conference object. It holds only the server's __typename and the list of time slots; both
   * are required.
   */
  public static class Conference {
    /**
     * Index 0 is __typename and index 1 is timeSlots. Both are marked non-optional, and the mapper
     * and marshaller refer to them by these indexes.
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

    public Conference(@NotNull String __typename, @NotNull List<TimeSlot> timeSlots) {
      // A missing __typename or timeSlots in the reply fails here, so a built Conference never
      // holds null in either field.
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
          // The list writer receives a raw List and casts it back to TimeSlot. It writes items in
          // list order, each through that item's own marshaller.
          writer.writeList($responseFields[1], timeSlots, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Every element must be non-null, because each one is dereferenced to get its
              // marshaller.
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
        return this.__typename.equals(that.__typename)
         && this.timeSlots.equals(that.timeSlots);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash is h = ((1000003 ^ hash(__typename)) * 1000003) ^ hash(timeSlots), computed in
        // int arithmetic that wraps on overflow. For an empty timeSlots list the List contract
        // gives a list hash of 1, so the last step only flips the lowest bit.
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

    public static final class Mapper implements ResponseFieldMapper<ConferenceScheduleQuery.Conference> {
      /**
       * One TimeSlot.Mapper, shared by every element of the list.
       */
      final TimeSlot.Mapper timeSlotFieldMapper = new TimeSlot.Mapper();

      @Override
      public ConferenceScheduleQuery.Conference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per array element. Each element is read as an object
        // and handed to timeSlotFieldMapper, so the list keeps the order of the reply.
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
        // If the reader returned null for either field, the Conference constructor's null checks
        // fail at this point.
        return new ConferenceScheduleQuery.Conference(__typename, timeSlots);
      }
    }
  }

  /**
   * One time slot. Its own selection gives __typename, sessions and workshops; the fields of
   * SimpleTimeslotFragment sit in the same JSON object and are reached through fragments().
   */
  public static class TimeSlot {
    /**
     * Index 3 is a fragment pseudo-field keyed on __typename with the type condition TimeSlot. It
     * does not name a separate JSON key; it tells readConditional which types the fragment applies
     * to. The indexes 0 to 3 are the order in which the mapper reads.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sessions", "sessions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("workshops", "workshops", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"TimeSlot"}))
    };

    final @NotNull String __typename;

    final @NotNull List<Session> sessions;

    final @NotNull List<Workshop> workshops;

    /**
     * Private and reached through fragments(); it holds the typed view of the fields that come
     * from SimpleTimeslotFragment.
     */
    private final @NotNull ConferenceScheduleQuery.TimeSlot.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TimeSlot(@NotNull String __typename, @NotNull List<Session> sessions,
        @NotNull List<Workshop> workshops,
        @NotNull ConferenceScheduleQuery.TimeSlot.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sessions = Utils.checkNotNull(sessions, "sessions == null");
      this.workshops = Utils.checkNotNull(workshops, "workshops == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Session> sessions() {
      return this.sessions;
    }

    public @NotNull List<Workshop> workshops() {
      return this.workshops;
    }

    public @NotNull ConferenceScheduleQuery.TimeSlot.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order the mapper reads: __typename, then sessions, then workshops,
          // then the fragment's fields.
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], sessions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Session $item : (List<Session>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], workshops, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Workshop $item : (List<Workshop>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // The fragment writes into this same writer rather than a nested one, so its fields land
          // beside sessions and workshops in one flat object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TimeSlot{"
          + "__typename=" + __typename + ", "
          + "sessions=" + sessions + ", "
          + "workshops=" + workshops + ", "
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
      if (o instanceof TimeSlot) {
        TimeSlot that = (TimeSlot) o;
        return this.__typename.equals(that.__typename)
         && this.sessions.equals(that.sessions)
         && this.workshops.equals(that.workshops)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiplying by 1000003 and then XORing in the next field's hash. Because of
      // this order, swapping the contents of sessions and workshops changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= sessions.hashCode();
        h *= 1000003;
        h ^= workshops.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConferenceScheduleQuery.TimeSlot> {
      /**
       * Child mappers kept as fields, so one TimeSlot.Mapper reuses them for every session,
       * workshop and fragment it reads.
       */
      final Session.Mapper sessionFieldMapper = new Session.Mapper();

      final Workshop.Mapper workshopFieldMapper = new Workshop.Mapper();

      final ConferenceScheduleQuery.TimeSlot.Fragments.Mapper fragmentsFieldMapper = new ConferenceScheduleQuery.TimeSlot.Fragments.Mapper();

      @Override
      public ConferenceScheduleQuery.TimeSlot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads each element of the sessions array through sessionFieldMapper, keeping the order
        // of the reply.
        final List<Session> sessions = reader.readList($responseFields[1], new ResponseReader.ListReader<Session>() {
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
        // Same pattern for workshops, using the separate workshopFieldMapper.
        final List<Workshop> workshops = reader.readList($responseFields[2], new ResponseReader.ListReader<Workshop>() {
          @Override
          public Workshop read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Workshop>() {
              @Override
              public Workshop read(ResponseReader reader) {
                return workshopFieldMapper.map(reader);
              }
            });
          }
        });
        // readConditional receives the fragment pseudo-field at index 3. Its callback gets a
        // conditional type and a reader over the current object, so the fragment mapper reads the
        // fragment's fields from the same JSON object as the fields above.
        final ConferenceScheduleQuery.TimeSlot.Fragments fragments = reader.readConditional($responseFields[3], new ResponseReader.ConditionalTypeReader<ConferenceScheduleQuery.TimeSlot.Fragments>() {
          @Override
          public ConferenceScheduleQuery.TimeSlot.Fragments read(String conditionalType, ResponseReader reader) {
            // The conditional type is passed through, but Fragments.Mapper does not use it.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ConferenceScheduleQuery.TimeSlot(__typename, sessions, workshops, fragments);
      }
    }

    /**
     * Wraps the one fragment that every TimeSlot carries. It is a separate class so that more
     * fragments could sit beside it without changing TimeSlot's own fields.
     */
    public static class Fragments {
      final @NotNull SimpleTimeslotFragment simpleTimeslotFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull SimpleTimeslotFragment simpleTimeslotFragment) {
        this.simpleTimeslotFragment = Utils.checkNotNull(simpleTimeslotFragment, "simpleTimeslotFragment == null");
      }

      public @NotNull SimpleTimeslotFragment simpleTimeslotFragment() {
        return this.simpleTimeslotFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the fragment's own marshaller, which writes its fields into the
            // enclosing object's writer.
            final SimpleTimeslotFragment $simpleTimeslotFragment = simpleTimeslotFragment;
            if ($simpleTimeslotFragment != null) {
              $simpleTimeslotFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "simpleTimeslotFragment=" + simpleTimeslotFragment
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
          return this.simpleTimeslotFragment.equals(that.simpleTimeslotFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Worked form: the hash is (1 * 1000003) ^ simpleTimeslotFragment.hashCode(), so two
          // holders with equal fragments hash the same.
          h ^= simpleTimeslotFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<ConferenceScheduleQuery.TimeSlot.Fragments> {
        final SimpleTimeslotFragment.Mapper simpleTimeslotFragmentFieldMapper = new SimpleTimeslotFragment.Mapper();

        @Override
        public @NotNull ConferenceScheduleQuery.TimeSlot.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // Maps the current object as a SimpleTimeslotFragment whatever conditionalType says. A
          // null result fails the check on the next line before any Fragments object is made.
          final SimpleTimeslotFragment simpleTimeslotFragment = simpleTimeslotFragmentFieldMapper.map(reader);
          return new ConferenceScheduleQuery.TimeSlot.Fragments(Utils.checkNotNull(simpleTimeslotFragment, "simpleTimeslotFragment == null"));
        }
      }
    }
  }

  /**
   * One session inside a time slot. Apart from __typename, all of its data (title, room, speakers
   * and so on) comes from SimpleSessionFragment through fragments().
   */
  public static class Session {
    /**
     * Index 1 is the fragment pseudo-field, with the type condition Session.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Session"}))
    };

    final @NotNull String __typename;

    private final @NotNull ConferenceScheduleQuery.Session.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Session(@NotNull String __typename,
        @NotNull ConferenceScheduleQuery.Session.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ConferenceScheduleQuery.Session.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then lets the fragment add its fields to the same object.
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
      // Same scheme as the other hashes: h = ((1000003 ^ hash(__typename)) * 1000003) ^
      // hash(fragments), with int overflow wrapping.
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

    public static final class Mapper implements ResponseFieldMapper<ConferenceScheduleQuery.Session> {
      /**
       * Created once per Session.Mapper and reused for each session that TimeSlot.Mapper reads
       * through it.
       */
      final ConferenceScheduleQuery.Session.Fragments.Mapper fragmentsFieldMapper = new ConferenceScheduleQuery.Session.Fragments.Mapper();

      @Override
      public ConferenceScheduleQuery.Session map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the session's fragment fields from the object that __typename was just read from,
        // using the pseudo-field at index 1.
        final ConferenceScheduleQuery.Session.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<ConferenceScheduleQuery.Session.Fragments>() {
          @Override
          public ConferenceScheduleQuery.Session.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ConferenceScheduleQuery.Session(__typename, fragments);
      }
    }

    /**
     * Wraps the SimpleSessionFragment view of one session; the constructor requires it to be
     * non-null.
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

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields into the Session's own writer, beside __typename.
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
          // Equality depends only on the wrapped fragment, so two holders are equal exactly when
          // their fragments are equal.
          return this.simpleSessionFragment.equals(that.simpleSessionFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= simpleSessionFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<ConferenceScheduleQuery.Session.Fragments> {
        final SimpleSessionFragment.Mapper simpleSessionFragmentFieldMapper = new SimpleSessionFragment.Mapper();

        @Override
        public @NotNull ConferenceScheduleQuery.Session.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // Reads the whole session as a SimpleSessionFragment and ignores conditionalType. A null
          // result is rejected by the check on the next line.
          final SimpleSessionFragment simpleSessionFragment = simpleSessionFragmentFieldMapper.map(reader);
          return new ConferenceScheduleQuery.Session.Fragments(Utils.checkNotNull(simpleSessionFragment, "simpleSessionFragment == null"));
        }
      }
    }
  }

  /**
   * One workshop inside a time slot. It has the same shape as Session, but its data comes from
   * SimpleWorkshopFragment.
   */
  public static class Workshop {
    /**
     * Index 1 carries the type condition Workshop for readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Workshop"}))
    };

    final @NotNull String __typename;

    private final @NotNull ConferenceScheduleQuery.Workshop.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Workshop(@NotNull String __typename,
        @NotNull ConferenceScheduleQuery.Workshop.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both arguments are required; a missing fragment in the reply stops construction here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ConferenceScheduleQuery.Workshop.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then the workshop fragment's fields into the same writer.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Workshop{"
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
      if (o instanceof Workshop) {
        Workshop that = (Workshop) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call, like the other classes. Since both fields are final, the
      // value does not change unless the fragment's own hash changes.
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

    public static final class Mapper implements ResponseFieldMapper<ConferenceScheduleQuery.Workshop> {
      /**
       * Reused for every workshop this mapper reads.
       */
      final ConferenceScheduleQuery.Workshop.Fragments.Mapper fragmentsFieldMapper = new ConferenceScheduleQuery.Workshop.Fragments.Mapper();

      @Override
      public ConferenceScheduleQuery.Workshop map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is read from the same object as __typename, through the pseudo-field at
        // index 1.
        final ConferenceScheduleQuery.Workshop.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<ConferenceScheduleQuery.Workshop.Fragments>() {
          @Override
          public ConferenceScheduleQuery.Workshop.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ConferenceScheduleQuery.Workshop(__typename, fragments);
      }
    }

    /**
     * Wraps the SimpleWorkshopFragment view of one workshop.
     */
    public static class Fragments {
      final @NotNull SimpleWorkshopFragment simpleWorkshopFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull SimpleWorkshopFragment simpleWorkshopFragment) {
        this.simpleWorkshopFragment = Utils.checkNotNull(simpleWorkshopFragment, "simpleWorkshopFragment == null");
      }

      public @NotNull SimpleWorkshopFragment simpleWorkshopFragment() {
        return this.simpleWorkshopFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields into the enclosing Workshop's writer.
            final SimpleWorkshopFragment $simpleWorkshopFragment = simpleWorkshopFragment;
            if ($simpleWorkshopFragment != null) {
              $simpleWorkshopFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "simpleWorkshopFragment=" + simpleWorkshopFragment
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
          return this.simpleWorkshopFragment.equals(that.simpleWorkshopFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= simpleWorkshopFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<ConferenceScheduleQuery.Workshop.Fragments> {
        final SimpleWorkshopFragment.Mapper simpleWorkshopFragmentFieldMapper = new SimpleWorkshopFragment.Mapper();

        @Override
        public @NotNull ConferenceScheduleQuery.Workshop.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // Maps the current object as a SimpleWorkshopFragment without looking at
          // conditionalType. A null result fails the next line's check.
          final SimpleWorkshopFragment simpleWorkshopFragment = simpleWorkshopFragmentFieldMapper.map(reader);
          return new ConferenceScheduleQuery.Workshop.Fragments(Utils.checkNotNull(simpleWorkshopFragment, "simpleWorkshopFragment == null"));
        }
      }
    }
  }
}
