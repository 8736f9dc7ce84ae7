/*
 * Defines a GraphQL query that fetches one speaker by ID, plus the immutable value types its
 * response is read into and written back from. A caller builds the query with a speaker ID, either
 * directly or through Builder, and Variables holds that ID and writes it as the speakerId input.
 * The query text, operation ID and name are static. parse hands the source to
 * SimpleOperationResponseParser with this query; Data.Mapper then reads fields by index from
 * static $responseFields arrays and hands nested objects to child mappers, down to the Session and
 * Workshop fragment holders. Each value type's marshaller walks the same arrays in the same order
 * to write the object back, and each type caches its toString and hashCode after the first call.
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
 * The three type arguments are the response data type, the type wrapData returns and the variables
 * type; the first two are both Data here, so wrapData has nothing to convert.
 */
@SuppressWarnings("WeakerAccess")
public final class SpeakerQuery implements Query<SpeakerQuery.Data, SpeakerQuery.Data, SpeakerQuery.Variables> {
  /**
   * A fixed constant returned by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so editing one leaves the other as it is.
   */
  public static final String OPERATION_ID = "e8baf2cbd60424b792a68462819c848616ace41e9c8056b56ae50e94667b4b12";

  /**
   * Built once at class load by passing the full query text through QueryDocumentMinifier.minify.
   * The text defines every fragment the selections use, including SimpleTimeslotFragment,
   * SimpleRoomFragment and SimpleSpeakerFragment, which are reached only through spreads inside
   * the session and workshop fragments. The fields selected under speaker must stay in step with
   * Speaker.$responseFields and PortraitVersions.$responseFields, since the mappers read by those
   * arrays.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Speaker($speakerId: ID!) {\n"
        + "  speaker(id: $speakerId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    portraitVersions {\n"
        + "      __typename\n"
        + "      thumb\n"
        + "      landscapeMedium\n"
        + "    }\n"
        + "    name\n"
        + "    tagline\n"
        + "    bioHtml\n"
        + "    blogUrl\n"
        + "    websiteUrl\n"
        + "    twitterUsername\n"
        + "    githubUsername\n"
        + "    companyName\n"
        + "    linkedinUsername\n"
        + "    sessions {\n"
        + "      __typename\n"
        + "      ...SimpleSessionFragment\n"
        + "    }\n"
        + "    workshops {\n"
        + "      __typename\n"
        + "      ...SimpleWorkshopFragment\n"
        + "    }\n"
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
   * Returns the same name that QUERY_DOCUMENT declares after the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Speaker";
    }
  };

  /**
   * Set once in the constructor and returned by variables(); it holds the only input this query
   * sends.
   */
  private final SpeakerQuery.Variables variables;

