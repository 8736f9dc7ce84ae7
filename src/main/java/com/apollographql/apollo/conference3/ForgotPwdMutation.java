/*
 * Describes one GraphQL mutation that sends an email and an organisation string to the server's
 * changePassword field and reads back one nullable string. A caller makes the operation through
 * the constructor or the Builder, and both reject null inputs. Variables holds the two values,
 * exposes them as an ordered map and writes them as string input fields. When a response arrives,
 * parse passes the source to SimpleOperationResponseParser, which uses responseFieldMapper to turn
 * the changePassword field into a Data object. The operation ID, minified document and name are
 * constants shared by every instance.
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

public final class ForgotPwdMutation implements Mutation<ForgotPwdMutation.Data, ForgotPwdMutation.Data, ForgotPwdMutation.Variables> {
  /**
   * Fixed identifier returned by operationId; it is the same for every instance whatever the
   * variables are.
   */
  public static final String OPERATION_ID = "6d844faff5ee214d77a77d7d7dfc11fd54483749f034f2ba9946f97d77204c40";

  /**
   * Minified once when the class loads; the names $email and $organisation must match the keys
   * Variables writes and the variable names in Data's field arguments.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ForgotPwd($email: String!, $organisation: String!) {\n"
        + "  changePassword(email: $email, organisation: $organisation)\n"
        + "}"
  );

  /**
   * Shared by every instance; the returned name matches the mutation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ForgotPwd";
    }
  };

  private final ForgotPwdMutation.Variables variables;

  /**
   * Nulls are checked before Variables is built, so a Variables instance never holds a null email
   * or organisation and a bad argument fails here rather than when the request is written.
   */
  public ForgotPwdMutation(@NotNull String email, @NotNull String organisation) {
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(organisation, "organisation == null");
    variables = new ForgotPwdMutation.Variables(email, organisation);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the result type, so it is returned unchanged.
   */
  @NotNull @Override public ForgotPwdMutation.Data wrapData(@NotNull ForgotPwdMutation.Data data) {
    return data;
  }

  @NotNull @Override public ForgotPwdMutation.Variables variables() {
    return variables;
  }

  @NotNull @Override public ResponseFieldMapper<ForgotPwdMutation.Data> responseFieldMapper() {
    return new ForgotPwdMutation.Data.Mapper();
  }

  /**
   * SimpleOperationResponseParser reads the body and uses this operation's mapper to build Data;
   * the adapters only matter for custom scalars, and every field here is a plain String.
   */
  @NotNull @Override public Response<ForgotPwdMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The default adapters are enough because this operation reads only String values.
   */
  @NotNull @Override public Response<ForgotPwdMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder whose setters don't check nulls, so a missing value is only reported when build
   * runs.
   */
  public static final class Builder {
    private @NotNull String email;

    private @NotNull String organisation;

    Builder() {
    }

    public Builder email(@NotNull String email) {
      this.email = email;
      return this;
    }

    public Builder organisation(@NotNull String organisation) {
      this.organisation = organisation;
      return this;
    }

    /**
     * Example: builder().email("x").build() fails at the organisation check, because that field
     * was never set.
     */
    public ForgotPwdMutation build() {
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(organisation, "organisation == null");
      return new ForgotPwdMutation(email, organisation);
    }
  }

  /**
   * Keeps the inputs twice, as fields for marshaller and as an insertion-ordered map for valueMap,
   * so both present email before organisation.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String email;

    private final @NotNull String organisation;

    /**
     * Transient so Java serialization skips it; it is filled only in the constructor and never
     * changed afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String email, @NotNull String organisation) {
      this.email = email;
      this.organisation = organisation;
      this.valueMap.put("email", email);
      this.valueMap.put("organisation", organisation);
    }

    public @NotNull String email() {
      return email;
    }

    public @NotNull String organisation() {
      return organisation;
    }

    /**
     * Returns a read-only view, so callers can't add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes both values as strings under the names the document declares, in the same order as
      // valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("email", email);
          writer.writeString("organisation", organisation);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field description shared by the marshaller and Mapper, so reads and writes always
     * use the same response name; its arguments refer to the email and organisation variables, and
     * true marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("changePassword", "changePassword", new UnmodifiableMapBuilder<String, Object>(2)
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
          .build())
        .put("organisation", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "organisation")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for changePassword.
     */
    final @Nullable String changePassword;

    /**
     * Cached after the first call; Data never changes, so the cached text can't go stale, and two
     * threads building it at once only repeat the same work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 can be a real hash value and so can't mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String changePassword) {
      this.changePassword = changePassword;
    }

    public @Nullable String changePassword() {
      return this.changePassword;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], changePassword);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changePassword=" + changePassword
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
        return ((this.changePassword == null) ? (that.changePassword == null) : this.changePassword.equals(that.changePassword));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with changePassword null, h is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (changePassword == null) ? 0 : changePassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Uses the same field description the marshaller writes with, so a marshalled Data maps
        // back to an equal Data.
        final String changePassword = reader.readString($responseFields[0]);
        return new Data(changePassword);
      }
    }
  }
}
