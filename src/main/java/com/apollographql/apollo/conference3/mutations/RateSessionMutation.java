/*
 * Describes a GraphQL mutation that submits a rating for a session and reads back the single
 * string field rateSession. Callers build it through the constructor or Builder, which collect the
 * required session id, request id and rating plus an optional comment into a Variables object.
 * Variables supplies both a name-to-value map and a marshaller that writes the same values into
 * the request. QUERY_DOCUMENT is the text sent to the server, and the variable references in
 * Data.responseFields must match its argument shape. Responses go through parse, which hands the
 * stream, this operation and the scalar adapters to SimpleOperationResponseParser; that parser
 * reads the fields with Data.Mapper.
 */
package com.apollographql.apollo.conference3.mutations;

import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.conference3.type.RatingValue;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

public final class RateSessionMutation implements Mutation<RateSessionMutation.Data, RateSessionMutation.Data, RateSessionMutation.Variables> {
  public static final String OPERATION_ID = "60ce06ff5b2ad0d8a646a552b2fe7436ee2d36a76ccbd790ce4b22a8b17f943c";

  /**
   * Minified once at class load. All four variables are packed into a single rating input object
   * inside the mutation, and only $commentText is declared without "!", so only it may be left
   * out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RateSession($sessionId: ID!, $requestId: String!, $ratingValue: RatingValue!, $commentText: String) {\n"
        + "  rateSession(rating: {sessionId: $sessionId, requestId: $requestId, value: $ratingValue, comment: $commentText})\n"
        + "}"
  );

  /**
   * Shared singleton returned by name(); it reports RateSession, the same name used in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RateSession";
    }
  };

  private final RateSessionMutation.Variables variables;

  public RateSessionMutation(String sessionId, String requestId,
      RatingValue ratingValue, Input<String> commentText) {
    // All four checks run before Variables is created, because Variables stores its arguments
    // without checking them. commentText must be a non-null Input even when no comment is wanted;
    // the Builder passes Input.absent() in that case.
    Utils.checkNotNull(sessionId, "sessionId == null");
    Utils.checkNotNull(requestId, "requestId == null");
    Utils.checkNotNull(ratingValue, "ratingValue == null");
    Utils.checkNotNull(commentText, "commentText == null");
    variables = new RateSessionMutation.Variables(sessionId, requestId, ratingValue, commentText);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RateSessionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RateSessionMutation.Data> responseFieldMapper() {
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
  public Response<RateSessionMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates all stream reading to SimpleOperationResponseParser, which uses this operation's
    // responseFieldMapper to turn the JSON into Data; the supplied adapters convert custom scalars
    // such as ID.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RateSessionMutation.Data> parse(BufferedSource source) throws IOException {
    // Convenience overload that uses the default scalar adapters; call the two-argument form when
    // custom scalars need their own adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public RateSessionMutation.Data wrapData(RateSessionMutation.Data data) {
    // Data is both the parsed type and the exposed type for this operation, so nothing is wrapped
    // and the same instance is returned.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final String sessionId;

    private final String requestId;

    private final RatingValue ratingValue;

    private final Input<String> commentText;

    /**
     * Insertion-ordered, so valueMap() lists the variables in the order they are put below. It is
     * transient, so it is not part of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String sessionId, String requestId,
        RatingValue ratingValue, Input<String> commentText) {
      this.sessionId = sessionId;
      this.requestId = requestId;
      this.ratingValue = ratingValue;
      this.commentText = commentText;
      this.valueMap.put("sessionId", sessionId);
      this.valueMap.put("requestId", requestId);
      this.valueMap.put("ratingValue", ratingValue);
      // An absent comment leaves the key out entirely, so the server sees no commentText variable.
      // A defined Input whose value is null still adds the key, with null as its value.
      if (commentText.defined) {
        this.valueMap.put("commentText", commentText.value);
      }
    }

    public String sessionId() {
      return sessionId;
    }

    public String requestId() {
      return requestId;
    }

    public RatingValue ratingValue() {
      return ratingValue;
    }

    public Input<String> commentText() {
      return commentText;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // sessionId goes through the ID custom-scalar path, while ratingValue is sent as its raw
          // enum string. The same defined check as in the constructor keeps the written fields in
          // step with valueMap().
          writer.writeCustom("sessionId", CustomType.ID, sessionId);
          writer.writeString("requestId", requestId);
          writer.writeString("ratingValue", ratingValue.rawValue());
          if (commentText.defined) {
            writer.writeString("commentText", commentText.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    private String sessionId;

    private String requestId;

    private RatingValue ratingValue;

    /**
     * Defaults to absent, so a mutation built without a comment omits the variable rather than
     * sending null.
     */
    private Input<String> commentText = Input.absent();

    Builder() {
    }

    public Builder sessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public Builder requestId(String requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder ratingValue(RatingValue ratingValue) {
      this.ratingValue = ratingValue;
      return this;
    }

    public Builder commentText(String commentText) {
      // Input.fromNullable marks the value as defined even when commentText is null. Passing null
      // here therefore sends an explicit null comment instead of omitting it.
      this.commentText = Input.fromNullable(commentText);
      return this;
    }

    /**
     * Sets {@link Input} for commentText.
     */
    public Builder commentTextInput(Input<String> commentText) {
      // Rejects a null wrapper; to leave the comment out, pass Input.absent() rather than null.
      this.commentText = Utils.checkNotNull(commentText, "commentText == null");
      return this;
    }

    public RateSessionMutation build() {
      // Only the three required values are checked here. commentText always holds an Input because
      // of its default and the check in commentTextInput.
      Utils.checkNotNull(sessionId, "sessionId == null");
      Utils.checkNotNull(requestId, "requestId == null");
      Utils.checkNotNull(ratingValue, "ratingValue == null");
      return new RateSessionMutation(sessionId, requestId, ratingValue, commentText);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single response field rateSession. Its rating argument is an object whose four
     * entries each point, through kind Variable and variableName, at a key of Variables.valueMap;
     * for example, comment maps to commentText. The true flag marks the field as optional, so a
     * null result is accepted.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("rateSession", "rateSession", new UnmodifiableMapBuilder<String, Object>(1)
        .put("rating", new UnmodifiableMapBuilder<String, Object>(4)
          .put("sessionId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "sessionId")
          .build())
        .put("requestId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "requestId")
          .build())
        .put("value", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "ratingValue")
          .build())
        .put("comment", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentText")
          .build())
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String rateSession;

    /**
     * Caches the result of toString() after the first call; it is volatile so other threads see
     * the finished string.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(String rateSession) {
      this.rateSession = rateSession;
    }

    public String rateSession() {
      return this.rateSession;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], Data.this.rateSession);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily. Two threads racing here may each build the string, but both produce equal
      // text from the final field.
      if (this.toString == null) {
        this.toString = "Data{"
          + "rateSession=" + rateSession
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
        // The comparison tolerates null because rateSession may be null when the server returns
        // null for the optional field.
        return ((this.rateSession == null) ? (that.rateSession == null) : this.rateSession.equals(that.rateSession));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized after the first call, and the cache stays valid because the field never changes.
      // For a null rateSession the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (rateSession == null) ? 0 : rateSession.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads through the same descriptor the marshaller writes with, so index 0 must stay the
        // rateSession field.
        final String rateSession = reader.readString(responseFields[0]);
        return new Data(rateSession);
      }
    }
  }
}
