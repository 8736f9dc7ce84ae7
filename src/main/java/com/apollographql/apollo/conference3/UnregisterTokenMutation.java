/*
 * Defines a GraphQL mutation that sends one non-null string variable, myFCMToken, to the
 * unregisterFcmToken field and reads back a single nullable string. Callers create it through the
 * constructor or the Builder, and both reject a null token. The token is held in Variables, which
 * exposes it as a map and writes it through an InputFieldMarshaller. On a response, parse passes
 * the source, this operation and the scalar adapters to SimpleOperationResponseParser, which gets
 * Data.Mapper from responseFieldMapper to read the one field described in Data.$responseFields.
 * wrapData hands data back unchanged because the parsed and wrapped types are the same.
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

 public final class UnregisterTokenMutation implements Mutation<UnregisterTokenMutation.Data, UnregisterTokenMutation.Data, UnregisterTokenMutation.Variables> {
  /**
   * Returned by operationId() so the operation can be identified without sending the full document
   * text.
   */
  public static final String OPERATION_ID = "261ff5b9292ee2b49796dd3a9c5851a716f5e8125f2bb03c24b42ff42b88e8a4";

  /**
   * Minified once at class load; the $myFCMToken name here must match the key in Variables and the
   * variableName in $responseFields, or the argument will not bind.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UnregisterToken($myFCMToken: String!) {\n"
        + "  unregisterFcmToken(fcmToken: $myFCMToken)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnregisterToken";
    }
  };

  private final UnregisterTokenMutation.Variables variables;

  /**
   * The token is checked before Variables is built, so no instance exists with a null variable.
   */
  public UnregisterTokenMutation(String myFCMToken) {
    Utils.checkNotNull(myFCMToken, "myFCMToken == null");
    variables = new UnregisterTokenMutation.Variables(myFCMToken);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UnregisterTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnregisterTokenMutation.Data> responseFieldMapper() {
    return new UnregisterTokenMutation.Data.Mapper();
  }

  @Override
  public UnregisterTokenMutation.Data wrapData(UnregisterTokenMutation.Data data) {
    return data;
  }

  public static UnregisterTokenMutation.Builder builder() {
    return new UnregisterTokenMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UnregisterTokenMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UnregisterTokenMutation.Data> parse(
      BufferedSource source) throws IOException {
    // Same as the two-argument overload, using ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Mutable and reusable; each build() makes a new mutation from the current token.
   */
  public static final class Builder {
    private String myFCMToken;

    Builder() {
    }

    public UnregisterTokenMutation.Builder myFCMToken(String myFCMToken) {
      this.myFCMToken = myFCMToken;
      return this;
    }

    public UnregisterTokenMutation build() {
      // Repeats the constructor's check so a builder whose setter was never called, or was given
      // null, fails here.
      Utils.checkNotNull(myFCMToken, "myFCMToken == null");
      return new UnregisterTokenMutation(myFCMToken);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient, so it is skipped by Java serialization while myFCMToken is
     * kept; both hold the same token.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String myFCMToken;

    Variables(String myFCMToken) {
      this.myFCMToken = myFCMToken;
      this.valueMap.put("myFCMToken", myFCMToken);
    }

    public String myFCMToken() {
      return myFCMToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("myFCMToken", myFCMToken);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field: response name and field name are both unregisterFcmToken, its fcmToken argument
     * is bound to the variable myFCMToken, and true marks the value as optional, so null is
     * allowed; the marshaller and Mapper both use index 0.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("unregisterFcmToken", "unregisterFcmToken", new UnmodifiableMapBuilder<String, Object>(1)
          .put("fcmToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "myFCMToken").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String unregisterFcmToken;

    /**
     * Cached values for toString and hashCode; volatile makes them visible across threads, and
     * since Data is immutable a race only recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String unregisterFcmToken) {
      this.unregisterFcmToken = unregisterFcmToken;
    }

    public String unregisterFcmToken() {
      return this.unregisterFcmToken;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], unregisterFcmToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "unregisterFcmToken=" + unregisterFcmToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnregisterTokenMutation.Data) {
        UnregisterTokenMutation.Data that = (UnregisterTokenMutation.Data) o;
        // Null-safe comparison: two Data whose results are both null are equal.
        return ((this.unregisterFcmToken == null) ? (that.unregisterFcmToken == null) : this.unregisterFcmToken.equals(that.unregisterFcmToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set after $hashCode is stored, so a thread that sees true also sees the stored
      // hash. Example: a null result gives 1 × 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (unregisterFcmToken == null) ? 0 : unregisterFcmToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnregisterTokenMutation.Data> {
      @Override
      public UnregisterTokenMutation.Data map(ResponseReader reader) {
        // May return null because the field is optional; Data accepts null.
        final String unregisterFcmToken = reader.readString($responseFields[0]);
        return new UnregisterTokenMutation.Data(unregisterFcmToken);
      }
    }
  }
}
