/*
 * Defines a GraphQL query that fetches one conference by id, with its speakers and each speaker's
 * sessions and workshops, and turns the response into a tree of immutable value classes. A caller
 * creates the query with an id, either directly or through Builder; the id is held in Variables
 * and sent with QUERY_DOCUMENT. When a response arrives, parse hands it to the library parser,
 * which calls Data.Mapper; each Mapper reads its own $responseFields table by index and hands
 * nested objects and lists to child Mappers. Every value class can write itself back out through
 * marshaller(), using the same table and indices as its Mapper. Constructors reject null for each
 * field its table marks as required, and toString and hashCode are computed on first use and
 * cached.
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

/**
 * Declares Data as both the raw and the wrapped result type, so wrapData has nothing to convert.
 * The three type parameters tie responseFieldMapper, parse and variables to the nested classes
 * below.
 */
@SuppressWarnings("unused")
public final class SpeakersByConferenceIDQuery implements Query<SpeakersByConferenceIDQuery.Data, SpeakersByConferenceIDQuery.Data, SpeakersByConferenceIDQuery.Variables> {
  /**
   * Constant returned by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "ab9049ec43601e1353e7d5ee95cbe5cb0a24e66b1124c2fcb5d51ec154438946";

  /**
   * Query text for this operation, kept multi-line in source for reading and run through the
   * minifier once, when the class loads. Each nested selection block matches one nested class
   * below: conference to Conference, its speakers to Speaker, a speaker's sessions to Session, a
   * session's speakers to Speaker1, and the workshop branch to Workshop, TimeSlot1, Room1 and
   * Speaker2. Adding or removing a field here without the matching $responseFields entry,
   * constructor parameter and Mapper read leaves the parsed objects out of step with what the
   * server is asked for.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SpeakersByConferenceID($id: ID!) {\n"
      + "  conference(id: $id) {\n"
      + "    __typename\n"
      + "    speakers {\n"
      + "      __typename\n"
      + "      id\n"
      + "      portraitVersions {\n"
      + "        __typename\n"
      + "        thumb\n"
      + "        landscapeMedium\n"
      + "      }\n"
      + "      name\n"
      + "      tagline\n"
      + "      bioHtml\n"
      + "      blogUrl\n"
      + "      websiteUrl\n"
      + "      twitterUsername\n"
      + "      githubUsername\n"
      + "      companyName\n"
      + "      linkedinUsername\n"
      + "      sessions {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "        ratingWindow {\n"
      + "          __typename\n"
      + "          start\n"
      + "          end\n"
      + "        }\n"
      + "        questionWindow {\n"
      + "          __typename\n"
      + "          start\n"
      + "          end\n"
      + "        }\n"
      + "        timeSlots {\n"
      + "          __typename\n"
      + "          startTime\n"
      + "          endTime\n"
      + "        }\n"
      + "        descriptionHtml\n"
      + "        tags\n"
      + "        type\n"
      + "        room {\n"
      + "          __typename\n"
      + "          name\n"
      + "        }\n"
      + "        speakers {\n"
      + "          __typename\n"
      + "          portraitVersions {\n"
      + "            __typename\n"
      + "            thumb\n"
      + "          }\n"
      + "          name\n"
      + "        }\n"
      + "      }\n"
      + "      workshops {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "        timeSlots {\n"
      + "          __typename\n"
      + "          startTime\n"
      + "          endTime\n"
      + "        }\n"
      + "        descriptionHtml\n"
      + "        room {\n"
      + "          __typename\n"
      + "          name\n"
      + "        }\n"
      + "        speakers {\n"
      + "          __typename\n"
      + "          portraitVersions {\n"
      + "            __typename\n"
      + "            thumb\n"
      + "          }\n"
      + "          name\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Name reported by name(); it is the same text that follows the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SpeakersByConferenceID";
    }
  };

  /**
   * The query's only variable holder. It is created once in the constructor and handed back
   * unchanged by variables() every time the library asks for the values to send.
   */
  private final SpeakersByConferenceIDQuery.Variables variables;

  /**
   * Rejects a null id before anything else is built, so Variables never holds a null id and the id
   * argument bound in Data's field table always has a value.
   */
  public SpeakersByConferenceIDQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new SpeakersByConferenceIDQuery.Variables(id);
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public SpeakersByConferenceIDQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on every call. Each Mapper builds its child Mappers as fields, so
   * this one call wires up the whole mapper tree, from Conference down to the portrait types.
   */
  @Override
  public ResponseFieldMapper<SpeakersByConferenceIDQuery.Data> responseFieldMapper() {
    return new SpeakersByConferenceIDQuery.Data.Mapper();
  }

  /**
   * Returns its argument because the query declares Data as both its data type and its wrapped
   * type.
   */
  @Override
  public SpeakersByConferenceIDQuery.Data wrapData(SpeakersByConferenceIDQuery.Data data) {
    return data;
  }

  /**
   * Delegates to the library's response parser and passes this query, so the parser can reach
   * responseFieldMapper. The adapters turn the custom scalars read below, ID and the date-time
   * fields, into Java values.
   */
  @Override
  public Response<SpeakersByConferenceIDQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Convenience overload that uses the default adapter set. A caller that needs its own conversion
   * for the ID or date-time scalars should call the two-argument form with its own adapters.
   */
  @Override
  public Response<SpeakersByConferenceIDQuery.Data> parse(BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Offers a builder in place of the constructor, so the id can be set in a separate step; build()
   * still requires it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the id until build() is called. A Builder can be used again: each build()
   * creates a new query from whatever id is stored at that moment.
   */
  public static final class Builder {
    /**
     * Stays null until id(String) is called; build() rejects that state.
     */
    private String id;

    Builder() {
    }

    /**
     * Stores the value without checking it, so a null passed here is only caught when build()
     * runs. Returns this so calls can be chained.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Fails with the message "id == null" when no id was set. The constructor repeats the same
     * check, so both ways of creating a query reject a null id.
     */
    public SpeakersByConferenceIDQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new SpeakersByConferenceIDQuery(id);
    }
  }

