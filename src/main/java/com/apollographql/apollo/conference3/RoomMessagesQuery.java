/*
 * Defines a GraphQL query that fetches the messages of a room, given a required room ID and a
 * required integer limit, and exposes them as a nullable list of immutable RoomMessage values.
 * Variables carries both inputs, writing roomId through the ID custom scalar and limit as a plain
 * int. Parsing runs from Data.Mapper, which reads the roomMessages list one element at a time,
 * into RoomMessage.Mapper. That mapper reads two custom-scalar fields, id as ID and insertedAt as
 * NAIVEDATETIME, whose conversion depends on the ScalarTypeAdapters given to parse. Data's
 * marshaller reverses this path, writing each list item through its own RoomMessage marshaller.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomMessagesQuery implements Query<RoomMessagesQuery.Data, RoomMessagesQuery.Data, RoomMessagesQuery.Variables> {
  public static final String OPERATION_ID = "8964d573d3d0bc2ea096b2dbe5deec60cbf9ef702a749dc01efe306230a5cfbb";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query RoomMessages($roomId: ID!, $limit: Int!) {\n"
        + "  roomMessages(roomId: $roomId, limit: $limit) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    body\n"
        + "    insertedAt\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RoomMessages";
    }
  };

  private final RoomMessagesQuery.Variables variables;

  /**
   * Only roomId is null-checked. limit is a primitive and passes through unchanged, including zero
   * or negative values.
   */
  public RoomMessagesQuery(@NotNull String roomId, int limit) {
    Utils.checkNotNull(roomId, "roomId == null");
    variables = new RoomMessagesQuery.Variables(roomId, limit);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull @Override public RoomMessagesQuery.Data wrapData(@NotNull RoomMessagesQuery.Data data) {
    return data;
  }

  @NotNull @Override public RoomMessagesQuery.Variables variables() {
    return variables;
  }

  @NotNull @Override public ResponseFieldMapper<RoomMessagesQuery.Data> responseFieldMapper() {
    return new RoomMessagesQuery.Data.Mapper();
  }

  @NotNull @Override public Response<RoomMessagesQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull @Override public Response<RoomMessagesQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String roomId;

    /**
     * Defaults to 0 when limit(...) is never called; build() does not check it, so such a query is
     * sent with limit 0.
     */
    private int limit;

    Builder() {
    }

    public Builder roomId(@NotNull String roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public RoomMessagesQuery build() {
      Utils.checkNotNull(roomId, "roomId == null");
      return new RoomMessagesQuery(roomId, limit);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String roomId;

    private final int limit;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The map is filled with roomId first and then limit, and LinkedHashMap keeps that order in
     * valueMap(). limit is boxed to an Integer in the map.
     */
    Variables(@NotNull String roomId, int limit) {
      this.roomId = roomId;
      this.limit = limit;
      this.valueMap.put("roomId", roomId);
      this.valueMap.put("limit", limit);
    }

    public @NotNull String roomId() {
      return roomId;
    }

    public int limit() {
      return limit;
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
          // roomId goes through the ID custom scalar to match its declared ID! type, while limit
          // uses writeInt for Int!.
          writer.writeCustom("roomId", CustomType.ID, roomId);
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The roomMessages descriptor carries two arguments, each bound to the operation variable of
     * the same name. The true flag makes the list itself optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("roomMessages", "roomMessages", new UnmodifiableMapBuilder<String, Object>(2)
        .put("roomId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "roomId")
          .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<RoomMessage> roomMessages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<RoomMessage> roomMessages) {
      this.roomMessages = roomMessages;
    }

    public @Nullable List<RoomMessage> roomMessages() {
      return this.roomMessages;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // roomMessages is passed as is. The callback receives the raw list and casts it to
          // List<RoomMessage> before writing each element's marshaller as a list-item object.
          writer.writeList($responseFields[0], roomMessages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RoomMessage $item : (List<RoomMessage>) items) {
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
        $toString = "Data{"
          + "roomMessages=" + roomMessages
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
        // List.equals compares element by element in order, so the same messages in a different
        // order give unequal Data.
        return ((this.roomMessages == null) ? (that.roomMessages == null) : this.roomMessages.equals(that.roomMessages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null list the result is 1000003. An empty list has List.hashCode() of 1, so h =
        // 1000003 ^ 1 = 1000002.
        h ^= (roomMessages == null) ? 0 : roomMessages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and shared by every element read in a single map call.
       */
      final RoomMessage.Mapper roomMessageFieldMapper = new RoomMessage.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object
        // through a reader scoped to it, and roomMessageFieldMapper builds the RoomMessage from
        // that reader.
        final List<RoomMessage> roomMessages = reader.readList($responseFields[0], new ResponseReader.ListReader<RoomMessage>() {
          @Override
          public RoomMessage read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RoomMessage>() {
              @Override
              public RoomMessage read(ResponseReader reader) {
                return roomMessageFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(roomMessages);
      }
    }
  }

  public static class RoomMessage {
    /**
     * id and insertedAt are built with forCustomType, which is why the marshaller and Mapper can
     * cast entries 1 and 3 to ResponseField.CustomTypeField. Moving them or building them with
     * another factory would make those casts fail. __typename and id are required; body and
     * insertedAt are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("insertedAt", "insertedAt", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String body;

    /**
     * Holds whatever the NAIVEDATETIME conversion produces during parsing; the field type requires
     * that value to be a Date.
     */
    final @Nullable Date insertedAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RoomMessage(@NotNull String __typename, @NotNull String id, @Nullable String body,
        @Nullable Date insertedAt) {
      // __typename and id are both required here because equals and hashCode dereference them
      // without null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.body = body;
      this.insertedAt = insertedAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String body() {
      return this.body;
    }

    public @Nullable Date insertedAt() {
      return this.insertedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast matches the forCustomType descriptor at index 1, so id is written through the
          // custom-scalar path rather than as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], body);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], insertedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RoomMessage{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "body=" + body + ", "
          + "insertedAt=" + insertedAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RoomMessage) {
        RoomMessage that = (RoomMessage) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && ((this.insertedAt == null) ? (that.insertedAt == null) : this.insertedAt.equals(that.insertedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same fold as the other value types over four fields in declaration order. body
      // and insertedAt add 0 when null, and insertedAt otherwise contributes Date.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (insertedAt == null) ? 0 : insertedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RoomMessagesQuery.RoomMessage> {
      @Override
      public RoomMessagesQuery.RoomMessage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns its result through the type of the assignment, so id is taken as
        // a String here and insertedAt, two lines below, as a Date.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String body = reader.readString($responseFields[2]);
        final Date insertedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new RoomMessagesQuery.RoomMessage(__typename, id, body, insertedAt);
      }
    }
  }
}
