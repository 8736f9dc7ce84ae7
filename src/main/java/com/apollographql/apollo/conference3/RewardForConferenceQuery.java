/*
 * Defines a GraphQL query that takes one non-null ID variable and reads a nullable conference
 * object. That object's nullable ratingReward carries a required int and two optional strings.
 * Results flow through three nested types: Data.Mapper reads the conference entry and hands its
 * sub-reader to Conference.Mapper, which hands the ratingReward sub-reader to RatingReward.Mapper.
 * Each mapper builds an immutable value from the fields listed in its own $responseFields. Writing
 * goes the other way: each marshaller writes its scalars and delegates a nested object to that
 * child's marshaller, or writes null when the child is absent.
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
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardForConferenceQuery implements Query<RewardForConferenceQuery.Data, RewardForConferenceQuery.Data, RewardForConferenceQuery.Variables> {
  public static final String OPERATION_ID = "5bb90fd864d95dccc6c2d7de02008509e86e792324b84ef5bc210c91d1677cd7";

  /**
   * The selection set must line up with the $responseFields arrays below. conference maps to Data,
   * ratingReward to Conference's second descriptor, and the four leaf selections to RatingReward's
   * descriptors in the same order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query RewardForConference($id: ID!) {\n"
        + "  conference(id: $id) {\n"
        + "    __typename\n"
        + "    ratingReward {\n"
        + "      __typename\n"
        + "      ratingsNeeded\n"
        + "      imageUrl\n"
        + "      instruction\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RewardForConference";
    }
  };

  private final RewardForConferenceQuery.Variables variables;

  /**
   * The id is checked here and again in Builder.build(), so no instance is ever built with a null
   * id.
   */
  public RewardForConferenceQuery(@NotNull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new RewardForConferenceQuery.Variables(id);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull @Override public RewardForConferenceQuery.Data wrapData(@NotNull RewardForConferenceQuery.Data data) {
    return data;
  }

  @NotNull @Override public RewardForConferenceQuery.Variables variables() {
    return variables;
  }

  @NotNull @Override public ResponseFieldMapper<RewardForConferenceQuery.Data> responseFieldMapper() {
    return new RewardForConferenceQuery.Data.Mapper();
  }

  @NotNull @Override public Response<RewardForConferenceQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull @Override public Response<RewardForConferenceQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * id stays null until id(...) is called, and build() checks it before delegating to the
   * constructor.
   */
  public static final class Builder {
    private @NotNull String id;

    Builder() {
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public RewardForConferenceQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new RewardForConferenceQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String id;

    /**
     * Insertion-ordered map holding the single id entry under its GraphQL variable name.
     * valueMap() hands out only an unmodifiable view, so callers cannot alter the stored map.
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes id through the custom-scalar path with CustomType.ID, matching the ID! type
          // declared in the document, rather than through writeString.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the top-level conference field. Its id argument is bound to the operation variable
     * id, and the true flag marks the field optional because the conference value here may be
     * null.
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
          // A missing conference is written as null; otherwise the nested Conference marshaller
          // writes its own fields under this object.
          writer.writeObject($responseFields[0], conference != null ? conference.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. On the first call the nested Conference.toString, which is cached
      // as well, supplies the inner text, so the whole tree is walked once and later calls reuse
      // the string.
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
        // Two Data values are equal when both conferences are null or when the conferences compare
        // equal field by field.
        return ((this.conference == null) ? (that.conference == null) : this.conference.equals(that.conference));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and then XORs in the conference hash, using 0 for null.
      // With conference null the result is 1000003.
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
       * Created once per Data.Mapper and reused for every conference read through that mapper.
       */
      final Conference.Mapper conferenceFieldMapper = new Conference.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the ObjectReader a reader scoped to the conference object. When the
        // response has no conference the result is null, and that null goes straight into Data.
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
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("ratingReward", "ratingReward", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable RatingReward ratingReward;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Conference(@NotNull String __typename, @Nullable RatingReward ratingReward) {
      // __typename must be non-null because equals and hashCode dereference it without a null
      // check; ratingReward may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ratingReward = ratingReward;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable RatingReward ratingReward() {
      return this.ratingReward;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], ratingReward != null ? ratingReward.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Conference{"
          + "__typename=" + __typename + ", "
          + "ratingReward=" + ratingReward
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
         && ((this.ratingReward == null) ? (that.ratingReward == null) : this.ratingReward.equals(that.ratingReward));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds two fields in order: h = 1 * 1000003 ^ hash(__typename), then h = h * 1000003 ^
      // hash(ratingReward), using 0 when ratingReward is null. equals compares the same two
      // fields, so equal objects hash alike.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (ratingReward == null) ? 0 : ratingReward.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RewardForConferenceQuery.Conference> {
      final RatingReward.Mapper ratingRewardFieldMapper = new RatingReward.Mapper();

      @Override
      public RewardForConferenceQuery.Conference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The descriptor at index 1 carries no arguments, and the nested object is built only by
        // RatingReward.Mapper from a reader scoped to ratingReward.
        final RatingReward ratingReward = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RatingReward>() {
          @Override
          public RatingReward read(ResponseReader reader) {
            return ratingRewardFieldMapper.map(reader);
          }
        });
        return new RewardForConferenceQuery.Conference(__typename, ratingReward);
      }
    }
  }

  public static class RatingReward {
    /**
     * Apart from __typename, ratingsNeeded is the only non-optional field; imageUrl and
     * instruction may be null. Indices 0 through 3 are the ones the marshaller and Mapper use, so
     * reordering this array changes both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ratingsNeeded", "ratingsNeeded", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("instruction", "instruction", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * A primitive int, so there is no absent value; its descriptor at index 1 is declared
     * non-optional.
     */
    final int ratingsNeeded;

    final @Nullable String imageUrl;

    final @Nullable String instruction;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RatingReward(@NotNull String __typename, int ratingsNeeded, @Nullable String imageUrl,
        @Nullable String instruction) {
      // __typename is the only checked argument; the two strings may be null and ratingsNeeded
      // takes any int.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ratingsNeeded = ratingsNeeded;
      this.imageUrl = imageUrl;
      this.instruction = instruction;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int ratingsNeeded() {
      return this.ratingsNeeded;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable String instruction() {
      return this.instruction;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], ratingsNeeded);
          writer.writeString($responseFields[2], imageUrl);
          writer.writeString($responseFields[3], instruction);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RatingReward{"
          + "__typename=" + __typename + ", "
          + "ratingsNeeded=" + ratingsNeeded + ", "
          + "imageUrl=" + imageUrl + ", "
          + "instruction=" + instruction
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RatingReward) {
        RatingReward that = (RatingReward) o;
        return this.__typename.equals(that.__typename)
         && this.ratingsNeeded == that.ratingsNeeded
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.instruction == null) ? (that.instruction == null) : this.instruction.equals(that.instruction));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds four fields in declaration order, with ratingsNeeded contributing its raw int value
      // and int overflow simply wrapping. Example with ratingsNeeded 0 and both strings null,
      // where t is __typename.hashCode(): h = (((1 * 1000003 ^ t) * 1000003 ^ 0) * 1000003 ^ 0) *
      // 1000003 ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= ratingsNeeded;
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (instruction == null) ? 0 : instruction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RewardForConferenceQuery.RatingReward> {
      @Override
      public RewardForConferenceQuery.RatingReward map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value is assigned to a primitive int, matching the non-optional descriptor for
        // ratingsNeeded.
        final int ratingsNeeded = reader.readInt($responseFields[1]);
        final String imageUrl = reader.readString($responseFields[2]);
        final String instruction = reader.readString($responseFields[3]);
        return new RewardForConferenceQuery.RatingReward(__typename, ratingsNeeded, imageUrl, instruction);
      }
    }
  }
}
