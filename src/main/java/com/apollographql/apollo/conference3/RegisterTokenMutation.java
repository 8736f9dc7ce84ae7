/*
 * Defines a single GraphQL mutation that sends one non-null string variable, myFCMToken, and reads
 * back one nullable string field, registerFcmToken. A caller creates the operation through either
 * the constructor or Builder. Both paths end in a Variables object, which holds the token in a
 * field and in an ordered map and writes it out through its InputFieldMarshaller. When a reply
 * arrives, parse hands the source and this operation to SimpleOperationResponseParser, which uses
 * responseFieldMapper to turn the registerFcmToken entry into a Data. Reading and writing Data
 * both go through the same $responseFields descriptor, so the two directions share one field
 * definition.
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
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegisterTokenMutation implements Mutation<RegisterTokenMutation.Data, RegisterTokenMutation.Data, RegisterTokenMutation.Variables> {
  public static final String OPERATION_ID = "661a360b2a05fd192dc8945efdfbddc36146c6def69bbcfa9afc72d56f30b34d";

  /**
   * The document text is minified once, when the class loads, and every instance returns that same
   * string from queryDocument(). The variable name $myFCMToken here must match the key that
   * Variables puts in its map and marshals.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RegisterToken($myFCMToken: String!) {\n"
        + "  registerFcmToken(fcmToken: $myFCMToken)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RegisterToken";
    }
  };

  private final RegisterTokenMutation.Variables variables;

  /**
   * A null token is rejected up front, so every instance carries a Variables object built from a
   * non-null string.
   */
  public RegisterTokenMutation(@NotNull String myFCMToken) {
    Utils.checkNotNull(myFCMToken, "myFCMToken == null");
    variables = new RegisterTokenMutation.Variables(myFCMToken);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the parsed type and the returned type of this operation, so the same object is
   * handed back without wrapping.
   */
  @NotNull @Override public RegisterTokenMutation.Data wrapData(@NotNull RegisterTokenMutation.Data data) {
    return data;
  }

  @NotNull @Override public RegisterTokenMutation.Variables variables() {
    return variables;
  }

  @NotNull @Override public ResponseFieldMapper<RegisterTokenMutation.Data> responseFieldMapper() {
    return new RegisterTokenMutation.Data.Mapper();
  }

  @NotNull @Override public Response<RegisterTokenMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Parses with ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters; otherwise it
   * behaves like the two-argument overload.
   */
  @NotNull @Override public Response<RegisterTokenMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The token starts out null, so build() only gets past its null check after myFCMToken(...) has
   * been given a non-null value.
   */
  public static final class Builder {
    private @NotNull String myFCMToken;

    Builder() {
    }

    public Builder myFCMToken(@NotNull String myFCMToken) {
      this.myFCMToken = myFCMToken;
      return this;
    }

    public RegisterTokenMutation build() {
      Utils.checkNotNull(myFCMToken, "myFCMToken == null");
      return new RegisterTokenMutation(myFCMToken);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String myFCMToken;

    /**
     * Insertion-ordered copy of the variables, keyed by their GraphQL names. It is transient, so
     * Java serialization skips it, and valueMap() exposes it only as an unmodifiable view, so
     * callers cannot change what gets sent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String myFCMToken) {
      this.myFCMToken = myFCMToken;
      this.valueMap.put("myFCMToken", myFCMToken);
    }

    public @NotNull String myFCMToken() {
      return myFCMToken;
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
          // Writes the token as a plain string under the same name the query document declares.
          writer.writeString("myFCMToken", myFCMToken);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single descriptor for registerFcmToken, used by Mapper.map for reading and by marshaller()
     * for writing. Its argument map binds fcmToken to the operation variable myFCMToken rather
     * than to a literal. The true flag marks the field optional, matching the nullable
     * registerFcmToken field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("registerFcmToken", "registerFcmToken", new UnmodifiableMapBuilder<String, Object>(1)
        .put("fcmToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "myFCMToken")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String registerFcmToken;

    /**
     * Lazily filled caches for toString and hashCode. They are transient so they are not
     * serialized, and volatile so a value written by one thread is seen by the others. Because the
     * only data field is final, a cached value never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String registerFcmToken) {
      this.registerFcmToken = registerFcmToken;
    }

    public @Nullable String registerFcmToken() {
      return this.registerFcmToken;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], registerFcmToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "registerFcmToken=" + registerFcmToken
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
        return ((this.registerFcmToken == null) ? (that.registerFcmToken == null) : this.registerFcmToken.equals(that.registerFcmToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash, but they get the same value. $hashCode is written
      // before the volatile flag, so a reader that sees the flag true also sees the hash. Example:
      // with registerFcmToken null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (registerFcmToken == null) ? 0 : registerFcmToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final String registerFcmToken = reader.readString($responseFields[0]);
        return new Data(registerFcmToken);
      }
    }
  }
}
