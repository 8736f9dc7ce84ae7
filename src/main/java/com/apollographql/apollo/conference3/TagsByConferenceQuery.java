/*
 * Describes a GraphQL query that fetches the list of tag strings for the conference with a given
 * ID and maps the response into immutable objects. The query is created with an ID, its Variables
 * supply $id to the request, and parse or responseFieldMapper turn the response into Data through
 * Data.Mapper and then Conference.Mapper. Both levels keep a static $responseFields array that
 * their Mapper and marshaller index in the same order.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagsByConferenceQuery implements Query<TagsByConferenceQuery.Data, TagsByConferenceQuery.Data, TagsByConferenceQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a literal, not derived from QUERY_DOCUMENT,
   * so editing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "10a904e891ae4ce68672922c87329ddab4407fbda71255aa993b4a5c04031b0e";

  /**
   * Minified once at class initialisation. __typename is selected because the Conference
   * constructor rejects a null __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TagsByConference($id: ID!) {\n"
        + "  conference(id: $id) {\n"
        + "    __typename\n"
        + "    tags\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TagsByConference";
    }
  };

  private final TagsByConferenceQuery.Variables variables;

  /**
   * Rejects a null id, so both construction paths end with a non-null $id variable.
   */
  public TagsByConferenceQuery(@NotNull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new TagsByConferenceQuery.Variables(id);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The data type and the wrapped type are both Data, so the argument is returned unchanged.
   */
  @NotNull @Override public TagsByConferenceQuery.Data wrapData(@NotNull TagsByConferenceQuery.Data data) {
    return data;
  }

  @NotNull @Override public TagsByConferenceQuery.Variables variables() {
    return variables;
  }

  @NotNull @Override public ResponseFieldMapper<TagsByConferenceQuery.Data> responseFieldMapper() {
    return new TagsByConferenceQuery.Data.Mapper();
  }

  @NotNull @Override public Response<TagsByConferenceQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT; call the two-argument form to supply other adapters for the
   * ID scalar.
   */
  @NotNull @Override public Response<TagsByConferenceQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * id(...) accepts null. The only null check is in build, so a builder whose id was never set
   * fails there.
   */
  public static final class Builder {
    private @NotNull String id;

    Builder() {
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public TagsByConferenceQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new TagsByConferenceQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String id;

    /**
     * Insertion-ordered and written only in the constructor, so it always holds the single key
     * "id".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public @NotNull String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes id with CustomType.ID, matching the $id: ID! declaration in QUERY_DOCUMENT.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The id argument is given as a map marking a Variable named id, binding it to the operation's
     * $id. The true flag marks conference as optional.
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
     * These three fields cache toString and hashCode after the first call. They are volatile, so a
     * value written by one thread is seen by others.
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
          // A null conference is passed as a null marshaller instead of calling marshaller() on
          // null.
          writer.writeObject($responseFields[0], conference != null ? conference.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
        // Two null conferences compare equal; a null and a non-null one do not.
        return ((this.conference == null) ? (that.conference == null) : this.conference.equals(that.conference));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a non-null conference, h = (1 * 1000003) ^ conference.hashCode(). With a null one, h
      // is 1000003. The flag is set after the value, so a reader that sees true also sees the
      // hash.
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
       * Created once per Data.Mapper and reused on each read.
       */
      final Conference.Mapper conferenceFieldMapper = new Conference.Mapper();

      @Override
      public Data map(ResponseReader reader) {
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
   * One conference: its __typename and a required list of tags.
   */
  public static class Conference {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tags", "tags", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<String> tags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values must be non-null; a response missing the tag list fails here.
     */
    public Conference(@NotNull String __typename, @NotNull List<String> tags) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tags = Utils.checkNotNull(tags, "tags == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<String> tags() {
      return this.tags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Tags are plain strings, so each item is written with writeString rather than through a
          // nested marshaller.
          writer.writeList($responseFields[1], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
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
          + "tags=" + tags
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
        // List equality is order-sensitive: the same tags in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.tags.equals(that.tags);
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
        // Second step of the pattern: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
        // tags.hashCode().
        h ^= tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TagsByConferenceQuery.Conference> {
      @Override
      public TagsByConferenceQuery.Conference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as a plain string, so no nested mapper is needed, unlike the object
        // lists in the other queries.
        final List<String> tags = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // The constructor rejects a null __typename or tag list, aborting the whole mapping.
        return new TagsByConferenceQuery.Conference(__typename, tags);
      }
    }
  }
}
