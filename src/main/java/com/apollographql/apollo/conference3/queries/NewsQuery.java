/*
 * Describes the Polls GraphQL query, which fetches the polls of one session by its ID, and turns
 * the JSON response into immutable value objects and back. A caller creates a PollsQuery either
 * directly or through Builder, and its Variables carry sessionId into the request. parse hands the
 * response source to SimpleOperationResponseParser, which starts at Data.Mapper. From there the
 * chain runs through Session.Mapper, then Poll.Mapper for each list element, then
 * Fragments.Mapper, which delegates to PollFragment.Mapper. Each model keeps one $responseFields
 * array that both its Mapper (for reading) and its marshaller (for writing) index into, so entry
 * order and names must stay in step across both. Value objects compute toString and hashCode on
 * first use and cache them.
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
import com.apollographql.apollo.conference3.fragment.NewFragment;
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

public final class NewsQuery implements Query<NewsQuery.Data, NewsQuery.Data, NewsQuery.Variables> {
  /**
   * Constant returned unchanged by operationId(); nothing here derives it from QUERY_DOCUMENT, so
   * editing the query text does not change it.
   */
  public static final String OPERATION_ID = "95b5d743d42fa97e7850b8a77695adaf73a1bf1e3531273f18bd57aba6b0213b";

  /**
   * Minified once when the class loads. The NewFragment definition travels in the same document
   * because the query body spreads ...NewFragment.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query News($conferenceId: ID!) {\n"
        + "  conference(id: $conferenceId) {\n"
        + "    __typename\n"
        + "    news {\n"
        + "      __typename\n"
        + "      ...NewFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment NewFragment on NewsItem {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  newsType\n"
        + "  teaserHtml\n"
        + "  isFullHtml\n"
        + "  publicationTime\n"
        + "  bodyHtml\n"
        + "  imageVersions {\n"
        + "    __typename\n"
        + "    thumb\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared instance whose name() always returns "News", the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "News";
    }
  };

  private final NewsQuery.Variables variables;

  /**
   * A null conferenceId is rejected before Variables is built, so Variables never carries null;
   * the ID is kept only inside Variables.
   */
  public NewsQuery(@NotNull String conferenceId) {
    Utils.checkNotNull(conferenceId, "conferenceId == null");
    variables = new NewsQuery.Variables(conferenceId);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping, because the wrapped data type and the raw Data type are the same class for
   * this query.
   */
  @NotNull @Override public NewsQuery.Data wrapData(@NotNull NewsQuery.Data data) {
    return data;
  }

  @NotNull @Override public NewsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on every call. It is the root of the chain that reads conference,
   * then news, then each item's fragment.
   */
  @NotNull @Override public ResponseFieldMapper<NewsQuery.Data> responseFieldMapper() {
    return new NewsQuery.Data.Mapper();
  }

  /**
   * Delegates to SimpleOperationResponseParser and passes this query along so the parser can reach
   * its mapper; scalarTypeAdapters is forwarded unchanged.
   */
  @NotNull @Override public Response<NewsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Convenience overload that behaves like the two-argument parse with ScalarTypeAdapters.DEFAULT.
   */
  @NotNull @Override public Response<NewsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper. conferenceId starts unset, and build() refuses to create a query until a
   * non-null value has been given; setting it twice keeps the last value.
   */
  public static final class Builder {
    private @NotNull String conferenceId;

    Builder() {
    }

    public Builder conferenceId(@NotNull String conferenceId) {
      this.conferenceId = conferenceId;
      return this;
    }

    public NewsQuery build() {
      Utils.checkNotNull(conferenceId, "conferenceId == null");
      return new NewsQuery(conferenceId);
    }
  }

  /**
   * Request variables. The single conferenceId is held as a field and also in valueMap under
   * "conferenceId", the same name as $conferenceId in QUERY_DOCUMENT and the variableName in
   * Data's argument map.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String conferenceId;

    /**
     * LinkedHashMap keeps insertion order for valueMap(). The field is transient, so Java
     * serialization leaves it out.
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
      // Read-only view over the internal map; callers cannot add, change or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar, matching the ID! type declared for $conferenceId.
          writer.writeCustom("conferenceId", CustomType.ID, conferenceId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The conference field gets its id argument from the variable conferenceId (kind Variable)
     * rather than a literal. The true flag marks it optional, which matches Data accepting a null
     * conference.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("conference", "conference", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "conferenceId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Conference conference;

    /**
     * Lazily built string cache; volatile so a value written by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because 0 is a legitimate hash value and cannot mean "not yet computed".
     */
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
          // A null conference is passed to the writer as a null object rather than being skipped.
          writer.writeObject($responseFields[0], conference != null ? conference.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; conference is final, so the reference being
      // printed never changes.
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
        // Null-aware comparison: two Data objects that both have a null conference are equal.
        return ((this.conference == null) ? (that.conference == null) : this.conference.equals(that.conference));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. Start from 1, multiply by 1000003, then XOR the conference hash. With a
      // null conference the result is 1 * 1000003 ^ 0 = 1000003.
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
      final Conference.Mapper conferenceFieldMapper = new Conference.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object described by $responseFields[0] and hands its nested reader to the
        // single shared Conference.Mapper.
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

  public static class Conference {
    /**
     * Both entries are required (optional false): __typename is a string, and news is a list whose
     * elements News.Mapper maps.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("news", "news", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<News> news;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename or news is rejected here. Because Conference.Mapper ends in this
     * constructor, a response missing either field fails during mapping instead of yielding a
     * partial object.
     */
    public Conference(@NotNull String __typename, @NotNull List<News> news) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.news = Utils.checkNotNull(news, "news == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<News> news() {
      return this.news;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is written through its own News marshaller, in list order.
          writer.writeList($responseFields[1], news, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (News $item : (List<News>) items) {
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
          + "news=" + news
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
        // The type name and the whole news list must match. List.equals compares elements pairwise
        // in order, so the same items in a different order are unequal.
        return this.__typename.equals(that.__typename)
         && this.news.equals(that.news);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field form of the same scheme: h = ((1000003 ^ typenameHash) * 1000003) ^ newsHash.
      // Int overflow in the multiplication wraps silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= news.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NewsQuery.Conference> {
      final News.Mapper newsFieldMapper = new News.Mapper();

      @Override
      public NewsQuery.Conference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as a nested object and mapped by the one News.Mapper instance
        // held in newsFieldMapper.
        final List<News> news = reader.readList($responseFields[1], new ResponseReader.ListReader<News>() {
          @Override
          public News read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<News>() {
              @Override
              public News read(ResponseReader reader) {
                return newsFieldMapper.map(reader);
              }
            });
          }
        });
        return new NewsQuery.Conference(__typename, news);
      }
    }
  }

  public static class News {
    /**
     * The second entry is a fragment marker listing NewsItem as its type condition, not a separate
     * key of its own. It lets readConditional hand this same object to Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"NewsItem"}))
    };

    final @NotNull String __typename;

    /**
     * The NewFragment view of this same item; the item's data fields live there, not on News
     * itself.
     */
    private final @NotNull NewsQuery.News.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public News(@NotNull String __typename, @NotNull NewsQuery.News.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull NewsQuery.News.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields go into the same writer right after __typename, so they land flat in
          // this item's object rather than nested under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "News{"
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
      if (o instanceof News) {
        News that = (News) o;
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

    public static final class Mapper implements ResponseFieldMapper<NewsQuery.News> {
      final NewsQuery.News.Fragments.Mapper fragmentsFieldMapper = new NewsQuery.News.Fragments.Mapper();

      @Override
      public NewsQuery.News map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the type name as conditionalType together with a reader over
        // this same news object, so the fragment mapper reads this item's own fields.
        final NewsQuery.News.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<NewsQuery.News.Fragments>() {
          @Override
          public NewsQuery.News.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new NewsQuery.News(__typename, fragments);
      }
    }

    /**
     * Holds every fragment spread on a news item. Only NewFragment is spread, so it is the single
     * member, and it is required.
     */
    public static class Fragments {
      final @NotNull NewFragment newFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull NewFragment newFragment) {
        this.newFragment = Utils.checkNotNull(newFragment, "newFragment == null");
      }

      public @NotNull NewFragment newFragment() {
        return this.newFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final NewFragment $newFragment = newFragment;
            if ($newFragment != null) {
              $newFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "newFragment=" + newFragment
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
          // Equality rests entirely on NewFragment.equals.
          return this.newFragment.equals(that.newFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same scheme with one field: the cached value is 1000003 ^ newFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= newFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<NewsQuery.News.Fragments> {
        final NewFragment.Mapper newFragmentFieldMapper = new NewFragment.Mapper();

        @Override
        public @NotNull NewsQuery.News.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // conditionalType is not consulted here. NewFragment.Mapper is always applied to the
          // reader, and a null result is rejected on the next line.
          final NewFragment newFragment = newFragmentFieldMapper.map(reader);
          return new NewsQuery.News.Fragments(Utils.checkNotNull(newFragment, "newFragment == null"));
        }
      }
    }
  }
}