  /**
   * Operation variables for this query. The id is kept in three forms: in a typed field, in a
   * name-to-value map keyed by the name the document declares as $id, and in a marshaller that
   * writes it as the ID custom type.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map from variable name to value, filled once in the constructor and not
     * changed afterwards. It is marked transient, so default Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    /**
     * Package-private, so only code in this package creates Variables; here that is the query
     * constructor, after it has checked id for null. The same value goes into the field and into
     * valueMap under the key "id".
     */
    Variables(String id) {
      this.id = id;
      valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    /**
     * Returns a read-only view, so callers cannot add, change or remove variables through it. The
     * view is backed by valueMap, which is only written in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variable through the writer as the ID custom type rather than as a plain string,
     * so the scalar adapters decide how the id is encoded in the request.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds the single conference field, which is null when the
   * server returns no conference for the given id.
   */
  public static class Data implements Operation.Data {
    /**
     * Field table for the root, with one entry. Its argument map binds the field's id argument to
     * the operation variable named id, marked as kind Variable, instead of a literal value, so the
     * same static table serves every instance of the query. The true flag marks conference as
     * optional, which matches the constructor accepting null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("conference", "conference", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null; the marshaller, equals and hashCode each check for that case before using it.
     */
    final Conference conference;

    /**
     * Cached result of toString(); null until the first call.
     */
    private transient volatile String $toString;

    /**
     * Cached hash value. It only means something once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored. Because both fields are volatile, a thread that
     * sees this flag as true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Conference conference) {
      this.conference = conference;
    }

    public Conference conference() {
      return this.conference;
    }

    /**
     * Writes the conference back out using entry 0, the same entry the Mapper reads. A null
     * conference is written as a null object rather than by calling marshaller() on it, which
     * would fail.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], conference != null ? conference.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call from the conference's own toString and cached in $toString. Later
     * calls return the cached text without building it again.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "conference=" + conference
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both conferences are null or the two conferences are equal.
     * Conference equality in turn descends through every nested value class.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.conference == null) ? (that.conference == null) : this.conference.equals(that.conference));
      }
      return false;
    }

    /**
     * Computes the hash once and caches it. Worked example: with a null conference, h$ starts at
     * 1, becomes 1000003 after the multiply, and stays 1000003 after the XOR with 0. So every Data
     * without a conference hashes to 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (conference == null) ? 0 : conference.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root of a response. Its conference Mapper is created once per Data.Mapper and
     * reused for the nested read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Conference.Mapper conferenceFieldMapper = new Conference.Mapper();

      @Override
      public SpeakersByConferenceIDQuery.Data map(ResponseReader reader) {
        // Reads entry 0 as a nested object. The callback maps its fields with the shared
        // conference Mapper, and the result goes straight to the Data constructor, which accepts
        // null.
        final Conference conference = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Conference>() {
          @Override
          public Conference read(ResponseReader reader) {
            return conferenceFieldMapper.map(reader);
          }
        });
        return new SpeakersByConferenceIDQuery.Data(conference);
      }
    }
  }

  /**
   * Conference selection: its __typename and its full speaker list. Both are required, so every
   * Conference has a non-null speaker list, which may be empty.
   */
  public static class Conference {
    /**
     * Entries are read and written by index: 0 is __typename and 1 is speakers. Both are marked
     * non-optional, which matches the null checks in the constructor. Reordering this array
     * without changing the indices used below would make the code read and write the wrong field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("speakers", "speakers", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Speaker> speakers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fails with the given message when either argument is null. An empty speaker list passes the
     * check.
     */
    public Conference(String __typename, List<Speaker> speakers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.speakers = Utils.checkNotNull(speakers, "speakers == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Speaker> speakers() {
      return this.speakers;
    }

    /**
     * Writes __typename first, then the speakers list. The list writer walks the items and lets
     * each Speaker write itself through its own marshaller. The raw item list is cast back to
     * List<Speaker>, the element type this class stores.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], speakers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Speaker $item : (List<Speaker>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached on the first call. The text embeds every speaker's toString, so for a large
     * conference the first call does most of the work.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Conference{"
          + "__typename=" + __typename + ", "
          + "speakers=" + speakers
          + "}";
      }
      return $toString;
    }

    /**
     * Compares __typename and speakers directly, without null guards, because the constructor
     * ensures both are non-null. List equality compares elements pairwise and in order, so the
     * same speakers in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Conference) {
        Conference that = (Conference) o;
        return this.__typename.equals(that.__typename)
         && this.speakers.equals(that.speakers);
      }
      return false;
    }

    /**
     * Each step multiplies the running value by 1000003 and then XORs in one field's hash. Worked
     * example: after the first step h$ is 1000003 ^ T for a __typename hash T. The next multiply
     * by 1000003 overflows int and wraps around, which is expected in this scheme. Swapping two
     * steps gives a different number, though the result stays consistent with equals.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= speakers.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Speaker.Mapper, reused for every item in the speakers list.
     */
    public static final class Mapper implements ResponseFieldMapper<Conference> {
      final Speaker.Mapper speakerFieldMapper = new Speaker.Mapper();

      @Override
      public Conference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads entry 1 as a list. Each item is read as an object and mapped to a Speaker with the
        // shared mapper.
        final List<Speaker> speakers = reader.readList($responseFields[1], new ResponseReader.ListReader<Speaker>() {
          @Override
          public Speaker read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Speaker>() {
              @Override
              public Speaker read(ResponseReader reader) {
                return speakerFieldMapper.map(reader);
              }
            });
          }
        });
        // If either value read above is null, this constructor call fails on its null check.
        return new Conference(__typename, speakers);
      }
    }
  }

  /**
   * Full speaker selection from the conference's speaker list: identity, portrait, name, eight
   * optional profile strings, and the sessions and workshops this speaker is part of. Speakers
   * nested inside those sessions and workshops use the smaller Speaker1 and Speaker2 types
   * instead.
   */
  public static class Speaker {
    /**
     * Fourteen entries, used by index in the marshaller and the Mapper. Index 0 is __typename, 1
     * is id as the ID custom type, 2 is portraitVersions, 3 is name, 4 through 11 are the optional
     * strings, 12 is sessions and 13 is workshops. Entry 1 is cast to CustomTypeField wherever it
     * is read or written, which matches the forCustomType factory that builds it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("portraitVersions", "portraitVersions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tagline", "tagline", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bioHtml", "bioHtml", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("blogUrl", "blogUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("websiteUrl", "websiteUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("twitterUsername", "twitterUsername", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("githubUsername", "githubUsername", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("companyName", "companyName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("linkedinUsername", "linkedinUsername", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sessions", "sessions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("workshops", "workshops", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final PortraitVersions portraitVersions;

    final String name;

    /**
     * The eight strings from here through linkedinUsername may be null. The required fields above
     * them and the two lists below are never null.
     */
    final String tagline;

