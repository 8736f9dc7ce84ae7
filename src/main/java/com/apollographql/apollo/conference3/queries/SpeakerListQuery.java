/*
 * Defines a GraphQL query that fetches every speaker of one conference, given a conference ID, and
 * maps the reply into immutable value objects. SpeakerListQuery stores the ID in Variables, which
 * supply it as the $conferenceId argument. Parsing goes from Data.Mapper, which reads the nullable
 * "conference" object, to Conference.Mapper, which reads __typename and a required list, reading
 * each list element with Speaker.Mapper. Speaker.Mapper then delegates the fragment fields to
 * SimpleSpeakerFragment.Mapper through Fragments.Mapper. The marshallers write the same tree back
 * out, and every value class caches toString and hashCode after the first call.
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
import com.apollographql.apollo.conference3.fragment.SimpleSpeakerFragment;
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
 * Payload and wrapped result share the Data type, so wrapData returns its argument as is.
 */
public final class SpeakerListQuery implements Query<SpeakerListQuery.Data, SpeakerListQuery.Data, SpeakerListQuery.Variables> {
  /**
   * Fixed identifier for this document, returned by operationId().
   */
  public static final String OPERATION_ID = "ed332b9ef83b587efed15be9b87d90b223ad327a7378f70942503d5d5cb0ffb8";

  /**
   * The query text is followed by SimpleSpeakerFragment, the only fragment it spreads, so the
   * document can be sent without anything else. It is passed through QueryDocumentMinifier.minify
   * once, at class initialisation. Any field added to the fragment text must also be read by
   * SimpleSpeakerFragment.Mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SpeakerList($conferenceId: ID!) {\n"
        + "  conference(id: $conferenceId) {\n"
        + "    __typename\n"
        + "    speakers {\n"
        + "      __typename\n"
        + "      ...SimpleSpeakerFragment\n"
        + "    }\n"
        + "  }\n"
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
        + "}"
  );

  /**
   * The returned name matches the name after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SpeakerList";
    }
  };

  /**
   * Set once in the constructor; this is the query's only per-instance state.
   */
  private final SpeakerListQuery.Variables variables;

