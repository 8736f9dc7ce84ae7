/*
 * Holds the three strings of a question submission and writes them out as GraphQL input fields.
 * Callers fill a Builder, and build rejects any null field, so every instance has a non-null
 * requestId, sessionId and text. marshaller emits those three fields, and hashCode and equals
 * compare all three.
 */
package com.apollographql.apollo.conference3.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input representation of a question
 */
public final class QuestionInput implements InputType {
  private final String requestId;

  private final String sessionId;

  private final String text;

  /**
   * The hash is cached after the first hashCode call. transient keeps it out of serialized form,
   * and volatile makes a write visible to other threads.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so instances are made only through the Builder and its null checks.
   */
  QuestionInput(final String requestId, final String sessionId, final String text) {
    this.requestId = requestId;
    this.sessionId = sessionId;
    this.text = text;
  }

  public String requestId() {
    return this.requestId;
  }

  public String sessionId() {
    return this.sessionId;
  }

  public String text() {
    return this.text;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
   return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("requestId", requestId);
        // sessionId is written through the ID custom scalar rather than as a plain string, so the
        // writer handles it as the ID type.
        writer.writeCustom("sessionId", CustomType.ID, sessionId);
        writer.writeString("text", text);
      }
    };
  }

  @Override
  public int hashCode() {
    // Threads that race here compute the same value from the immutable fields, so a lost write
    // only costs a recompute. The fields are never null because build checks them.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= requestId.hashCode();
      h *= 1000003;
      h ^= sessionId.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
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
    if (o instanceof QuestionInput) {
      QuestionInput that = (QuestionInput) o;
      return this.requestId.equals(that.requestId)
       && this.sessionId.equals(that.sessionId)
       && this.text.equals(that.text);
    }
    return false;
  }

  public static final class Builder {
    private String requestId;

    private String sessionId;

    private String text;

    Builder() {
    }

    public Builder requestId(final String requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder sessionId(final String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public Builder text(final String text) {
      this.text = text;
      return this;
    }

    /**
     * Each check fails on a missing field, so all three must be set before building. An empty
     * string still passes.
     */
    public QuestionInput build() {
      Utils.checkNotNull(requestId, "requestId == null");
      Utils.checkNotNull(sessionId, "sessionId == null");
      Utils.checkNotNull(text, "text == null");
      return new QuestionInput(requestId, sessionId, text);
    }
  }
}