  /**
   * A null ID fails the checkNotNull call before Variables is built, so every constructed query
   * has a non-null speakerId.
   */
  public SpeakerQuery(@NotNull String speakerId) {
    Utils.checkNotNull(speakerId, "speakerId == null");
    variables = new SpeakerQuery.Variables(speakerId);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull @Override public SpeakerQuery.Data wrapData(@NotNull SpeakerQuery.Data data) {
    return data;
  }

  @NotNull @Override public SpeakerQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, and that mapper builds its own Speaker mapper and,
   * through it, the PortraitVersions, Session and Workshop mappers.
   */
  @NotNull @Override public ResponseFieldMapper<SpeakerQuery.Data> responseFieldMapper() {
    return new SpeakerQuery.Data.Mapper();
  }

  /**
   * Passes this query and the given scalar adapters to SimpleOperationResponseParser, which
   * produces the Response; custom-typed fields such as Speaker.id are read through readCustomType
   * during that parse.
   */
  @NotNull @Override public Response<SpeakerQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT for callers that have no adapters of their own to
   * supply.
   */
  @NotNull @Override public Response<SpeakerQuery.Data> parse(
      @NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the speaker ID in steps; the constructor is package-private, so code outside this
   * package gets one from SpeakerQuery.builder().
   */
  public static final class Builder {
    /**
     * Null until speakerId(...) is called; build() checks it.
     */
    private @NotNull String speakerId;

    Builder() {
    }

    /**
     * Returns this builder for chaining; a later call replaces an earlier value, and a null
     * argument is stored here and rejected only by build().
     */
    public Builder speakerId(@NotNull String speakerId) {
      this.speakerId = speakerId;
      return this;
    }

    /**
     * Checks the ID here, and the SpeakerQuery constructor checks it again with the same message,
     * so a missing ID fails at build().
     */
    public SpeakerQuery build() {
      Utils.checkNotNull(speakerId, "speakerId == null");
      return new SpeakerQuery(speakerId);
    }
  }

  /**
   * Holds the single speakerId input in two forms, the map from valueMap() and the writer-based
   * marshaller(); both use the key speakerId, matching $speakerId in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String speakerId;

    /**
     * LinkedHashMap keeps entries in insertion order, and transient keeps the map out of Java
     * serialization; it is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stores the ID as a field, read by speakerId() and the marshaller, and as the one valueMap
     * entry under the key speakerId.
     */
    Variables(@NotNull String speakerId) {
      this.speakerId = speakerId;
      this.valueMap.put("speakerId", speakerId);
    }

    public @NotNull String speakerId() {
      return speakerId;
    }

    /**
     * Returns a read-only view on each call, so callers cannot add or remove entries; the view
     * reads through to the backing map.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the ID with writeCustom and CustomType.ID rather than writeString, matching the ID!
     * type that QUERY_DOCUMENT declares for $speakerId.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("speakerId", CustomType.ID, speakerId);
        }
      };
    }
  }

  /**
   * Root of the response, holding its one top-level field, speaker, which is null when the
   * response carries no speaker object.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("speaker", "speaker", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "speakerId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Speaker speaker;

    /**
     * Lazily filled caches for toString and hashCode: transient keeps them out of serialization,
     * and volatile makes one thread's write visible to others. Because every field is final, a
     * cached value stays in step with the fields it was computed from.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Speaker speaker) {
      this.speaker = speaker;
    }

    public @Nullable Speaker speaker() {
      return this.speaker;
    }

    /**
     * Passes null as the object marshaller when speaker is null; otherwise the speaker's own
     * marshaller writes its fields inside the speaker object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], speaker != null ? speaker.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused; two threads calling at once may each build the string,
      // and both get the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "speaker=" + speaker
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares only speaker, and two null speakers count as equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.speaker == null) ? (that.speaker == null) : this.speaker.equals(that.speaker));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field in declaration order: multiply by 1000003, then XOR in the field's hash,
      // with null counting as 0. For a null speaker, h = 1 * 1000003 = 1000003, and XOR 0 leaves
      // 1000003. The hash is stored before the flag is set, so a thread that sees the flag true
      // also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (speaker == null) ? 0 : speaker.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Speaker.Mapper for its whole life, so repeated map calls reuse it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Speaker.Mapper speakerFieldMapper = new Speaker.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader receives a reader for the nested speaker object, and the shared Speaker
        // mapper reads that object's fields from it.
        final Speaker speaker = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Speaker>() {
          @Override
          public Speaker read(ResponseReader reader) {
            return speakerFieldMapper.map(reader);
          }
        });
        return new Data(speaker);
      }
    }
  }

  /**
   * One speaker's data: four required fields and two required lists that the constructor checks,
   * and eight optional strings that may be null.
   */
  public static class Speaker {
    /**
     * These positions are shared by Mapper.map and the marshaller, which both address fields by
     * index, from 0 (__typename) to 13 (workshops). The boolean is false for the fields the
     * constructor requires and true for the optional strings. Entry 1 must stay a forCustomType
     * field, because both sides cast it to ResponseField.CustomTypeField.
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

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull PortraitVersions portraitVersions;

    final @NotNull String name;

    final @Nullable String tagline;

    final @Nullable String bioHtml;

    final @Nullable String blogUrl;

    final @Nullable String websiteUrl;

    final @Nullable String twitterUsername;

    final @Nullable String githubUsername;

    final @Nullable String companyName;

    final @Nullable String linkedinUsername;

    /**
     * Each list is assigned as passed in; equals and hashCode use the list's own element-wise
     * equals and hashCode.
     */
    final @NotNull List<Session> sessions;

    final @NotNull List<Workshop> workshops;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Speaker(@NotNull String __typename, @NotNull String id,
        @NotNull PortraitVersions portraitVersions, @NotNull String name, @Nullable String tagline,
        @Nullable String bioHtml, @Nullable String blogUrl, @Nullable String websiteUrl,
        @Nullable String twitterUsername, @Nullable String githubUsername,
        @Nullable String companyName, @Nullable String linkedinUsername,
        @NotNull List<Session> sessions, @NotNull List<Workshop> workshops) {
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

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull PortraitVersions portraitVersions() {
      return this.portraitVersions;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @Nullable String tagline() {
      return this.tagline;
    }

    public @Nullable String bioHtml() {
      return this.bioHtml;
    }

    public @Nullable String blogUrl() {
      return this.blogUrl;
    }

    public @Nullable String websiteUrl() {
      return this.websiteUrl;
    }

    public @Nullable String twitterUsername() {
      return this.twitterUsername;
    }

    public @Nullable String githubUsername() {
      return this.githubUsername;
    }

    public @Nullable String companyName() {
      return this.companyName;
    }

    public @Nullable String linkedinUsername() {
      return this.linkedinUsername;
    }

    public @NotNull List<Session> sessions() {
      return this.sessions;
    }

    public @NotNull List<Workshop> workshops() {
      return this.workshops;
    }

    /**
     * Writes fields in $responseFields order, passing the optional strings even when null; each
     * list is written item by item through every Session's or Workshop's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Uses writeCustom so the ID is written as a custom-typed field, the same way Mapper
          // reads it with readCustomType.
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
          // The raw items list is cast to List<Session>, matching the sessions list passed to
          // writeList.
          writer.writeList($responseFields[12], sessions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Session item : (List<Session>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Same item-by-item pattern as sessions, for workshops.
          writer.writeList($responseFields[13], workshops, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Workshop item : (List<Workshop>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists every field, printing null values as "null" and nesting the toString text of
        // portraitVersions and both lists; it is cached after the first call, as in Data.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Speaker) {
        Speaker that = (Speaker) o;
        // Required fields are compared directly because the constructor rules out null; optional
        // strings use a null-aware check, and the lists use List.equals, so both order and length
        // count.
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

    @Override
    public int hashCode() {
      // Same multiply-then-XOR fold as Data.hashCode over all fourteen fields in declaration
      // order; reordering these steps changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= portraitVersions.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (tagline == null) ? 0 : tagline.hashCode();
        h *= 1000003;
        h ^= (bioHtml == null) ? 0 : bioHtml.hashCode();
        h *= 1000003;
        h ^= (blogUrl == null) ? 0 : blogUrl.hashCode();
        h *= 1000003;
        h ^= (websiteUrl == null) ? 0 : websiteUrl.hashCode();
        h *= 1000003;
        h ^= (twitterUsername == null) ? 0 : twitterUsername.hashCode();
        h *= 1000003;
        h ^= (githubUsername == null) ? 0 : githubUsername.hashCode();
        h *= 1000003;
        h ^= (companyName == null) ? 0 : companyName.hashCode();
        h *= 1000003;
        h ^= (linkedinUsername == null) ? 0 : linkedinUsername.hashCode();
        h *= 1000003;
        h ^= sessions.hashCode();
        h *= 1000003;
        h ^= workshops.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper per nested type, so every Session or Workshop item in a list reuses the
     * same child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Speaker> {
      final PortraitVersions.Mapper portraitVersionsFieldMapper = new PortraitVersions.Mapper();

      final Session.Mapper sessionFieldMapper = new Session.Mapper();

      final Workshop.Mapper workshopFieldMapper = new Workshop.Mapper();

      @Override
      public Speaker map(ResponseReader reader) {
        // Reads in index order, 0 through 13, and passes the values to the constructor in that
        // order; a required field that comes back null fails in the constructor.
        final String __typename = reader.readString($responseFields[0]);
        // The cast needs entry 1 to be the CustomTypeField declared with CustomType.ID.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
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
        // The ListReader runs once per list item, and each item is read as an object by the shared
        // Session mapper.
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
        // Same per-item pattern as sessions, using the shared Workshop mapper.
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
        return new Speaker(__typename, id, portraitVersions, name, tagline, bioHtml, blogUrl, websiteUrl, twitterUsername, githubUsername, companyName, linkedinUsername, sessions, workshops);
      }
    }
  }

  /**
   * Image variants of a speaker: only __typename is required, and thumb and landscapeMedium may
   * each be null.
   */
  public static class PortraitVersions {
    /**
     * Mapper reads and the marshaller writes entries 0, 1 and 2 in this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumb", "thumb", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("landscapeMedium", "landscapeMedium", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String thumb;

    final @Nullable String landscapeMedium;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PortraitVersions(@NotNull String __typename, @Nullable String thumb,
        @Nullable String landscapeMedium) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumb = thumb;
      this.landscapeMedium = landscapeMedium;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String thumb() {
      return this.thumb;
    }

    public @Nullable String landscapeMedium() {
      return this.landscapeMedium;
    }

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

    @Override
    public int hashCode() {
      // Same fold as the other types; int multiplication wraps around on overflow, and with thumb
      // and landscapeMedium both null, each of their steps only multiplies by 1000003 and XORs in
      // 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (thumb == null) ? 0 : thumb.hashCode();
        h *= 1000003;
        h ^= (landscapeMedium == null) ? 0 : landscapeMedium.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state: it reads the three strings by index and builds the value, and a null
     * __typename fails in the constructor.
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
   * One entry of the speaker's sessions list: its __typename plus a Fragments holder with the
   * SimpleSessionFragment data read from the same object.
   */
  public static class Session {
    /**
     * Entry 1 is a fragment field keyed on __typename with the single type condition Session;
     * Mapper passes it to readConditional, whose callback receives a type name and a reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
        "Session"
      }))
    };

    final @NotNull String __typename;

    private final @NotNull SpeakerQuery.Session.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Session(@NotNull String __typename, @NotNull SpeakerQuery.Session.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull SpeakerQuery.Session.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment marshaller write into the same writer, so the
     * fragment's fields sit beside __typename in one object rather than under a nested key.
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

    public static final class Mapper implements ResponseFieldMapper<Session> {
      final SpeakerQuery.Session.Fragments.Mapper fragmentsFieldMapper = new SpeakerQuery.Session.Fragments.Mapper();

      @Override
      public Session map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback forwards conditionalType, but Fragments.Mapper.map does not use it and
        // reads SimpleSessionFragment every time.
        SpeakerQuery.Session.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SpeakerQuery.Session.Fragments>() {
          @Override
          public SpeakerQuery.Session.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Session(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data for a Session; the constructor requires its one field, so every
     * instance carries a SimpleSessionFragment.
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
       * Delegates to the fragment's own marshaller on the writer it receives; the wrapper writes
       * nothing of its own.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (simpleSessionFragment != null) {
              final SimpleSessionFragment $simpleSessionFragment = simpleSessionFragment;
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
          return this.simpleSessionFragment.equals(that.simpleSessionFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With its single field this fold gives h = 1000003 XOR simpleSessionFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= simpleSessionFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment from the reader for the session object itself, where QUERY_DOCUMENT
       * spreads SimpleSessionFragment beside __typename.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final SimpleSessionFragment.Mapper simpleSessionFragmentFieldMapper = new SimpleSessionFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          SimpleSessionFragment simpleSessionFragment = simpleSessionFragmentFieldMapper.map(reader);
          // A null fragment fails here, before Fragments is built, with the same message the
          // constructor uses.
          return new Fragments(Utils.checkNotNull(simpleSessionFragment, "simpleSessionFragment == null"));
        }
      }
    }
  }

  /**
   * Same shape as Session, for the workshops list, with the type condition Workshop and
   * SimpleWorkshopFragment in place of SimpleSessionFragment.
   */
  public static class Workshop {
    /**
     * Index 0 is read as a plain string, and index 1 is the fragment field passed to
     * readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
        "Workshop"
      }))
    };

    final @NotNull String __typename;

    private final @NotNull SpeakerQuery.Workshop.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Workshop(@NotNull String __typename, @NotNull SpeakerQuery.Workshop.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull SpeakerQuery.Workshop.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment's fields into the same object.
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

    public static final class Mapper implements ResponseFieldMapper<Workshop> {
      final SpeakerQuery.Workshop.Fragments.Mapper fragmentsFieldMapper = new SpeakerQuery.Workshop.Fragments.Mapper();

      @Override
      public Workshop map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // conditionalType is forwarded but unused, since Fragments.Mapper.map reads
        // SimpleWorkshopFragment unconditionally.
        SpeakerQuery.Workshop.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SpeakerQuery.Workshop.Fragments>() {
          @Override
          public SpeakerQuery.Workshop.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Workshop(__typename, fragments);
      }
    }

    /**
     * Holds the required SimpleWorkshopFragment for one Workshop.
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

      /**
       * Delegates to the fragment's marshaller on the same writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (simpleWorkshopFragment != null) {
              final SimpleWorkshopFragment $simpleWorkshopFragment = simpleWorkshopFragment;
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
        // Gives h = 1000003 XOR simpleWorkshopFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= simpleWorkshopFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final SimpleWorkshopFragment.Mapper simpleWorkshopFragmentFieldMapper = new SimpleWorkshopFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Reads the fragment from the workshop object's own reader and fails before constructing
          // if the result is null.
          SimpleWorkshopFragment simpleWorkshopFragment = simpleWorkshopFragmentFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(simpleWorkshopFragment, "simpleWorkshopFragment == null"));
        }
      }
    }
  }
}
