/*
 * Defines the AskQuestion mutation: it holds three variables, the minified query text, an
 * operation id and a name, and parses a server reply into Data. A caller builds it directly or
 * through Builder. parse() hands the source to SimpleOperationResponseParser together with this
 * operation, which supplies Data.Mapper through responseFieldMapper(). Data.Mapper in turn runs
 * AskQuestion.Mapper on the nested askQuestion object. Data and AskQuestion write themselves back
 * through marshaller() using the same $responseFields arrays that their mappers read, so each
 * array's order must match its reader and writer. Variables exposes the values both as an ordered
 * map and through an input marshaller.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

public final class AskQuestionMutation implements Mutation<AskQuestionMutation.Data, AskQuestionMutation.Data, AskQuestionMutation.Variables> {
  public static final String OPERATION_ID = "ffa291d1a99c9fee000f614f434b6540ba1038d9b86d20b7598ac9d6507991c7";

  /**
   * Minified once when the class is initialised, and queryDocument() returns that same string on
   * every call. In the input object literal, the $questionText variable fills the text field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AskQuestion($sessionId: ID!, $requestId: String!, $questionText: String!) {\n"
        + "  askQuestion(question: {sessionId: $sessionId, text: $questionText, requestId: $requestId}) {\n"
        + "    __typename\n"
        + "    sessionId\n"
        + "    requestId\n"
        + "    text\n"
        + "    insertedAt\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AskQuestion";
    }
  };

  private final AskQuestionMutation.Variables variables;

  /**
   * Each value goes through Utils.checkNotNull before being handed to Variables; the Variables
   * constructor stores values without repeating these checks.
   */
  public AskQuestionMutation(String sessionId, String requestId,
      String questionText) {
    Utils.checkNotNull(sessionId, "sessionId == null");
    Utils.checkNotNull(requestId, "requestId == null");
    Utils.checkNotNull(questionText, "questionText == null");
    variables = new AskQuestionMutation.Variables(sessionId, requestId, questionText);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AskQuestionMutation.Data wrapData(AskQuestionMutation.Data data) {
    return data;
  }

  @Override
  public AskQuestionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AskQuestionMutation.Data> responseFieldMapper() {
    return new AskQuestionMutation.Data.Mapper();
  }

  @Override
  public Response<AskQuestionMutation.Data> parse(BufferedSource source) throws IOException {
    // Delegates to the two-argument overload with ScalarTypeAdapters.DEFAULT; call that overload
    // directly to supply other adapters for custom scalars such as insertedAt.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AskQuestionMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start null and can be set in any order or overwritten before build(). build() runs the
   * same null checks as the constructor before delegating to it.
   */
  public static final class Builder {
    private String sessionId;

    private String requestId;

    private String questionText;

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

    public Builder questionText(String questionText) {
      this.questionText = questionText;
      return this;
    }

    public AskQuestionMutation build() {
      Utils.checkNotNull(sessionId, "sessionId == null");
      Utils.checkNotNull(requestId, "requestId == null");
      Utils.checkNotNull(questionText, "questionText == null");
      return new AskQuestionMutation(sessionId, requestId, questionText);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single askQuestion field is marked optional and takes one argument, question. That
     * argument is an input object whose three entries each have kind Variable and name the
     * operation variable to substitute. The text entry takes questionText, not a variable named
     * text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("askQuestion", "askQuestion", new UnmodifiableMapBuilder<String, Object>(1)
        .put("question", new UnmodifiableMapBuilder<String, Object>(3)
        .put("sessionId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sessionId")
        .build())
        .put("text", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "questionText")
        .build())
        .put("requestId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "requestId")
        .build())
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Can be null because the field is optional; marshaller(), equals() and hashCode() each handle
     * that case.
     */
    final AskQuestionMutation.AskQuestion askQuestion;

    public Data(AskQuestionMutation.AskQuestion askQuestion) {
      this.askQuestion = askQuestion;
    }

    public AskQuestionMutation.AskQuestion askQuestion() {
      return this.askQuestion;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null askQuestion is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], askQuestion != null ? askQuestion.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "askQuestion=" + askQuestion
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AskQuestionMutation.Data) {
        AskQuestionMutation.Data that = (AskQuestionMutation.Data) o;
        return ((this.askQuestion == null) ? (that.askQuestion == null) : this.askQuestion.equals(that.askQuestion));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With askQuestion null the XOR adds 0, so the hash is 1 * 1000003 = 1000003. The value is
      // stored before the volatile flag is set, so a thread that sees the flag also sees
      // $hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (askQuestion == null) ? 0 : askQuestion.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<AskQuestionMutation.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every askQuestion read.
       */
      final AskQuestionMutation.AskQuestion.Mapper askQuestionFieldMapper = new AskQuestionMutation.AskQuestion.Mapper();

      @Override
      public AskQuestionMutation.Data map(ResponseReader reader) {
        // readObject receives an ObjectReader that forwards its nested reader to
        // askQuestionFieldMapper; Data accepts the result even when it is null.
        final AskQuestionMutation.AskQuestion askQuestion = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AskQuestionMutation.AskQuestion>() {
          @Override
          public AskQuestionMutation.AskQuestion read(ResponseReader reader) {
            return askQuestionFieldMapper.map(reader);
          }
        });
        return new AskQuestionMutation.Data(askQuestion);
      }
    }
  }

  public static class AskQuestion {
    /**
     * Five non-optional fields, in the order the mapper reads and the marshaller writes them. Only
     * insertedAt is a custom scalar, NAIVEDATETIME, and it is carried as a Date.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sessionId", "sessionId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("requestId", "requestId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("insertedAt", "insertedAt", null, false, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String sessionId;

    final String requestId;

    final String text;

    final Date insertedAt;

    /**
     * Each argument goes through Utils.checkNotNull with a message naming it, in line with the
     * non-optional flags in $responseFields.
     */
    public AskQuestion(String __typename, String sessionId,
        String requestId, String text, Date insertedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sessionId = Utils.checkNotNull(sessionId, "sessionId == null");
      this.requestId = Utils.checkNotNull(requestId, "requestId == null");
      this.text = Utils.checkNotNull(text, "text == null");
      this.insertedAt = Utils.checkNotNull(insertedAt, "insertedAt == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String sessionId() {
      return this.sessionId;
    }

    public String requestId() {
      return this.requestId;
    }

    public String text() {
      return this.text;
    }

    public Date insertedAt() {
      return this.insertedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], sessionId);
          writer.writeString($responseFields[2], requestId);
          writer.writeString($responseFields[3], text);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], insertedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AskQuestion{"
          + "__typename=" + __typename + ", "
          + "sessionId=" + sessionId + ", "
          + "requestId=" + requestId + ", "
          + "text=" + text + ", "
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
      if (o instanceof AskQuestionMutation.AskQuestion) {
        AskQuestionMutation.AskQuestion that = (AskQuestionMutation.AskQuestion) o;
        return (this.__typename.equals(that.__typename))
         && (this.sessionId.equals(that.sessionId))
         && (this.requestId.equals(that.requestId))
         && (this.text.equals(that.text))
         && (this.insertedAt.equals(that.insertedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode but over five fields in declaration order: multiply by
      // 1000003, then XOR in the next field's hash. Reordering the steps changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= sessionId.hashCode();
        h *= 1000003;
        h ^= requestId.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= insertedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<AskQuestionMutation.AskQuestion> {
      @Override
      public AskQuestionMutation.AskQuestion map(ResponseReader reader) {
        // Values are read by index in $responseFields order. insertedAt is read through
        // readCustomType and cast to Date before the constructor runs its null checks.
        final String __typename = reader.readString($responseFields[0]);
        final String sessionId = reader.readString($responseFields[1]);
        final String requestId = reader.readString($responseFields[2]);
        final String text = reader.readString($responseFields[3]);
        final Date insertedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        return new AskQuestionMutation.AskQuestion(__typename, sessionId, requestId, text, insertedAt);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String sessionId;

    private final String requestId;

    private final String questionText;

    /**
     * LinkedHashMap keeps the insertion order sessionId, requestId, questionText. Being transient,
     * the map is left out of Java serialization, and valueMap() hands out only a read-only view of
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String sessionId, String requestId,
        String questionText) {
      this.sessionId = sessionId;
      this.requestId = requestId;
      this.questionText = questionText;
      this.valueMap.put("sessionId", sessionId);
      this.valueMap.put("requestId", requestId);
      this.valueMap.put("questionText", questionText);
    }

    public String sessionId() {
      return sessionId;
    }

    public String requestId() {
      return requestId;
    }

    public String questionText() {
      return questionText;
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
          // sessionId is written with the ID custom type, matching its ID! declaration in the
          // query, while requestId and questionText are plain strings.
          writer.writeCustom("sessionId", CustomType.ID, sessionId);
          writer.writeString("requestId", requestId);
          writer.writeString("questionText", questionText);
        }
      };
    }
  }
}