    final String bioHtml;

    final String blogUrl;

    final String websiteUrl;

    final String twitterUsername;

    final String githubUsername;

    final String companyName;

    final String linkedinUsername;

    final List<Session> sessions;

    final List<Workshop> workshops;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks the six required values: __typename, id, portraitVersions, name, sessions and
     * workshops. The eight optional strings are stored as given, null included.
     */
    public Speaker(String __typename, String id, PortraitVersions portraitVersions,
        String name, String tagline, String bioHtml,
        String blogUrl, String websiteUrl, String twitterUsername,
        String githubUsername, String companyName, String linkedinUsername,
        List<Session> sessions, List<Workshop> workshops) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.portraitVersions = Utils.checkNotNull(portraitVersions, "portraitVersions == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.tagline = tagline;
      this.bioHtml = bioHtml;
      this.blogUrl = blogUrl;
      this.websiteUrl = websiteUrl;
      this.twitterUsername = twitterUsername;
      this.githubUsername = githubUsername;
      this.companyName = companyName;
      this.linkedinUsername = linkedinUsername;
      this.sessions = Utils.checkNotNull(sessions, "sessions == null");
      this.workshops = Utils.checkNotNull(workshops, "workshops == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public PortraitVersions portraitVersions() {
      return this.portraitVersions;
    }

    public String name() {
      return this.name;
    }

    public String tagline() {
      return this.tagline;
    }

    public String bioHtml() {
      return this.bioHtml;
    }

    public String blogUrl() {
      return this.blogUrl;
    }

    public String websiteUrl() {
      return this.websiteUrl;
    }

    public String twitterUsername() {
      return this.twitterUsername;
    }

    public String githubUsername() {
      return this.githubUsername;
    }

    public String companyName() {
      return this.companyName;
    }

    public String linkedinUsername() {
      return this.linkedinUsername;
    }

    public List<Session> sessions() {
      return this.sessions;
    }

    public List<Workshop> workshops() {
      return this.workshops;
    }

    /**
     * Writes the fields in table order. portraitVersions.marshaller() is called without a null
     * check because the constructor has already rejected null. The optional strings are passed
     * straight through, nulls included. The two lists hand each item to Session's and Workshop's
     * own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeObject($responseFields[2], portraitVersions.marshaller());
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], tagline);
          writer.writeString($responseFields[5], bioHtml);
          writer.writeString($responseFields[6], blogUrl);
          writer.writeString($responseFields[7], websiteUrl);
          writer.writeString($responseFields[8], twitterUsername);
          writer.writeString($responseFields[9], githubUsername);
          writer.writeString($responseFields[10], companyName);
          writer.writeString($responseFields[11], linkedinUsername);
          writer.writeList($responseFields[12], sessions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Session $item : (List<Session>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[13], workshops, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Workshop $item : (List<Workshop>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached after the first call. The text includes every session and workshop of this speaker
     * through their own toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Speaker{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "portraitVersions=" + portraitVersions + ", "
          + "name=" + name + ", "
          + "tagline=" + tagline + ", "
          + "bioHtml=" + bioHtml + ", "
          + "blogUrl=" + blogUrl + ", "
          + "websiteUrl=" + websiteUrl + ", "
          + "twitterUsername=" + twitterUsername + ", "
          + "githubUsername=" + githubUsername + ", "
          + "companyName=" + companyName + ", "
          + "linkedinUsername=" + linkedinUsername + ", "
          + "sessions=" + sessions + ", "
          + "workshops=" + workshops
          + "}";
      }
      return $toString;
    }

    /**
     * Required fields are compared directly. Each optional string uses the null-safe form, which
     * treats two nulls as equal and a null against a value as unequal. The && chain stops at the
     * first field that differs.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Speaker) {
        Speaker that = (Speaker) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.portraitVersions.equals(that.portraitVersions)
         && this.name.equals(that.name)
         && ((this.tagline == null) ? (that.tagline == null) : this.tagline.equals(that.tagline))
         && ((this.bioHtml == null) ? (that.bioHtml == null) : this.bioHtml.equals(that.bioHtml))
         && ((this.blogUrl == null) ? (that.blogUrl == null) : this.blogUrl.equals(that.blogUrl))
         && ((this.websiteUrl == null) ? (that.websiteUrl == null) : this.websiteUrl.equals(that.websiteUrl))
         && ((this.twitterUsername == null) ? (that.twitterUsername == null) : this.twitterUsername.equals(that.twitterUsername))
         && ((this.githubUsername == null) ? (that.githubUsername == null) : this.githubUsername.equals(that.githubUsername))
         && ((this.companyName == null) ? (that.companyName == null) : this.companyName.equals(that.companyName))
         && ((this.linkedinUsername == null) ? (that.linkedinUsername == null) : this.linkedinUsername.equals(that.linkedinUsername))
         && this.sessions.equals(that.sessions)
         && this.workshops.equals(that.workshops);
      }
      return false;
    }

    /**
     * Covers the same fields as equals, in the same order. Each null optional string contributes
     * 0, and an XOR with 0 leaves the product from the preceding multiply as it was. So a missing
     * string still changes the result through its multiply step, even though it adds no hash of
     * its own.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= portraitVersions.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= (tagline == null) ? 0 : tagline.hashCode();
        h$ *= 1000003;
        h$ ^= (bioHtml == null) ? 0 : bioHtml.hashCode();
        h$ *= 1000003;
        h$ ^= (blogUrl == null) ? 0 : blogUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (websiteUrl == null) ? 0 : websiteUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (twitterUsername == null) ? 0 : twitterUsername.hashCode();
        h$ *= 1000003;
        h$ ^= (githubUsername == null) ? 0 : githubUsername.hashCode();
        h$ *= 1000003;
        h$ ^= (companyName == null) ? 0 : companyName.hashCode();
        h$ *= 1000003;
        h$ ^= (linkedinUsername == null) ? 0 : linkedinUsername.hashCode();
        h$ *= 1000003;
        h$ ^= sessions.hashCode();
        h$ *= 1000003;
        h$ ^= workshops.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds its three child Mappers once, then reuses them for the portrait object and for every
     * session and workshop item.
     */
    public static final class Mapper implements ResponseFieldMapper<Speaker> {
      final PortraitVersions.Mapper portraitVersionsFieldMapper = new PortraitVersions.Mapper();

      final Session.Mapper sessionFieldMapper = new Session.Mapper();

      final Workshop.Mapper workshopFieldMapper = new Workshop.Mapper();

      @Override
      public Speaker map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The id is read through the ID custom-type adapter. The generic result is assigned to a
        // String, so the adapter must produce a String or this assignment fails with a cast error.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Entry 2 is a nested object, mapped by the shared portrait Mapper into the
        // PortraitVersions type, the one that carries landscapeMedium.
        final PortraitVersions portraitVersions = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PortraitVersions>() {
          @Override
          public PortraitVersions read(ResponseReader reader) {
            return portraitVersionsFieldMapper.map(reader);
          }
        });
        final String name = reader.readString($responseFields[3]);
        final String tagline = reader.readString($responseFields[4]);
        final String bioHtml = reader.readString($responseFields[5]);
        final String blogUrl = reader.readString($responseFields[6]);
        final String websiteUrl = reader.readString($responseFields[7]);
        final String twitterUsername = reader.readString($responseFields[8]);
        final String githubUsername = reader.readString($responseFields[9]);
        final String companyName = reader.readString($responseFields[10]);
        final String linkedinUsername = reader.readString($responseFields[11]);
        // Each session item is read as an object and mapped with the shared session Mapper. The
        // workshops list below is read the same way with the workshop Mapper.
        final List<Session> sessions = reader.readList($responseFields[12], new ResponseReader.ListReader<Session>() {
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
        final List<Workshop> workshops = reader.readList($responseFields[13], new ResponseReader.ListReader<Workshop>() {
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
        // Arguments follow the constructor's parameter order, which matches table indices 0
        // through 13. Two optional strings passed in the wrong order would still compile but would
        // swap their values.
        return new Speaker(__typename, id, portraitVersions, name, tagline, bioHtml, blogUrl, websiteUrl, twitterUsername, githubUsername, companyName, linkedinUsername, sessions, workshops);
      }
    }
  }

  /**
   * Portrait selection for a top-level speaker. It is the only portrait type here that has
   * landscapeMedium, and both image strings are optional.
   */
  public static class PortraitVersions {
    /**
     * Index 0 is the required __typename; indices 1, thumb, and 2, landscapeMedium, are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumb", "thumb", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("landscapeMedium", "landscapeMedium", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String thumb;

    final String landscapeMedium;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; thumb and landscapeMedium may each be null.
     */
    public PortraitVersions(String __typename, String thumb,
        String landscapeMedium) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumb = thumb;
      this.landscapeMedium = landscapeMedium;
    }

    public String __typename() {
      return this.__typename;
    }

    public String thumb() {
      return this.thumb;
    }

    public String landscapeMedium() {
      return this.landscapeMedium;
    }

    /**
     * Writes the three strings in table order. Nulls for the two optional ones are passed to the
     * writer unchanged.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], thumb);
          writer.writeString($responseFields[2], landscapeMedium);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PortraitVersions{"
          + "__typename=" + __typename + ", "
          + "thumb=" + thumb + ", "
          + "landscapeMedium=" + landscapeMedium
          + "}";
      }
      return $toString;
    }

    /**
     * A null thumb equals only another null thumb, and the same rule applies to landscapeMedium;
     * __typename is compared directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PortraitVersions) {
        PortraitVersions that = (PortraitVersions) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumb == null) ? (that.thumb == null) : this.thumb.equals(that.thumb))
         && ((this.landscapeMedium == null) ? (that.landscapeMedium == null) : this.landscapeMedium.equals(that.landscapeMedium));
      }
      return false;
    }

    /**
     * Worked example: for a __typename hash T and both images null, h$ ends as (1000003 ^ T) *
     * 1000003 * 1000003 in wrapped int arithmetic, since each XOR with 0 changes nothing.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (thumb == null) ? 0 : thumb.hashCode();
        h$ *= 1000003;
        h$ ^= (landscapeMedium == null) ? 0 : landscapeMedium.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper: it reads the three strings by index and builds the value, with no child
     * Mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<PortraitVersions> {
      @Override
      public PortraitVersions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumb = reader.readString($responseFields[1]);
        final String landscapeMedium = reader.readString($responseFields[2]);
        return new PortraitVersions(__typename, thumb, landscapeMedium);
      }
    }
  }

  /**
   * Session a top-level speaker takes part in. It has optional rating and question windows,
   * required lists of time slots, tags and speakers, and an optional room, type and description.
   */
  public static class Session {
    /**
     * Eleven entries, indices 0 to 10. ratingWindow, questionWindow, descriptionHtml, type and
     * room are marked optional and all others required, which matches the constructor's null
     * checks. tags is a list of plain strings rather than objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("ratingWindow", "ratingWindow", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("questionWindow", "questionWindow", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("timeSlots", "timeSlots", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("descriptionHtml", "descriptionHtml", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tags", "tags", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("room", "room", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("speakers", "speakers", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final RatingWindow ratingWindow;

    final QuestionWindow questionWindow;

    final List<TimeSlot> timeSlots;

    final String descriptionHtml;

    final List<String> tags;

    final String type;

    final Room room;

    final List<Speaker1> speakers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks six values: __typename, id, title, timeSlots, tags and speakers. The five
     * optional values are stored as given. Empty lists pass the checks.
     */
    public Session(String __typename, String id, String title,
        RatingWindow ratingWindow, QuestionWindow questionWindow,
        List<TimeSlot> timeSlots, String descriptionHtml,
        List<String> tags, String type, Room room,
        List<Speaker1> speakers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.ratingWindow = ratingWindow;
      this.questionWindow = questionWindow;
      this.timeSlots = Utils.checkNotNull(timeSlots, "timeSlots == null");
      this.descriptionHtml = descriptionHtml;
      this.tags = Utils.checkNotNull(tags, "tags == null");
      this.type = type;
      this.room = room;
      this.speakers = Utils.checkNotNull(speakers, "speakers == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public RatingWindow ratingWindow() {
      return this.ratingWindow;
    }

    public QuestionWindow questionWindow() {
      return this.questionWindow;
    }

    public List<TimeSlot> timeSlots() {
      return this.timeSlots;
    }

    public String descriptionHtml() {
      return this.descriptionHtml;
    }

    public List<String> tags() {
      return this.tags;
    }

    public String type() {
      return this.type;
    }

    public Room room() {
      return this.room;
    }

    public List<Speaker1> speakers() {
      return this.speakers;
    }

    /**
     * Optional objects are written as null when absent instead of calling their marshaller. The
     * tags list writes each element as a string, while the time-slot and speaker lists hand each
     * item to its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeObject($responseFields[3], ratingWindow != null ? ratingWindow.marshaller() : null);
          writer.writeObject($responseFields[4], questionWindow != null ? questionWindow.marshaller() : null);
          writer.writeList($responseFields[5], timeSlots, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TimeSlot $item : (List<TimeSlot>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[6], descriptionHtml);
          // Tags are scalars, so each item is written with writeString rather than through an
          // object marshaller.
          writer.writeList($responseFields[7], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[8], type);
          writer.writeObject($responseFields[9], room != null ? room.marshaller() : null);
          writer.writeList($responseFields[10], speakers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Speaker1 $item : (List<Speaker1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached after the first call; the nested windows, slots, room and speakers contribute their
     * own toString text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Session{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "ratingWindow=" + ratingWindow + ", "
          + "questionWindow=" + questionWindow + ", "
          + "timeSlots=" + timeSlots + ", "
          + "descriptionHtml=" + descriptionHtml + ", "
          + "tags=" + tags + ", "
          + "type=" + type + ", "
          + "room=" + room + ", "
          + "speakers=" + speakers
          + "}";
      }
      return $toString;
    }

    /**
     * Optional fields use the null-safe comparison. timeSlots, tags and speakers compare as lists,
     * element by element and in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Session) {
        Session that = (Session) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && ((this.ratingWindow == null) ? (that.ratingWindow == null) : this.ratingWindow.equals(that.ratingWindow))
         && ((this.questionWindow == null) ? (that.questionWindow == null) : this.questionWindow.equals(that.questionWindow))
         && this.timeSlots.equals(that.timeSlots)
         && ((this.descriptionHtml == null) ? (that.descriptionHtml == null) : this.descriptionHtml.equals(that.descriptionHtml))
         && this.tags.equals(that.tags)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.room == null) ? (that.room == null) : this.room.equals(that.room))
         && this.speakers.equals(that.speakers);
      }
      return false;
    }

    /**
     * Eleven multiply-and-XOR steps, in the same order as equals. Each absent optional value
     * contributes 0 to its XOR.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        h$ ^= (ratingWindow == null) ? 0 : ratingWindow.hashCode();
        h$ *= 1000003;
        h$ ^= (questionWindow == null) ? 0 : questionWindow.hashCode();
        h$ *= 1000003;
        h$ ^= timeSlots.hashCode();
        h$ *= 1000003;
        h$ ^= (descriptionHtml == null) ? 0 : descriptionHtml.hashCode();
        h$ *= 1000003;
        h$ ^= tags.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : type.hashCode();
        h$ *= 1000003;
        h$ ^= (room == null) ? 0 : room.hashCode();
        h$ *= 1000003;
        h$ ^= speakers.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates five child Mappers once: one per window, and one each for time slots, room and
     * nested speakers.
     */
    public static final class Mapper implements ResponseFieldMapper<Session> {
      final RatingWindow.Mapper ratingWindowFieldMapper = new RatingWindow.Mapper();

      final QuestionWindow.Mapper questionWindowFieldMapper = new QuestionWindow.Mapper();

      final TimeSlot.Mapper timeSlotFieldMapper = new TimeSlot.Mapper();

      final Room.Mapper roomFieldMapper = new Room.Mapper();

      final Speaker1.Mapper speaker1FieldMapper = new Speaker1.Mapper();

      @Override
      public Session map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // The rating window maps through its own Mapper. The question window and room below are
        // read the same way. All three are optional, so the constructor accepts a null for each.
        final RatingWindow ratingWindow = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<RatingWindow>() {
          @Override
          public RatingWindow read(ResponseReader reader) {
            return ratingWindowFieldMapper.map(reader);
          }
        });
        final QuestionWindow questionWindow = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<QuestionWindow>() {
          @Override
          public QuestionWindow read(ResponseReader reader) {
            return questionWindowFieldMapper.map(reader);
          }
        });
        final List<TimeSlot> timeSlots = reader.readList($responseFields[5], new ResponseReader.ListReader<TimeSlot>() {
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
        final String descriptionHtml = reader.readString($responseFields[6]);
        // Reads tags directly as strings from each list item, without an object mapper.
        final List<String> tags = reader.readList($responseFields[7], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String type = reader.readString($responseFields[8]);
        final Room room = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Room>() {
          @Override
          public Room read(ResponseReader reader) {
            return roomFieldMapper.map(reader);
          }
        });
        final List<Speaker1> speakers = reader.readList($responseFields[10], new ResponseReader.ListReader<Speaker1>() {
          @Override
          public Speaker1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Speaker1>() {
              @Override
              public Speaker1 read(ResponseReader reader) {
                return speaker1FieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the constructor's order, where the two windows come between title and
        // timeSlots rather than in alphabetical order.
        return new Session(__typename, id, title, ratingWindow, questionWindow, timeSlots, descriptionHtml, tags, type, room, speakers);
      }
    }
  }

  /**
   * Rating window of a session, with a required start and end. Both are read as the NAIVEDATETIME
   * custom type and assigned to Date.
   */
  public static class RatingWindow {
    /**
     * Both time entries use the NAIVEDATETIME custom type and are marked non-optional, so every
     * RatingWindow has both dates.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("start", "start", null, false, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("end", "end", null, false, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Date start;

    final Date end;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for all three values; unlike a TimeSlot, neither date may be missing. Nothing
     * here compares start with end.
     */
    public RatingWindow(String __typename, Date start, Date end) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.start = Utils.checkNotNull(start, "start == null");
      this.end = Utils.checkNotNull(end, "end == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Date start() {
      return this.start;
    }

    public Date end() {
      return this.end;
    }

    /**
     * Writes both dates through the custom-type writer, so the scalar adapters, not this class,
     * decide how a Date is encoded.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], start);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], end);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RatingWindow{"
          + "__typename=" + __typename + ", "
          + "start=" + start + ", "
          + "end=" + end
          + "}";
      }
      return $toString;
    }

    /**
     * Only another RatingWindow can be equal here. A QuestionWindow with the same dates is not,
     * because the instanceof check fails.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RatingWindow) {
        RatingWindow that = (RatingWindow) o;
        return this.__typename.equals(that.__typename)
         && this.start.equals(that.start)
         && this.end.equals(that.end);
      }
      return false;
    }

    /**
     * All three fields are non-null, so there are no null guards. Each step multiplies by 1000003
     * and then XORs in the field's hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= start.hashCode();
        h$ *= 1000003;
        h$ ^= end.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The readCustomType results are assigned to Date, so the adapter for NAIVEDATETIME must
     * produce a Date or these assignments fail with a cast error.
     */
    public static final class Mapper implements ResponseFieldMapper<RatingWindow> {
      @Override
      public RatingWindow map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Date start = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Date end = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new RatingWindow(__typename, start, end);
      }
    }
  }

  /**
   * Question window of a session. It has the same shape and rules as RatingWindow but is a
   * separate type, so the two never compare equal.
   */
  public static class QuestionWindow {
    /**
     * Same two required NAIVEDATETIME entries as in RatingWindow's table, at indices 1 and 2.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("start", "start", null, false, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("end", "end", null, false, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Date start;

    final Date end;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required, so a null start or end fails here.
     */
    public QuestionWindow(String __typename, Date start, Date end) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.start = Utils.checkNotNull(start, "start == null");
      this.end = Utils.checkNotNull(end, "end == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Date start() {
      return this.start;
    }

    public Date end() {
      return this.end;
    }

    /**
     * Writes __typename as a string and both dates through the custom-type writer, in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], start);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], end);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "QuestionWindow{"
          + "__typename=" + __typename + ", "
          + "start=" + start + ", "
          + "end=" + end
          + "}";
      }
      return $toString;
    }

    /**
     * Dates are compared with Date.equals, which compares the instant each one holds.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QuestionWindow) {
        QuestionWindow that = (QuestionWindow) o;
        return this.__typename.equals(that.__typename)
         && this.start.equals(that.start)
         && this.end.equals(that.end);
      }
      return false;
    }

    /**
     * Three non-null fields give three multiply-and-XOR steps, with no null branch anywhere.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= start.hashCode();
        h$ *= 1000003;
        h$ ^= end.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then the two dates by index, and passes them to the checking
     * constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<QuestionWindow> {
      @Override
      public QuestionWindow map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Date start = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Date end = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new QuestionWindow(__typename, start, end);
      }
    }
  }

  /**
   * Time slot of a session. Unlike the windows, both dates are optional, so a slot may have only a
   * start, only an end, or neither.
   */
  public static class TimeSlot {
    /**
     * startTime and endTime are optional NAIVEDATETIME entries: marked true here, where the window
     * tables use false.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Date startTime;

    final Date endTime;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; either date may be null.
     */
    public TimeSlot(String __typename, Date startTime, Date endTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.startTime = startTime;
      this.endTime = endTime;
    }

    public String __typename() {
      return this.__typename;
    }

    public Date startTime() {
      return this.startTime;
    }

    public Date endTime() {
      return this.endTime;
    }

    /**
     * A null date is passed to writeCustom unchanged, since both dates are optional.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], startTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], endTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TimeSlot{"
          + "__typename=" + __typename + ", "
          + "startTime=" + startTime + ", "
          + "endTime=" + endTime
          + "}";
      }
      return $toString;
    }

    /**
     * Null-safe date comparison: two missing start times are equal, while a missing one and a
     * present one are not.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimeSlot) {
        TimeSlot that = (TimeSlot) o;
        return this.__typename.equals(that.__typename)
         && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
         && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime));
      }
      return false;
    }

    /**
     * Worked example: a slot with both dates null and a __typename hash T hashes to (1000003 ^ T)
     * * 1000003 * 1000003 in wrapped int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (startTime == null) ? 0 : startTime.hashCode();
        h$ *= 1000003;
        h$ ^= (endTime == null) ? 0 : endTime.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two optional dates by index; nulls go straight to the constructor, which accepts
     * them.
     */
    public static final class Mapper implements ResponseFieldMapper<TimeSlot> {
      @Override
      public TimeSlot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Date startTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Date endTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new TimeSlot(__typename, startTime, endTime);
      }
    }
  }

  /**
   * Room of a session. The room is optional on Session, and its name is optional here.
   */
  public static class Room {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; a room may be present without a name.
     */
    public Room(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes __typename and then name; a null name is passed through as it is.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Room{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Two rooms with the same __typename and null names are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Room) {
        Room that = (Room) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    /**
     * Worked example: with a null name and a __typename hash T, h$ is (1000003 ^ T) * 1000003, and
     * the final XOR with 0 leaves it unchanged.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings by index, with no nested mapping.
     */
    public static final class Mapper implements ResponseFieldMapper<Room> {
      @Override
      public Room map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Room(__typename, name);
      }
    }
  }

  /**
   * Reduced speaker shape for the speakers listed on a session: __typename, a portrait with only a
   * thumbnail, and a name, all required.
   */
  public static class Speaker1 {
    /**
     * Three required entries. portraitVersions maps to PortraitVersions1, which has only thumb.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("portraitVersions", "portraitVersions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final PortraitVersions1 portraitVersions;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are null-checked, so the marshaller and equals can use portraitVersions and
     * name directly.
     */
    public Speaker1(String __typename, PortraitVersions1 portraitVersions,
        String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.portraitVersions = Utils.checkNotNull(portraitVersions, "portraitVersions == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public PortraitVersions1 portraitVersions() {
      return this.portraitVersions;
    }

    public String name() {
      return this.name;
    }

    /**
     * Calls portraitVersions.marshaller() without a null check, relying on the constructor's
     * check.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], portraitVersions.marshaller());
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Speaker1{"
          + "__typename=" + __typename + ", "
          + "portraitVersions=" + portraitVersions + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * No null-safe forms are needed because every field is required. Portrait equality compares
     * __typename and thumb.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Speaker1) {
        Speaker1 that = (Speaker1) o;
        return this.__typename.equals(that.__typename)
         && this.portraitVersions.equals(that.portraitVersions)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Three steps over the required fields, each a multiply by 1000003 followed by an XOR with the
     * field's hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= portraitVersions.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one PortraitVersions1.Mapper, used for the nested portrait read.
     */
    public static final class Mapper implements ResponseFieldMapper<Speaker1> {
      final PortraitVersions1.Mapper portraitVersions1FieldMapper = new PortraitVersions1.Mapper();

      @Override
      public Speaker1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Entry 1 is a nested object, mapped into the thumb-only portrait type by the shared
        // mapper.
        final PortraitVersions1 portraitVersions = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PortraitVersions1>() {
          @Override
          public PortraitVersions1 read(ResponseReader reader) {
            return portraitVersions1FieldMapper.map(reader);
          }
        });
        final String name = reader.readString($responseFields[2]);
        return new Speaker1(__typename, portraitVersions, name);
      }
    }
  }

  /**
   * Portrait of a session speaker, with only the thumbnail image. thumb is optional; __typename is
   * required.
   */
  public static class PortraitVersions1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumb", "thumb", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String thumb;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; thumb may be null.
     */
    public PortraitVersions1(String __typename, String thumb) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumb = thumb;
    }

    public String __typename() {
      return this.__typename;
    }

    public String thumb() {
      return this.thumb;
    }

    /**
     * Writes __typename and thumb in table order, passing a null thumb through.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], thumb);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PortraitVersions1{"
          + "__typename=" + __typename + ", "
          + "thumb=" + thumb
          + "}";
      }
      return $toString;
    }

    /**
     * A null thumb matches only another null thumb.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PortraitVersions1) {
        PortraitVersions1 that = (PortraitVersions1) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumb == null) ? (that.thumb == null) : this.thumb.equals(that.thumb));
      }
      return false;
    }

    /**
     * Worked example: with a null thumb and a __typename hash T, h$ is (1000003 ^ T) * 1000003 in
     * wrapped int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (thumb == null) ? 0 : thumb.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: it reads the two strings by index and builds the value.
     */
    public static final class Mapper implements ResponseFieldMapper<PortraitVersions1> {
      @Override
      public PortraitVersions1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumb = reader.readString($responseFields[1]);
        return new PortraitVersions1(__typename, thumb);
      }
    }
  }

  /**
   * Workshop of a top-level speaker. It has Session's shape without windows, tags or type, and
   * unlike Session its descriptionHtml is required. Its nested values use their own types:
   * TimeSlot1, Room1 and Speaker2.
   */
  public static class Workshop {
    /**
     * Seven entries, indices 0 to 6, with room the only optional one. descriptionHtml is marked
     * false here, while Session's table marks it true.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("timeSlots", "timeSlots", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("descriptionHtml", "descriptionHtml", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("room", "room", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("speakers", "speakers", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final List<TimeSlot1> timeSlots;

    final String descriptionHtml;

    final Room1 room;

    final List<Speaker2> speakers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks six values; room is the only one stored without a check.
     */
    public Workshop(String __typename, String id, String title,
        List<TimeSlot1> timeSlots, String descriptionHtml,
        Room1 room, List<Speaker2> speakers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.timeSlots = Utils.checkNotNull(timeSlots, "timeSlots == null");
      this.descriptionHtml = Utils.checkNotNull(descriptionHtml, "descriptionHtml == null");
      this.room = room;
      this.speakers = Utils.checkNotNull(speakers, "speakers == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public List<TimeSlot1> timeSlots() {
      return this.timeSlots;
    }

    public String descriptionHtml() {
      return this.descriptionHtml;
    }

    public Room1 room() {
      return this.room;
    }

    public List<Speaker2> speakers() {
      return this.speakers;
    }

    /**
     * Writes in table order. room is the only object written as null when absent, and both lists
     * hand each item to its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeList($responseFields[3], timeSlots, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TimeSlot1 $item : (List<TimeSlot1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[4], descriptionHtml);
          writer.writeObject($responseFields[5], room != null ? room.marshaller() : null);
          writer.writeList($responseFields[6], speakers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Speaker2 $item : (List<Speaker2>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached after the first call; the time slots, room and speakers contribute their own toString
     * text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Workshop{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "timeSlots=" + timeSlots + ", "
          + "descriptionHtml=" + descriptionHtml + ", "
          + "room=" + room + ", "
          + "speakers=" + speakers
          + "}";
      }
      return $toString;
    }

    /**
     * descriptionHtml is compared directly because it is required here, unlike in Session's
     * equals; only room needs the null-safe form.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Workshop) {
        Workshop that = (Workshop) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.timeSlots.equals(that.timeSlots)
         && this.descriptionHtml.equals(that.descriptionHtml)
         && ((this.room == null) ? (that.room == null) : this.room.equals(that.room))
         && this.speakers.equals(that.speakers);
      }
      return false;
    }

    /**
     * Seven multiply-and-XOR steps; only room may contribute 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        h$ ^= timeSlots.hashCode();
        h$ *= 1000003;
        h$ ^= descriptionHtml.hashCode();
        h$ *= 1000003;
        h$ ^= (room == null) ? 0 : room.hashCode();
        h$ *= 1000003;
        h$ ^= speakers.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Three child Mappers, created once and reused across all items of this workshop.
     */
    public static final class Mapper implements ResponseFieldMapper<Workshop> {
      final TimeSlot1.Mapper timeSlot1FieldMapper = new TimeSlot1.Mapper();

      final Room1.Mapper room1FieldMapper = new Room1.Mapper();

      final Speaker2.Mapper speaker2FieldMapper = new Speaker2.Mapper();

      @Override
      public Workshop map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final List<TimeSlot1> timeSlots = reader.readList($responseFields[3], new ResponseReader.ListReader<TimeSlot1>() {
          @Override
          public TimeSlot1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TimeSlot1>() {
              @Override
              public TimeSlot1 read(ResponseReader reader) {
                return timeSlot1FieldMapper.map(reader);
              }
            });
          }
        });
        // A null result here makes the constructor call below fail, since descriptionHtml is
        // required for workshops.
        final String descriptionHtml = reader.readString($responseFields[4]);
        final Room1 room = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Room1>() {
          @Override
          public Room1 read(ResponseReader reader) {
            return room1FieldMapper.map(reader);
          }
        });
        final List<Speaker2> speakers = reader.readList($responseFields[6], new ResponseReader.ListReader<Speaker2>() {
          @Override
          public Speaker2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Speaker2>() {
              @Override
              public Speaker2 read(ResponseReader reader) {
                return speaker2FieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the constructor's order, which matches table indices 0 through 6.
        return new Workshop(__typename, id, title, timeSlots, descriptionHtml, room, speakers);
      }
    }
  }

  /**
   * Time slot of a workshop. It has the same fields and rules as TimeSlot but is a separate type,
   * so a TimeSlot and a TimeSlot1 with identical dates are never equal.
   */
  public static class TimeSlot1 {
    /**
     * Both dates are optional NAIVEDATETIME entries, as in TimeSlot's table.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Date startTime;

    final Date endTime;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the start and end may each be null.
     */
    public TimeSlot1(String __typename, Date startTime,
        Date endTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.startTime = startTime;
      this.endTime = endTime;
    }

    public String __typename() {
      return this.__typename;
    }

    public Date startTime() {
      return this.startTime;
    }

    public Date endTime() {
      return this.endTime;
    }

    /**
     * Passes each date, null or not, to the custom-type writer after __typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], startTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], endTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TimeSlot1{"
          + "__typename=" + __typename + ", "
          + "startTime=" + startTime + ", "
          + "endTime=" + endTime
          + "}";
      }
      return $toString;
    }

    /**
     * Null-safe comparison for both dates; __typename is compared directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimeSlot1) {
        TimeSlot1 that = (TimeSlot1) o;
        return this.__typename.equals(that.__typename)
         && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
         && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime));
      }
      return false;
    }

    /**
     * Worked example: if both dates are null and the __typename hash is T, h$ is (1000003 ^ T) *
     * 1000003 * 1000003 in wrapped int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (startTime == null) ? 0 : startTime.hashCode();
        h$ *= 1000003;
        h$ ^= (endTime == null) ? 0 : endTime.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The two dates are assigned to Date, so the NAIVEDATETIME adapter must produce Date values
     * here as well.
     */
    public static final class Mapper implements ResponseFieldMapper<TimeSlot1> {
      @Override
      public TimeSlot1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Date startTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Date endTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new TimeSlot1(__typename, startTime, endTime);
      }
    }
  }

  /**
   * Room of a workshop. It has the same shape as Room, including the optional name, but is a
   * separate type.
   */
  public static class Room1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; a null name is kept.
     */
    public Room1(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Room1{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * The same __typename and both names null count as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Room1) {
        Room1 that = (Room1) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    /**
     * Worked example: with a null name and a __typename hash T, h$ is (1000003 ^ T) * 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings by index and builds the room.
     */
    public static final class Mapper implements ResponseFieldMapper<Room1> {
      @Override
      public Room1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Room1(__typename, name);
      }
    }
  }

  /**
   * Speaker listed on a workshop. It has the same three required fields as Speaker1 but uses
   * PortraitVersions2 for its portrait.
   */
  public static class Speaker2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("portraitVersions", "portraitVersions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final PortraitVersions2 portraitVersions;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are null-checked, so later code dereferences them without guards.
     */
    public Speaker2(String __typename, PortraitVersions2 portraitVersions,
        String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.portraitVersions = Utils.checkNotNull(portraitVersions, "portraitVersions == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public PortraitVersions2 portraitVersions() {
      return this.portraitVersions;
    }

    public String name() {
      return this.name;
    }

    /**
     * Calls portraitVersions.marshaller() directly, relying on the constructor's non-null check.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], portraitVersions.marshaller());
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Speaker2{"
          + "__typename=" + __typename + ", "
          + "portraitVersions=" + portraitVersions + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Every field is required, so each comparison is a direct equals call; the portrait comparison
     * descends into PortraitVersions2.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Speaker2) {
        Speaker2 that = (Speaker2) o;
        return this.__typename.equals(that.__typename)
         && this.portraitVersions.equals(that.portraitVersions)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Three multiply-and-XOR steps over the required fields.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= portraitVersions.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one PortraitVersions2.Mapper for the nested portrait read.
     */
    public static final class Mapper implements ResponseFieldMapper<Speaker2> {
      final PortraitVersions2.Mapper portraitVersions2FieldMapper = new PortraitVersions2.Mapper();

      @Override
      public Speaker2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PortraitVersions2 portraitVersions = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PortraitVersions2>() {
          @Override
          public PortraitVersions2 read(ResponseReader reader) {
            return portraitVersions2FieldMapper.map(reader);
          }
        });
        final String name = reader.readString($responseFields[2]);
        return new Speaker2(__typename, portraitVersions, name);
      }
    }
  }

  /**
   * Thumbnail-only portrait for a workshop speaker. It has the same shape as PortraitVersions1 but
   * is a separate type.
   */
  public static class PortraitVersions2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumb", "thumb", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String thumb;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; thumb may be null.
     */
    public PortraitVersions2(String __typename, String thumb) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumb = thumb;
    }

    public String __typename() {
      return this.__typename;
    }

    public String thumb() {
      return this.thumb;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], thumb);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PortraitVersions2{"
          + "__typename=" + __typename + ", "
          + "thumb=" + thumb
          + "}";
      }
      return $toString;
    }

    /**
     * A null thumb equals only another null thumb.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PortraitVersions2) {
        PortraitVersions2 that = (PortraitVersions2) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumb == null) ? (that.thumb == null) : this.thumb.equals(that.thumb));
      }
      return false;
    }

    /**
     * Worked example: with a null thumb and a __typename hash T, h$ is (1000003 ^ T) * 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (thumb == null) ? 0 : thumb.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: it reads __typename and thumb by index and builds the portrait.
     */
    public static final class Mapper implements ResponseFieldMapper<PortraitVersions2> {
      @Override
      public PortraitVersions2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumb = reader.readString($responseFields[1]);
        return new PortraitVersions2(__typename, thumb);
      }
    }
  }
}
