/*
 * Describes one GraphQL query that lists the users of an organisation, and turns the JSON answer
 * into immutable Java objects. The outer class carries the query text, a fixed operation ID and a
 * Variables object holding orgID. A client sends these and then parses the reply with the mapper
 * the query supplies. Parsing runs from Data.Mapper, which reads the users list, into User.Mapper,
 * which builds one User per list item. The marshallers write the same tree back out, using the
 * same field arrays and the same index order as the mappers, so the mappers and marshallers must
 * be changed together.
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

public final class ChatUsersByOrganisationQuery implements Query<ChatUsersByOrganisationQuery.Data, ChatUsersByOrganisationQuery.Data, ChatUsersByOrganisationQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is kept as a constant next to the query text it
   * belongs with.
   */
  public static final String OPERATION_ID = "a4d1c2c0a88295ce53bf4c2e2ea7b40c1d62071f576cda96777a6b135f9b4de3";

  /**
   * Minified once, when the class is initialised; the query declares orgID as a required ID and
   * asks, for each user, only for __typename, id and name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ChatUsersByOrganisation($orgID: ID!) {\n"
        + "  users(organisationId: $orgID) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance, so every query object reports the same OperationName from
   * name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChatUsersByOrganisation";
    }
  };

  private final ChatUsersByOrganisationQuery.Variables variables;

  /**
   * Checks orgID here, so a null value fails at construction rather than later when the request is
   * sent; the Variables object built here is never replaced.
   */
  public ChatUsersByOrganisationQuery(@NotNull String orgID) {
    Utils.checkNotNull(orgID, "orgID == null");
    variables = new ChatUsersByOrganisationQuery.Variables(orgID);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the argument unchanged, because Data serves as both the parsed type and the wrapped
   * type in the Query type parameters.
   */
  @NotNull @Override public ChatUsersByOrganisationQuery.Data wrapData(@NotNull ChatUsersByOrganisationQuery.Data data) {
    return data;
  }

  @NotNull @Override public ChatUsersByOrganisationQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper on each call; it carries its own User.Mapper for the list items.
   */
  @NotNull @Override public ResponseFieldMapper<ChatUsersByOrganisationQuery.Data> responseFieldMapper() {
    return new ChatUsersByOrganisationQuery.Data.Mapper();
  }

  /**
   * Hands the byte source, this operation and the scalar adapters to the library's parser; the
   * adapters are what convert custom scalars such as the ID fields.
   */
  @NotNull @Override public Response<ChatUsersByOrganisationQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Same as the two-argument form, using the default scalar adapters.
   */
  @NotNull @Override public Response<ChatUsersByOrganisationQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until orgID(...) is called; the annotation is not enforced at this point, and
     * build() is where a missing value is caught.
     */
    private @NotNull String orgID;

    Builder() {
    }

    public Builder orgID(@NotNull String orgID) {
      this.orgID = orgID;
      return this;
    }

    /**
     * Calling build() without ever setting orgID fails the null check here; the constructor then
     * repeats the same check.
     */
    public ChatUsersByOrganisationQuery build() {
      Utils.checkNotNull(orgID, "orgID == null");
      return new ChatUsersByOrganisationQuery(orgID);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String orgID;

    /**
     * Insertion-ordered and transient, so it is left out of Java serialisation; the constructor
     * fills it once with the single orgID entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String orgID) {
      this.orgID = orgID;
      this.valueMap.put("orgID", orgID);
    }

    public @NotNull String orgID() {
      return orgID;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes orgID as the custom ID scalar, which matches the $orgID: ID! declaration in the
          // query text.
          writer.writeCustom("orgID", CustomType.ID, orgID);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forList("users", "users", new UnmodifiableMapBuilder<String, Object>(1)
        .put("organisationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orgID")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<User> users;

    /**
     * This field and the two below cache toString() and hashCode(); they are transient, so a
     * deserialised copy recomputes them. They are volatile, so another thread sees a value once it
     * has been written.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<User> users) {
      this.users = users;
    }

    public @Nullable List<User> users() {
      return this.users;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element is written as a nested object through that User's own marshaller;
          // the raw List parameter is cast back to List<User>.
          writer.writeList($responseFields[0], users, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (User $item : (List<User>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused; two threads racing here can only build equal
      // strings.
      if ($toString == null) {
        $toString = "Data{"
          + "users=" + users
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
        // Compares by value and treats two null lists as equal; the list's own equals in turn
        // compares the User elements.
        return ((this.users == null) ? (that.users == null) : this.users.equals(that.users));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set only after $hashCode is stored, so a reader that sees it true also sees
      // the value. For example, with users null, h is 1 multiplied by 1000003, then XORed with 0,
      // giving 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (users == null) ? 0 : users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One User mapper is created per Data.Mapper and reused for every element of the list.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the array named by field 0; for each element, the item reader opens a nested
        // object and delegates it to userFieldMapper.
        final List<User> users = reader.readList($responseFields[0], new ResponseReader.ListReader<User>() {
          @Override
          public User read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<User>() {
              @Override
              public User read(ResponseReader reader) {
                return userFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(users);
      }
    }
  }

  public static class User {
    /**
     * The order of this array is the contract: the marshaller and the mapper both address fields
     * by index, 0 = __typename, 1 = id, 2 = name. Only name is marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(@NotNull String __typename, @NotNull String id, @Nullable String name) {
      // A null __typename or id fails here with the given message, so a User that exists always
      // has both.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // __typename and id are compared directly because the constructor has already rejected
        // null for them; only name needs the null-aware form.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three fields in declaration order, multiplying by 1000003 before each XOR; a
      // null name contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChatUsersByOrganisationQuery.User> {
      @Override
      public ChatUsersByOrganisationQuery.User map(ResponseReader reader) {
        // Reads in the same index order as $responseFields; id goes through readCustomType, so the
        // scalar adapters decide how the ID value is turned into a String.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new ChatUsersByOrganisationQuery.User(__typename, id, name);
      }
    }
  }
}
