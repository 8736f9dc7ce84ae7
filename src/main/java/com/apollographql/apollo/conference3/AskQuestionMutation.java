/*
 * Describes one GraphQL mutation that sends a QuestionInput and reads back the new object's type
 * name and insertion time. A caller creates it through the constructor or the Builder, and either
 * way the input is wrapped in Variables, which the client serializes next to QUERY_DOCUMENT and
 * OPERATION_ID. Parsing a response goes through SimpleOperationResponseParser, which drives
 * Data.Mapper and then AskQuestion.Mapper to build immutable value objects. The same
 * $responseFields descriptors serve both reading and writing, so the mappers and marshallers must
 * stay in step with them.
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
import com.apollographql.apollo.conference3.type.CustomType;
import com.apollographql.apollo.conference3.type.QuestionInput;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

public final class AskQuestionMutation implements Mutation<AskQuestionMutation.Data, AskQuestionMutation.Data, AskQuestionMutation.Variables> {
  /**
   * Returned unchanged by operationId() for every instance of this operation.
   */
  public static final String OPERATION_ID = "5c9dcc78c53d8637d74a363c74ca06a0ea8fb685f02de3d9a4f43c0b86780ede";

  /**
   * Minified once when the class loads. The variable name $question must match the key used in
   * Variables, and the selected fields must match AskQuestion.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation askQuestion($question: QuestionInput!) {\n"
      + "  askQuestion(question:$question) {\n"
      + "    __typename\n"
      + "    insertedAt\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "askQuestion";
    }
  };

  private final AskQuestionMutation.Variables variables;

  /**
   * Rejects a null input here, so Variables and its marshaller can dereference question without a
   * check of their own.
   */
  public AskQuestionMutation(QuestionInput question) {
    Utils.checkNotNull(question, "question == null");
    variables = new AskQuestionMutation.Variables(question);
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The data type and the wrapped type are the same, so wrapping returns its argument unchanged.
   */
  @Override public AskQuestionMutation.Data wrapData(AskQuestionMutation.Data data) {
    return data;
  }

  @Override public AskQuestionMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new mapper, and each mapper carries its own nested AskQuestion mapper.
   */
  @Override public ResponseFieldMapper<AskQuestionMutation.Data> responseFieldMapper() {
    return new AskQuestionMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Response<AskQuestionMutation.Data> parse(BufferedSource source) throws IOException {
    // Delegates with ScalarTypeAdapters.DEFAULT. Callers that need their own adapter for the
    // insertedAt custom type should use the two-argument overload.
    return parse(source,ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AskQuestionMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * This is the only descriptor, for askQuestion. Its argument map binds the question argument
     * to the operation variable named question rather than to a literal value. The true flag marks
     * the field optional, which matches the nullable askQuestion field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("askQuestion", "askQuestion", new UnmodifiableMapBuilder<String, Object>(1)
        .put("question", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "question")
          .build())
        .build(), true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final AskQuestion askQuestion;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AskQuestion askQuestion/* Can be null */) {
      this.askQuestion = askQuestion;
    }

    public AskQuestion askQuestion() {
      return this.askQuestion;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null askQuestion is written as a null object instead of calling into a nested
          // marshaller.
          writer.writeObject($responseFields[0], askQuestion != null ? askQuestion.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached. Because the fields are final, callers racing here compute equal
      // strings, so a repeated computation changes nothing.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.askQuestion == null) ? (that.askQuestion == null) : this.askQuestion.equals(that.askQuestion));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is memoized. h starts at 1, becomes 1000003 after the multiply, and is then XORed
      // with the field's hash, so a null askQuestion yields 1000003. $hashCode is written before
      // the volatile flag, so a thread that sees the flag set also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (askQuestion == null) ? 0 : askQuestion.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused by every map call made through this Data mapper.
       */
      final AskQuestion.Mapper askQuestionFieldMapper = new AskQuestion.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper reads the object's own fields from the reader passed to this callback.
        // The result goes straight to Data, whose constructor accepts null.
        final AskQuestion askQuestion = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AskQuestion>() {
          @Override
          public AskQuestion read(ResponseReader reader) {
            return askQuestionFieldMapper.map(reader);
          }
        });
        return new Data(askQuestion);
      }
    }
  }

  public static class AskQuestion {
    /**
     * Order matters: the marshaller and Mapper address these by index, 0 for __typename and 1 for
     * insertedAt. Both fields are marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("insertedAt", "insertedAt", null, false, CustomType.NAIVEDATETIME, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Date insertedAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values must be non-null, so a response missing either field fails in the mapper instead
     * of producing a partial object.
     */
    public AskQuestion(String __typename, Date insertedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.insertedAt = Utils.checkNotNull(insertedAt, "insertedAt == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Date insertedAt() {
      return this.insertedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], insertedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AskQuestion{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof AskQuestion) {
        AskQuestion that = (AskQuestion) o;
        // Needs no null checks because the constructor forbids null fields.
        return this.__typename.equals(that.__typename)
         && this.insertedAt.equals(that.insertedAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, applied twice: multiply by 1000003, XOR the hash of
      // __typename, multiply again, then XOR the hash of insertedAt.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= insertedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AskQuestion> {
      @Override
      public AskQuestion map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast assumes the scalar adapter for the date-time custom type produces a Date. Any
        // other result type throws ClassCastException here.
        final Date insertedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new AskQuestion(__typename, insertedAt);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Keeps insertion order and is exposed read-only through valueMap(). Being transient, it is
     * skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final QuestionInput question;

    Variables(QuestionInput question) {
      this.question = question;
      this.valueMap.put("question", question);
    }

    public QuestionInput question() {
      return question;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, and writing through it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must equal the $question variable name in QUERY_DOCUMENT, or the server will
          // not bind the value.
          writer.writeObject("question", question.marshaller());
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Stays null until question(...) is called, and build() requires that it has been set.
     */
    private QuestionInput question;

    Builder() {
    }

    public Builder question(QuestionInput question) {
      this.question = question;
      return this;
    }

    public AskQuestionMutation build() {
      // Fails before construction when question(...) was never called or was given null. The
      // constructor repeats the same check.
      Utils.checkNotNull(question, "question == null");
      return new AskQuestionMutation(question);
    }
  }
}
