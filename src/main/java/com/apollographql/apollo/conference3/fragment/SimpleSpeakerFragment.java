/*
 * Holds one speaker as the typed result of the SimpleSpeakerFragment selection and converts it
 * both ways with Apollo's reader and writer. Mapper pulls each field from a ResponseReader,
 * delegating the nested portrait object to PortraitVersions.Mapper, and then builds an instance.
 * marshaller() writes the same fields back in the same order. Both directions index the shared
 * $responseFields array, so each entry's position is the contract between them. Instances have
 * value semantics, and their string and hash results are cached after first use.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SimpleSpeakerFragment implements GraphqlFragment {
  /**
   * The GraphQL text of the selection; each selected field has a matching entry in $responseFields
   * below, in the same order.
   */
  public static final String FRAGMENT_DEFINITION = "fragment SimpleSpeakerFragment on Speaker {\n"
      + "  __typename\n"
      + "  portraitVersions {\n"
      + "    __typename\n"
      + "    thumb\n"
      + "  }\n"
      + "  id\n"
      + "  name\n"
      + "  tagline\n"
      + "}";

  /**
   * Read and write order is fixed by index: 0 __typename, 1 portraitVersions, 2 id, 3 name, 4
   * tagline. The fourth argument is the optional flag, and only tagline sets it to true, matching
   * tagline being the one field the constructor leaves unchecked.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("portraitVersions", "portraitVersions", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("tagline", "tagline", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Speaker"));

  final @NotNull String __typename;

  final @NotNull PortraitVersions portraitVersions;

  final @NotNull String id;

  final @NotNull String name;

  final @Nullable String tagline;

  /**
   * Built lazily on the first toString call; a race between threads can only rebuild the same
   * text.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored; because both are volatile, a thread that sees true also
   * sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * All fields but tagline are required, and a null for any of them is rejected with a message
   * naming that field.
   */
  public SimpleSpeakerFragment(@NotNull String __typename,
      @NotNull PortraitVersions portraitVersions, @NotNull String id, @NotNull String name,
      @Nullable String tagline) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.portraitVersions = Utils.checkNotNull(portraitVersions, "portraitVersions == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.tagline = tagline;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull PortraitVersions portraitVersions() {
    return this.portraitVersions;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @NotNull String name() {
    return this.name;
  }

  public @Nullable String tagline() {
    return this.tagline;
  }

  /**
   * Each call returns a new marshaller that reads this instance's fields when marshal runs.
   * Nothing is written until the caller invokes it with a writer.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], portraitVersions.marshaller());
        // The cast holds only because index 2 is built with forCustomType; reordering the array
        // would break it at runtime.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
        writer.writeString($responseFields[3], name);
        writer.writeString($responseFields[4], tagline);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SimpleSpeakerFragment{"
        + "__typename=" + __typename + ", "
        + "portraitVersions=" + portraitVersions + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "tagline=" + tagline
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleSpeakerFragment) {
      SimpleSpeakerFragment that = (SimpleSpeakerFragment) o;
      return this.__typename.equals(that.__typename)
       && this.portraitVersions.equals(that.portraitVersions)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && ((this.tagline == null) ? (that.tagline == null) : this.tagline.equals(that.tagline));
    }
    return false;
  }

  /**
   * Multiply-then-xor over the fields in declaration order, with int overflow wrapping. A null
   * tagline contributes 0, so the last step is h * 1000003 ^ 0. The result is computed once and
   * then reused.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= portraitVersions.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (tagline == null) ? 0 : tagline.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Its single PortraitVersions.Mapper is created with the Mapper and reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<SimpleSpeakerFragment> {
    final PortraitVersions.Mapper portraitVersionsFieldMapper = new PortraitVersions.Mapper();

    @Override
    public SimpleSpeakerFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The nested JSON object is handed to the callback as its own reader and decoded by the
      // PortraitVersions mapper.
      final PortraitVersions portraitVersions = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PortraitVersions>() {
        @Override
        public PortraitVersions read(ResponseReader reader) {
          return portraitVersionsFieldMapper.map(reader);
        }
      });
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String name = reader.readString($responseFields[3]);
      final String tagline = reader.readString($responseFields[4]);
      // A missing __typename, id, name or portrait here surfaces as the constructor's null
      // rejection, not as a reader error.
      return new SimpleSpeakerFragment(__typename, portraitVersions, id, name, tagline);
    }
  }

  /**
   * The portraitVersions sub-selection, holding __typename and an optional thumb, with its own
   * field array, indexed 0 and 1.
   */
  public static class PortraitVersions {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumb", "thumb", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String thumb;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PortraitVersions(@NotNull String __typename, @Nullable String thumb) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumb = thumb;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String thumb() {
      return this.thumb;
    }

    /**
     * Called from the outer marshaller through writeObject, so these two fields end up nested
     * under portraitVersions.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], thumb);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PortraitVersions{"
          + "__typename=" + __typename + ", "
          + "thumb=" + thumb
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PortraitVersions) {
        PortraitVersions that = (PortraitVersions) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumb == null) ? (that.thumb == null) : this.thumb.equals(that.thumb));
      }
      return false;
    }

    /**
     * Example: if thumb is null, h becomes (1000003 ^ __typename.hashCode()) * 1000003 ^ 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (thumb == null) ? 0 : thumb.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SimpleSpeakerFragment.PortraitVersions> {
      @Override
      public SimpleSpeakerFragment.PortraitVersions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumb = reader.readString($responseFields[1]);
        return new SimpleSpeakerFragment.PortraitVersions(__typename, thumb);
      }
    }
  }
}
