/*
 * Carries a session rating as GraphQL input: required request and session ids, a RatingValue, and
 * an optional comment. A Builder collects the fields, build rejects a null id or value, and the
 * comment stays absent unless set. marshaller writes the comment only when it is defined, then the
 * ids, then the rating's raw string. hashCode and equals cover all four fields, comparing the
 * comment's wrapper rather than its text.
 */
package com.apollographql.apollo.conference3.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * A session rating
 */
public final class RatingInput implements InputType {
  /**
   * The comment is wrapped so that a comment never set (defined false) is told apart from one that
   * was set.
   */
  private final Input<String> comment;

  private final String requestId;

  private final String sessionId;

  private final RatingValue value;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  RatingInput(final Input<String> comment, final String requestId, final String sessionId,
      final RatingValue value) {
    this.comment = comment;
    this.requestId = requestId;
    this.sessionId = sessionId;
    this.value = value;
  }

  /**
   * Returns null when the comment is absent, so callers that need to know whether it was set must
   * check the wrapper.
   */
  public String comment() {
    return this.comment.value;
  }

  public String requestId() {
    return this.requestId;
  }

  public String sessionId() {
    return this.sessionId;
  }

  public RatingValue value() {
    return this.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
   return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent comment is left out of the written fields entirely.
        if (comment.defined) {
          writer.writeString("comment", comment.value);
        }
        writer.writeString("requestId", requestId);
        writer.writeCustom("sessionId", CustomType.ID, sessionId);
        // The rating goes out as its raw string, so GREEN becomes "GREEN".
        writer.writeString("value", value.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= comment.hashCode();
      h *= 1000003;
      h ^= requestId.hashCode();
      h *= 1000003;
      h ^= sessionId.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RatingInput) {
      RatingInput that = (RatingInput) o;
      return this.comment.equals(that.comment)
       && this.requestId.equals(that.requestId)
       && this.sessionId.equals(that.sessionId)
       && this.value.equals(that.value);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts absent, so a rating built without calling comment omits that field.
     */
    private Input<String> comment = Input.absent();

    private String requestId;

    private String sessionId;

    private RatingValue value;

    Builder() {
    }

    /**
     * Any comment passed here, null included, goes through fromNullable instead of being checked.
     */
    public Builder comment(String comment) {
      this.comment = Input.fromNullable(comment);
      return this;
    }

    public Builder requestId(final String requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder sessionId(final String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public Builder value(final RatingValue value) {
      this.value = value;
      return this;
    }

    /**
     * Accepts a ready-made wrapper, so a caller can pass an absent one to clear an earlier
     * comment. The wrapper itself must not be null.
     */
    public Builder commentInput(Input<String> comment) {
      this.comment = Utils.checkNotNull(comment, "comment == null");
      return this;
    }

    /**
     * comment is not checked because it is optional and defaults to an absent wrapper, never null.
     */
    public RatingInput build() {
      Utils.checkNotNull(requestId, "requestId == null");
      Utils.checkNotNull(sessionId, "sessionId == null");
      Utils.checkNotNull(value, "value == null");
      return new RatingInput(comment, requestId, sessionId, value);
    }
  }
}
