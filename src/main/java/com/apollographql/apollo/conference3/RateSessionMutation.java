/*
 * Describes the GraphQL rateSession mutation: it sends one RatingInput object as the rating
 * variable and reads back one nullable string from the rateSession field. The constructor or the
 * Builder requires a non-null RatingInput, which Variables keeps both in an ordered map and for
 * its marshaller. That marshaller writes it as a nested input object. On a response, parse passes
 * the source to SimpleOperationResponseParser, which uses Data.Mapper to read the rateSession
 * string. Data caches its toString and hashCode, which is possible because it never changes after
 * construction.
 */
package com.apollographql.apollo.conference3;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.conference3.type.RatingInput;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RateSessionMutation implements Mutation<RateSessionMutation.Data, RateSessionMutation.Data, RateSessionMutation.Variables> {
  public static final String OPERATION_ID = "cfcf286239f3f1831701352c3374f090d0a379f169a00999a01e661675592b64";

  /**
   * The single variable is an object of type RatingInput, not a scalar, so it is written as a
   * nested object rather than a string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation rateSession($rating: RatingInput!) {\n"
        + "  rateSession(rating: $rating)\n"
        + "}"
  );

  /**
   * The returned name matches the lower-case mutation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "rateSession";
    }
  };

  private final RateSessionMutation.Variables variables;

  /**
   * The null check happens before Variables is built, so Variables always holds a rating.
   */
  public RateSessionMutation(@NotNull RatingInput rating) {
    Utils.checkNotNull(rating, "rating == null");
    variables = new RateSessionMutation.Variables(rating);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull @Override public RateSessionMutation.Data wrapData(@NotNull RateSessionMutation.Data data) {
    return data;
  }

  @NotNull @Override public RateSessionMutation.Variables variables() {
    return variables;
  }

  @NotNull @Override public ResponseFieldMapper<RateSessionMutation.Data> responseFieldMapper() {
    return new RateSessionMutation.Data.Mapper();
  }

  /**
   * The parser uses this operation's mapper; the adapters are only consulted for custom scalars,
   * and this operation reads a plain String.
   */
  @NotNull @Override public Response<RateSessionMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull @Override public Response<RateSessionMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder whose setter accepts null; a missing rating is reported only by build.
   */
  public static final class Builder {
    private @NotNull RatingInput rating;

    Builder() {
    }

    public Builder rating(@NotNull RatingInput rating) {
      this.rating = rating;
      return this;
    }

    /**
     * Example: builder().build() with no rating set fails at this check.
     */
    public RateSessionMutation build() {
      Utils.checkNotNull(rating, "rating == null");
      return new RateSessionMutation(rating);
    }
  }

  /**
   * Keeps the RatingInput both as a field for marshaller and in an ordered map for valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull RatingInput rating;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull RatingInput rating) {
      this.rating = rating;
      // The map holds the RatingInput object itself, not its separate fields.
      this.valueMap.put("rating", rating);
    }

    public @NotNull RatingInput rating() {
      return rating;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers can't replace or remove the rating through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes rating as a nested input object and leaves its contents to the marshaller that
          // RatingInput returns.
          writer.writeObject("rating", rating.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One string field whose single argument refers to the rating variable; true marks it
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("rateSession", "rateSession", new UnmodifiableMapBuilder<String, Object>(1)
        .put("rating", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rating")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for rateSession.
     */
    final @Nullable String rateSession;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String rateSession) {
      this.rateSession = rateSession;
    }

    public @Nullable String rateSession() {
      return this.rateSession;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], rateSession);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached; a null rateSession prints as "null".
      if ($toString == null) {
        $toString = "Data{"
          + "rateSession=" + rateSession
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
        return ((this.rateSession == null) ? (that.rateSession == null) : this.rateSession.equals(that.rateSession));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with rateSession null, h is 1 * 1000003 ^ 0 = 1000003, which is cached along with
      // the flag.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (rateSession == null) ? 0 : rateSession.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Uses the same field description as the marshaller, so a marshalled Data maps back to an
        // equal one.
        final String rateSession = reader.readString($responseFields[0]);
        return new Data(rateSession);
      }
    }
  }
}
