/*
 * Describes a GraphQL mutation that records a vote for a poll answer and reads back the created
 * vote's typename, id, poll id and request id. The constructor or the Builder checks the two
 * required variables, the request id and the answer option id, and stores them in Variables.
 * Variables exposes them both as a map and as a marshaller for the request body. On the response
 * side, parse hands the stream to SimpleOperationResponseParser; Data.Mapper reads the optional
 * voteForPoll object and delegates its contents to VoteForPoll.Mapper. Each responseFields array
 * fixes the order in which fields are read and written, and the mappers and marshallers refer to
 * fields by those indexes.
 */
package com.apollographql.apollo.conference3.mutations;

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
import com.apollographql.apollo.conference3.type.CustomType;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

public final class VotePollMutation implements Mutation<VotePollMutation.Data, VotePollMutation.Data, VotePollMutation.Variables> {
  public static final String OPERATION_ID = "0319f1a259529c1fe660ffab28c46468279c578854a47280eb015d48e6d00fad";

  /**
   * Minified once at class load. The client variable names reqUUID and pollAnswerID differ from
   * the server argument names requestId and answerOptionId, and Data.responseFields binds each
   * argument to its variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation VotePoll($reqUUID: String!, $pollAnswerID: ID!) {\n"
        + "  voteForPoll(requestId: $reqUUID, answerOptionId: $pollAnswerID) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    pollId\n"
        + "    requestId\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared singleton returned by name(), matching the VotePoll name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VotePoll";
    }
  };

  private final VotePollMutation.Variables variables;

  public VotePollMutation(String reqUUID, String pollAnswerID) {
    // Both checks run here because Variables stores its arguments unchecked; builder() reaches the
    // same checks through build().
    Utils.checkNotNull(reqUUID, "reqUUID == null");
    Utils.checkNotNull(pollAnswerID, "pollAnswerID == null");
    variables = new VotePollMutation.Variables(reqUUID, pollAnswerID);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public VotePollMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<VotePollMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<VotePollMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parsing is fully delegated. The parser walks Data.Mapper and VoteForPoll.Mapper and uses the
    // supplied adapters for the ID fields.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<VotePollMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public VotePollMutation.Data wrapData(VotePollMutation.Data data) {
    // The parsed and exposed data share one type, so the instance is returned unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final String reqUUID;

    private final String pollAnswerID;

    /**
     * Insertion-ordered, so valueMap() lists reqUUID before pollAnswerID. It is transient, so it
     * stays out of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String reqUUID, String pollAnswerID) {
      this.reqUUID = reqUUID;
      this.pollAnswerID = pollAnswerID;
      // Both variables are required, so unlike an optional Input, both keys are always present in
      // the map.
      this.valueMap.put("reqUUID", reqUUID);
      this.valueMap.put("pollAnswerID", pollAnswerID);
    }

    public String reqUUID() {
      return reqUUID;
    }

    public String pollAnswerID() {
      return pollAnswerID;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the variables that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // reqUUID is written as a plain string, while pollAnswerID goes through the ID
          // custom-scalar path. This matches the String! and ID! declarations in QUERY_DOCUMENT.
          writer.writeString("reqUUID", reqUUID);
          writer.writeCustom("pollAnswerID", CustomType.ID, pollAnswerID);
        }
      };
    }
  }

  public static final class Builder {
    private String reqUUID;

    private String pollAnswerID;

    Builder() {
    }

    public Builder reqUUID(String reqUUID) {
      this.reqUUID = reqUUID;
      return this;
    }

    public Builder pollAnswerID(String pollAnswerID) {
      this.pollAnswerID = pollAnswerID;
      return this;
    }

    public VotePollMutation build() {
      // Fails fast, with the same messages as the constructor, when a setter was never called.
      Utils.checkNotNull(reqUUID, "reqUUID == null");
      Utils.checkNotNull(pollAnswerID, "pollAnswerID == null");
      return new VotePollMutation(reqUUID, pollAnswerID);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes voteForPoll and binds its two arguments to variables: requestId to reqUUID and
     * answerOptionId to pollAnswerID. The true flag marks the object as optional, so Data may hold
     * null.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("voteForPoll", "voteForPoll", new UnmodifiableMapBuilder<String, Object>(2)
        .put("requestId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "reqUUID")
          .build())
        .put("answerOptionId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "pollAnswerID")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final VoteForPoll voteForPoll;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(VoteForPoll voteForPoll) {
      this.voteForPoll = voteForPoll;
    }

    public VoteForPoll voteForPoll() {
      return this.voteForPoll;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null voteForPoll is written as a null object; otherwise the nested marshaller writes
          // its four fields.
          writer.writeObject(responseFields[0], Data.this.voteForPoll != null ? Data.this.voteForPoll.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Data{"
          + "voteForPoll=" + voteForPoll
          + "}";
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The comparison tolerates null because the optional field may be null; otherwise
        // VoteForPoll.equals compares all four values.
        return ((this.voteForPoll == null) ? (that.voteForPoll == null) : this.voteForPoll.equals(that.voteForPoll));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null voteForPoll the result is 1 * 1000003 ^ 0 = 1000003; otherwise the nested
        // hash is mixed in once and then cached.
        h ^= (voteForPoll == null) ? 0 : voteForPoll.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each nested read; VoteForPoll.Mapper has no
       * fields, so sharing it carries no state between reads.
       */
      final VoteForPoll.Mapper voteForPollFieldMapper = new VoteForPoll.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader for the nested object to this callback, which forwards it to
        // the nested mapper.
        final VoteForPoll voteForPoll = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<VoteForPoll>() {
          @Override
          public VoteForPoll read(ResponseReader reader) {
            return voteForPollFieldMapper.map(reader);
          }
        });
        return new Data(voteForPoll);
      }
    }
  }

  public static class VoteForPoll {
    /**
     * The index order here is the read and write order used by Mapper and the marshaller. Entries
     * 1 and 2 are built with forCustomType, which is why those indexes are later cast to
     * CustomTypeField. Each false flag marks the field as required.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("pollId", "pollId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("requestId", "requestId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String pollId;

    final String requestId;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public VoteForPoll(String __typename, String id, String pollId,
        String requestId) {
      // Every field is checked because responseFields marks all four as required. A response
      // missing any of them therefore fails here during mapping rather than later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.pollId = Utils.checkNotNull(pollId, "pollId == null");
      this.requestId = Utils.checkNotNull(requestId, "requestId == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String pollId() {
      return this.pollId;
    }

    public String requestId() {
      return this.requestId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], VoteForPoll.this.__typename);
          // The casts rely on indexes 1 and 2 having been created by forCustomType; reordering
          // responseFields would make them fail.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], VoteForPoll.this.id);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[2], VoteForPoll.this.pollId);
          writer.writeString(responseFields[3], VoteForPoll.this.requestId);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "VoteForPoll{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "pollId=" + pollId + ", "
          + "requestId=" + requestId
          + "}";
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VoteForPoll) {
        VoteForPoll that = (VoteForPoll) o;
        // No null checks are needed, since the constructor rejects null for all four fields.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.pollId.equals(that.pollId))
         && (this.requestId.equals(that.requestId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR is applied per field in the fixed order __typename, id, pollId,
      // requestId, and reordering these steps changes the hash. The result is cached because all
      // fields are final.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= pollId.hashCode();
        h *= 1000003;
        h ^= requestId.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VoteForPoll> {
      @Override
      public VoteForPoll map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Cast to String, the type this class stores for ID values; if the configured ID adapter
        // yields anything other than a String, this cast fails.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String pollId = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[2]);
        final String requestId = reader.readString(responseFields[3]);
        // Fields are read in descriptor order and passed to the constructor, whose null checks
        // reject a response that lacks any required value.
        return new VoteForPoll(__typename, id, pollId, requestId);
      }
    }
  }
}
