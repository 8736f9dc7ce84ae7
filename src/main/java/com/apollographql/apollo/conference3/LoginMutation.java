/*
 * Describes the GraphQL Login mutation: it sends email, password and organisation strings and
 * reads back a login object holding __typename and accessToken. The constructor or the Builder
 * rejects null inputs, and Variables carries the three values both as an ordered map and as a
 * marshaller writing string input fields. On a response, parse passes the source to
 * SimpleOperationResponseParser. That parser drives Data.Mapper, which reads the optional login
 * object and hands its contents to Login.Mapper. Login requires both of its fields, while Data
 * allows login itself to be null. Data and Login each cache their toString and hashCode, which is
 * possible because neither changes after construction.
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

public final class LoginMutation implements Mutation<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {
  /**
   * Fixed identifier returned by operationId, shared by every instance whatever the variables are.
   */
  public static final String OPERATION_ID = "4566c98ed710c0ba14aece49e4e38cb543ac509db5f210858a0d93aa650c6596";

  /**
   * Minified once when the class loads; the selection asks for __typename as well as accessToken,
   * and Login reads both in this order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation Login($email: String!, $password: String!, $organisation: String!) {\n"
        + "  login(email: $email, password: $password, organisation: $organisation) {\n"
        + "    __typename\n"
        + "    accessToken\n"
        + "  }\n"
        + "}"
  );

  /**
   * The returned name matches the mutation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Login";
    }
  };

  private final LoginMutation.Variables variables;

  /**
   * All three inputs are checked before Variables is made, so Variables never holds a null value.
   */
  public LoginMutation(@NotNull String email, @NotNull String password, @NotNull String organisation) {
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(password, "password == null");
    Utils.checkNotNull(organisation, "organisation == null");
    variables = new LoginMutation.Variables(email, password, organisation);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the result type, so it is passed through unchanged.
   */
  @NotNull @Override public LoginMutation.Data wrapData(@NotNull LoginMutation.Data data) {
    return data;
  }

  @NotNull @Override public LoginMutation.Variables variables() {
    return variables;
  }

  @NotNull @Override public ResponseFieldMapper<LoginMutation.Data> responseFieldMapper() {
    return new LoginMutation.Data.Mapper();
  }

  /**
   * The parser walks the body with this operation's mapper; the adapters only matter for custom
   * scalars, and this selection has none.
   */
  @NotNull @Override public Response<LoginMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull @Override public Response<LoginMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder whose setters accept null; problems surface only when build runs.
   */
  public static final class Builder {
    private @NotNull String email;

    private @NotNull String password;

    private @NotNull String organisation;

    Builder() {
    }

    public Builder email(@NotNull String email) {
      this.email = email;
      return this;
    }

    public Builder password(@NotNull String password) {
      this.password = password;
      return this;
    }

    public Builder organisation(@NotNull String organisation) {
      this.organisation = organisation;
      return this;
    }

    /**
     * Example: builder().email("e").password("p").build() fails at the organisation check because
     * organisation was never set.
     */
    public LoginMutation build() {
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      Utils.checkNotNull(organisation, "organisation == null");
      return new LoginMutation(email, password, organisation);
    }
  }

  /**
   * Values are stored as fields for marshaller and in an insertion-ordered map, so both list
   * email, password, organisation in that order.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String email;

    private final @NotNull String password;

    private final @NotNull String organisation;

    /**
     * Transient so Java serialization skips it; it is written only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String email, @NotNull String password, @NotNull String organisation) {
      this.email = email;
      this.password = password;
      this.organisation = organisation;
      this.valueMap.put("email", email);
      this.valueMap.put("password", password);
      this.valueMap.put("organisation", organisation);
    }

    public @NotNull String email() {
      return email;
    }

    public @NotNull String password() {
      return password;
    }

    public @NotNull String organisation() {
      return organisation;
    }

    /**
     * A read-only view, so callers can't change the variables sent with the request.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the three strings under the variable names used in QUERY_DOCUMENT, in the same
      // order as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("email", email);
          writer.writeString("password", password);
          writer.writeString("organisation", organisation);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field whose three arguments refer to the email, password and organisation
     * variables; true marks it optional, matching the nullable login field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("login", "login", new UnmodifiableMapBuilder<String, Object>(3)
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
          .build())
        .put("password", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "password")
          .build())
        .put("organisation", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "organisation")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has null for login; when present, both of Login's fields are
     * non-null.
     */
    final @Nullable Login login;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Login login) {
      this.login = login;
    }

    public @Nullable Login login() {
      return this.login;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null login is written as a null object instead of calling marshaller on it;
          // otherwise Login writes its own two fields.
          writer.writeObject($responseFields[0], login != null ? login.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "login=" + login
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
        return ((this.login == null) ? (that.login == null) : this.login.equals(that.login));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with login null, h is 1 * 1000003 ^ 0 = 1000003; otherwise Login's own cached
      // hash is mixed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (login == null) ? 0 : login.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call; it keeps no state between
       * calls.
       */
      final Login.Mapper loginFieldMapper = new Login.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is scoped to the login object, and the work is handed to
        // loginFieldMapper so Login's field layout stays in one place.
        final Login login = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Login>() {
          @Override
          public Login read(ResponseReader reader) {
            return loginFieldMapper.map(reader);
          }
        });
        return new Data(login);
      }
    }
  }

  public static class Login {
    /**
     * Both fields take no arguments, hence null, and false marks each as required; indexes 0 and 1
     * are used by both marshaller and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessToken", "accessToken", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String accessToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for both fields, so a response missing __typename or accessToken fails while
     * mapping instead of giving a half-filled Login.
     */
    public Login(@NotNull String __typename, @NotNull String accessToken) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accessToken = Utils.checkNotNull(accessToken, "accessToken == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String accessToken() {
      return this.accessToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], accessToken);
        }
      };
    }

    /**
     * Built once and cached; both fields are included in the text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Login{"
          + "__typename=" + __typename + ", "
          + "accessToken=" + accessToken
          + "}";
      }
      return $toString;
    }

    /**
     * Compares fields with equals directly, because the constructor guarantees neither is null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Login) {
        Login that = (Login) o;
        return this.__typename.equals(that.__typename)
         && this.accessToken.equals(that.accessToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes both fields in order: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ tokenHash, with
      // int overflow wrapping; equal Logins always give equal results.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= accessToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LoginMutation.Login> {
      @Override
      public LoginMutation.Login map(ResponseReader reader) {
        // Reads in the same order the marshaller writes, using the same field descriptions.
        final String __typename = reader.readString($responseFields[0]);
        final String accessToken = reader.readString($responseFields[1]);
        return new LoginMutation.Login(__typename, accessToken);
      }
    }
  }
}
