/*
 * Builds and reads a GraphQL query that fetches one workshop by its ID. A WorkshopQuery holds an
 * immutable Variables object with that ID, and parse hands the response bytes to
 * SimpleOperationResponseParser together with this operation. Reading descends through
 * Data.Mapper, Workshop.Mapper and Workshop.Fragments.Mapper into FullWorkshopFragment.Mapper, and
 * each level's mapper owns the mapper for the level below it. The marshallers walk the same tree
 * the other way to write a Data back out. Each value class caches its toString and hashCode, which
 * works because all of their fields are final.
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
import com.apollographql.apollo.conference3.fragment.FullWorkshopFragment;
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

public final class WorkshopQuery implements Query<WorkshopQuery.Data, WorkshopQuery.Data, WorkshopQuery.Variables> {
  public static final String OPERATION_ID = "323fe5f6478e25cfb78e7c81e9a56f8c568e156a90a93389454d478970c2dfca";

  /**
   * Text returned by queryDocument, passed once through QueryDocumentMinifier when the class
   * loads. Its top-level selection must stay in step with the mappers below. The workshop field
   * takes $workshopId, the name that Variables puts in its map and writes in marshal. It also asks
   * for __typename, which Workshop.Mapper reads before the fragment. Fields of the nested
   * fragments are read by FullWorkshopFragment.Mapper, not in this class.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Workshop($workshopId: ID!) {\n"
        + "  workshop(id: $workshopId) {\n"
        + "    __typename\n"
        + "    ...FullWorkshopFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment FullWorkshopFragment on Workshop {\n"
        + "  __typename\n"
        + "  ...SimpleWorkshopFragment\n"
        + "  descriptionHtml\n"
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
        + "}"
  );

  /**
   * One shared instance, whose name() gives the same string as the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Workshop";
    }
  };

  /**
   * Set once in the constructor, so a query object's ID never changes after it is built.
   */
  private final WorkshopQuery.Variables variables;

  public WorkshopQuery(@NotNull String workshopId) {
    // The ID is rejected before Variables is built, so Variables and its map never carry a null
    // ID.
    Utils.checkNotNull(workshopId, "workshopId == null");
    variables = new WorkshopQuery.Variables(workshopId);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped type, so wrapping returns the argument unchanged.
   */
  @NotNull @Override public WorkshopQuery.Data wrapData(@NotNull WorkshopQuery.Data data) {
    return data;
  }

  @NotNull @Override public WorkshopQuery.Variables variables() {
    return variables;
  }

  @NotNull @Override public ResponseFieldMapper<WorkshopQuery.Data> responseFieldMapper() {
    // Creates a new mapper on each call, and that mapper in turn creates the Workshop mapper it
    // delegates to.
    return new WorkshopQuery.Data.Mapper();
  }

  @NotNull @Override public Response<WorkshopQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The adapters decide how custom scalars such as the ID type are converted while the response
    // is read.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull @Override public Response<WorkshopQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to the default adapters when the caller registers none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the ID step by step. workshopId starts out null despite its annotation, so build
   * fails with "workshopId == null" if the setter was never called.
   */
  public static final class Builder {
    private @NotNull String workshopId;

    Builder() {
    }

    public Builder workshopId(@NotNull String workshopId) {
      // No check here, so a null passed in is only caught by build.
      this.workshopId = workshopId;
      return this;
    }

    public WorkshopQuery build() {
      Utils.checkNotNull(workshopId, "workshopId == null");
      return new WorkshopQuery(workshopId);
    }
  }

  /**
   * Input values of the query. The single ID is kept both as a field, for the getter, and in
   * valueMap, under the same name the document uses for its variable.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String workshopId;

    /**
     * Insertion-ordered and transient, it holds exactly one entry, filled in by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String workshopId) {
      this.workshopId = workshopId;
      this.valueMap.put("workshopId", workshopId);
    }

    public @NotNull String workshopId() {
      return workshopId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove entries, and the one entry was
      // fixed at construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The ID is written as the ID custom type rather than a plain string, so the adapter
          // registered for CustomType.ID controls its wire form.
          writer.writeCustom("workshopId", CustomType.ID, workshopId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one root field: response name and field name workshop, an id argument that
     * points at the variable workshopId instead of holding a literal, optional set to true to
     * match the nullable field, and no conditions. Data.Mapper and the marshaller both read this
     * array at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("workshop", "workshop", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "workshopId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for this field, which $responseFields marks as optional.
     */
    final @Nullable Workshop workshop;

    /**
     * Caches for toString and hashCode. transient keeps them out of serialized form, and volatile
     * makes a value written by one thread visible to others. Two threads may both compute a value,
     * but they produce equal results because the fields they read are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Workshop workshop) {
      this.workshop = workshop;
    }

    public @Nullable Workshop workshop() {
      return this.workshop;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null workshop is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], workshop != null ? workshop.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards, and it includes the workshop's own string,
      // which is cached the same way.
      if ($toString == null) {
        $toString = "Data{"
          + "workshop=" + workshop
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
        // Two Data objects with null workshops are equal.
        return ((this.workshop == null) ? (that.workshop == null) : this.workshop.equals(that.workshop));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag lets a real hash of 0 be cached too. Worked example with a null
      // workshop: h = 1, times 1000003 gives 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (workshop == null) ? 0 : workshop.hashCode();
        // The hash is stored before the flag, and since both are volatile, a thread that sees the
        // flag set also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final Workshop.Mapper workshopFieldMapper = new Workshop.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader receives a reader for the nested object and passes it to the Workshop
        // mapper. The result may be null because the field is optional.
        final Workshop workshop = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Workshop>() {
          @Override
          public Workshop read(ResponseReader reader) {
            return workshopFieldMapper.map(reader);
          }
        });
        return new Data(workshop);
      }
    }
  }

  /**
   * The object under the workshop field: its __typename plus the fragment data read from the same
   * object.
   */
  public static class Workshop {
    /**
     * Entry 0 reads __typename as a required string. Entry 1 is a fragment slot keyed on
     * __typename whose type condition lists only Workshop. The mapper and marshaller use these
     * indexes directly, so the order matters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Workshop"}))
    };

    final @NotNull String __typename;

    private final @NotNull WorkshopQuery.Workshop.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Workshop(@NotNull String __typename,
        @NotNull WorkshopQuery.Workshop.Fragments fragments) {
      // Both checks let equals, hashCode and the marshaller dereference these fields without null
      // tests.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull WorkshopQuery.Workshop.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename goes first, then the fragment's own fields are written into the same object
          // rather than into a nested one.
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
        // Equal only when both the type name and the fragment data match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same mixing as in Data, applied twice: h = 1000003 ^ typenameHash, then h = h * 1000003
        // ^ fragmentsHash, with int overflow simply wrapping.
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

    public static final class Mapper implements ResponseFieldMapper<WorkshopQuery.Workshop> {
      final WorkshopQuery.Workshop.Fragments.Mapper fragmentsFieldMapper = new WorkshopQuery.Workshop.Fragments.Mapper();

      @Override
      public WorkshopQuery.Workshop map(ResponseReader reader) {
        // __typename is read first, and readConditional then passes the object's type to the
        // reader callback along with the reader.
        final String __typename = reader.readString($responseFields[0]);
        final WorkshopQuery.Workshop.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<WorkshopQuery.Workshop.Fragments>() {
          @Override
          public WorkshopQuery.Workshop.Fragments read(String conditionalType, ResponseReader reader) {
            // The type is handed on, though Fragments.Mapper below reads the fragment without
            // using it.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new WorkshopQuery.Workshop(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into the workshop selection, which here is only
     * FullWorkshopFragment.
     */
    public static class Fragments {
      final @NotNull FullWorkshopFragment fullWorkshopFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FullWorkshopFragment fullWorkshopFragment) {
        // Null is rejected, so a Fragments always holds parsed fragment data.
        this.fullWorkshopFragment = Utils.checkNotNull(fullWorkshopFragment, "fullWorkshopFragment == null");
      }

      public @NotNull FullWorkshopFragment fullWorkshopFragment() {
        return this.fullWorkshopFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final FullWorkshopFragment $fullWorkshopFragment = fullWorkshopFragment;
            if ($fullWorkshopFragment != null) {
              $fullWorkshopFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fullWorkshopFragment=" + fullWorkshopFragment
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
          // Compares only the fragment, since it carries all of this object's data.
          return this.fullWorkshopFragment.equals(that.fullWorkshopFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fullWorkshopFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<WorkshopQuery.Workshop.Fragments> {
        /**
         * One fragment mapper per Fragments.Mapper, reused across calls.
         */
        final FullWorkshopFragment.Mapper fullWorkshopFragmentFieldMapper = new FullWorkshopFragment.Mapper();

        @Override
        public @NotNull WorkshopQuery.Workshop.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // The fragment is read from the same reader as the enclosing Workshop, because its
          // fields live in the same response object. A null result fails the check on the next
          // line with "fullWorkshopFragment == null".
          final FullWorkshopFragment fullWorkshopFragment = fullWorkshopFragmentFieldMapper.map(reader);
          return new WorkshopQuery.Workshop.Fragments(Utils.checkNotNull(fullWorkshopFragment, "fullWorkshopFragment == null"));
        }
      }
    }
  }
}