  /**
   * A null ID is rejected before Variables is built.
   */
  public SpeakerListQuery(@NotNull String conferenceId) {
    Utils.checkNotNull(conferenceId, "conferenceId == null");
    variables = new SpeakerListQuery.Variables(conferenceId);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because the first two type arguments of Query are both Data.
   */
  @NotNull @Override public SpeakerListQuery.Data wrapData(@NotNull SpeakerListQuery.Data data) {
    return data;
  }

  @NotNull @Override public SpeakerListQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh Mapper on every call; it owns the nested Conference, Speaker and Fragments mappers.
   */
  @NotNull @Override public ResponseFieldMapper<SpeakerListQuery.Data> responseFieldMapper() {
    return new SpeakerListQuery.Data.Mapper();
  }

  /**
   * Hands the source, this operation and the scalar adapters to SimpleOperationResponseParser; the
   * adapters are what the ID custom scalar is converted with.
   */
  @NotNull @Override public Response<SpeakerListQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  @NotNull @Override public Response<SpeakerListQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * conferenceId stays null until its setter is called. build() then throws through checkNotNull,
   * and the constructor would check again.
   */
  public static final class Builder {
    private @NotNull String conferenceId;

    Builder() {
    }

    /**
     * No null check here; a null is only rejected when build() runs.
     */
    public Builder conferenceId(@NotNull String conferenceId) {
      this.conferenceId = conferenceId;
      return this;
    }

    public SpeakerListQuery build() {
      Utils.checkNotNull(conferenceId, "conferenceId == null");
      return new SpeakerListQuery(conferenceId);
    }
  }

  /**
   * Exposes the one conferenceId variable two ways: as a map from valueMap(), and as written input
   * from marshaller().
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String conferenceId;

    /**
     * Filled only by the constructor, so it always has exactly one key, "conferenceId". It is
     * transient and so is left out of Java serialisation.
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
      // A read-only view, so callers cannot change which variables are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the ID as the CustomType.ID custom scalar, under the same name as the $conferenceId
      // variable in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("conferenceId", CustomType.ID, conferenceId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single descriptor. Its argument map binds the field argument "id" to the variable
     * "conferenceId", and the true flag marks the field as optional, matching the nullable
     * conference field.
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
     * Null when the reply has no conference for the given ID.
     */
    final @Nullable Conference conference;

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
          // A missing conference is written as an explicit null object.
          writer.writeObject($responseFields[0], conference != null ? conference.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first use; this holds because conference is final and nothing in the tree has
      // setters. The volatile cache fields can be filled by any thread.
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
        return ((this.conference == null) ? (that.conference == null) : this.conference.equals(that.conference));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed at most once per thread race, and every race gives the same value. With a null
      // conference the result is 1 * 1000003 ^ 0 = 1000003.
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
        // readObject gives conferenceFieldMapper a reader scoped to the "conference" object.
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
   * A conference reduced to its __typename and the list of its speakers.
   */
  public static class Conference {
    /**
     * The false flag on both entries marks them as required, matching the non-null fields below.
     * The list entry has no arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("speakers", "speakers", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * May be empty; a zero-length list is kept as is.
     */
    final @NotNull List<Speaker> speakers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Conference(@NotNull String __typename, @NotNull List<Speaker> speakers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null list throws here, so speakers() never returns null for objects built through this
      // constructor.
      this.speakers = Utils.checkNotNull(speakers, "speakers == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Speaker> speakers() {
      return this.speakers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes __typename first and then the list. The ListWriter turns each element into a
          // nested object.
          writer.writeList($responseFields[1], speakers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to List<Speaker>. An empty list writes no items, and a
              // null element would throw NullPointerException on marshaller().
              for (Speaker $item : (List<Speaker>) items) {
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
          + "speakers=" + speakers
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
         && this.speakers.equals(that.speakers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are mixed in a fixed order with int overflow wrapping: h = (1000003 ^ typeHash) *
      // 1000003 ^ speakersHash. The list hash depends on element order, so the same speakers in a
      // different order give a different hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= speakers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SpeakerListQuery.Conference> {
      final Speaker.Mapper speakerFieldMapper = new Speaker.Mapper();

      @Override
      public SpeakerListQuery.Conference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once per JSON array element and collects the results in
        // order.
        final List<Speaker> speakers = reader.readList($responseFields[1], new ResponseReader.ListReader<Speaker>() {
          @Override
          public Speaker read(ResponseReader.ListItemReader listItemReader) {
            // Every element is read as a nested object and mapped by the one shared
            // speakerFieldMapper.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Speaker>() {
              @Override
              public Speaker read(ResponseReader reader) {
                return speakerFieldMapper.map(reader);
              }
            });
          }
        });
        return new SpeakerListQuery.Conference(__typename, speakers);
      }
    }
  }

  /**
   * One speaker entry: its __typename plus the SimpleSpeakerFragment fields read from the same
   * JSON object.
   */
  public static class Speaker {
    /**
     * Index 0 reads __typename as a required string. Index 1 is a fragment entry keyed on
     * __typename with type condition "Speaker", and the Mapper passes it to readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Speaker"}))
    };

    final @NotNull String __typename;

    private final @NotNull SpeakerListQuery.Speaker.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Speaker(@NotNull String __typename,
        @NotNull SpeakerListQuery.Speaker.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull SpeakerListQuery.Speaker.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into this same writer after __typename, so they sit
          // beside it instead of under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Speaker{"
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
      if (o instanceof Speaker) {
        Speaker that = (Speaker) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same two-step mix as Conference: h = (1000003 ^ typeHash) * 1000003 ^ fragmentsHash.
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

    public static final class Mapper implements ResponseFieldMapper<SpeakerListQuery.Speaker> {
      final SpeakerListQuery.Speaker.Fragments.Mapper fragmentsFieldMapper = new SpeakerListQuery.Speaker.Fragments.Mapper();

      @Override
      public SpeakerListQuery.Speaker map(ResponseReader reader) {
        // __typename must be read from index 0 before the conditional read that follows.
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the resolved type name and a reader on the same speaker object,
        // and passes both to fragmentsFieldMapper.
        final SpeakerListQuery.Speaker.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SpeakerListQuery.Speaker.Fragments>() {
          @Override
          public SpeakerListQuery.Speaker.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SpeakerListQuery.Speaker(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment this selection spreads, SimpleSpeakerFragment.
     */
    public static class Fragments {
      final @NotNull SimpleSpeakerFragment simpleSpeakerFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull SimpleSpeakerFragment simpleSpeakerFragment) {
        this.simpleSpeakerFragment = Utils.checkNotNull(simpleSpeakerFragment, "simpleSpeakerFragment == null");
      }

      public @NotNull SimpleSpeakerFragment simpleSpeakerFragment() {
        return this.simpleSpeakerFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final SimpleSpeakerFragment $simpleSpeakerFragment = simpleSpeakerFragment;
            // The constructor rejects null, so for objects it built this test always passes.
            if ($simpleSpeakerFragment != null) {
              $simpleSpeakerFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "simpleSpeakerFragment=" + simpleSpeakerFragment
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
          return this.simpleSpeakerFragment.equals(that.simpleSpeakerFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One field only: h = 1000003 ^ fragmentHash, cached after the first call.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= simpleSpeakerFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<SpeakerListQuery.Speaker.Fragments> {
        final SimpleSpeakerFragment.Mapper simpleSpeakerFragmentFieldMapper = new SimpleSpeakerFragment.Mapper();

        @Override
        public @NotNull SpeakerListQuery.Speaker.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // conditionalType is ignored: SimpleSpeakerFragment is always read from the speaker
          // object's own reader. A null result is turned into an exception by checkNotNull.
          final SimpleSpeakerFragment simpleSpeakerFragment = simpleSpeakerFragmentFieldMapper.map(reader);
          return new SpeakerListQuery.Speaker.Fragments(Utils.checkNotNull(simpleSpeakerFragment, "simpleSpeakerFragment == null"));
        }
      }
    }
  }
}
