/*
 * Holds one poll answer option's id, text and vote count and converts it from and to a response.
 * Mapper reads the four $responseFields entries in order and passes them to the constructor, which
 * requires __typename, id and text to be non-null. marshaller writes the same entries in the same
 * order, with id going through the ID custom type and votes written as an int. toString and
 * hashCode are computed on the first call and cached.
 */
package com.apollographql.apollo.conference3.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.conference3.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PollAnswerFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment PollAnswerFragment on PollAnswerOption {\n"
      + "  __typename\n"
      + "  id\n"
      + "  text\n"
      + "  votes\n"
      + "}";

  /**
   * Indices 0 to 3 are shared by Mapper.map and marshal; both cast index 1 to CustomTypeField, so
   * that entry must stay a custom-type field.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.emptyList()),
      ResponseField.forInt("votes", "votes", null, false, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "PollAnswerOption"
  ));

  final String __typename;

  final String id;

  final String text;

  /**
   * Primitive int, so it has no null state and equals compares it with ==.
   */
  final int votes;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public PollAnswerFragment(String __typename, String id, String text,
      int votes) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.text = Utils.checkNotNull(text, "text == null");
    this.votes = votes;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String text() {
    return this.text;
  }

  public int votes() {
    return this.votes;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], PollAnswerFragment.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], PollAnswerFragment.this.id);
        writer.writeString($responseFields[2], PollAnswerFragment.this.text);
        writer.writeInt($responseFields[3], PollAnswerFragment.this.votes);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "PollAnswerFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "text=" + text + ", "
        + "votes=" + votes
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PollAnswerFragment) {
      PollAnswerFragment that = (PollAnswerFragment) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.text.equals(that.text)
       && this.votes == that.votes;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      h *= 1000003;
      // The int is XORed in directly as its own hash; for example, votes = 0 leaves the running h
      // unchanged at this step.
      h ^= votes;
      $hashCode = h;
      // The flag is set after $hashCode is stored, so another thread that sees true also sees the
      // hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<PollAnswerFragment> {
    @Override
    public PollAnswerFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String text = reader.readString($responseFields[2]);
      // Read as an int to match the forInt entry, which the table marks as non-optional.
      final int votes = reader.readInt($responseFields[3]);
      return new PollAnswerFragment(__typename, id, text, votes);
    }
  }
}
