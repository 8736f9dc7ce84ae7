/*
 * Holds the fields of a GraphQL Workshop fragment, which adds descriptionHtml to a nested
 * SimpleWorkshopFragment, and converts it from and to a response. Mapper reads __typename and
 * descriptionHtml through the shared $responseFields table. It then reads the nested fragment from
 * the same response object through a conditional field. marshaller writes the same two fields and
 * then lets Fragments write the nested fragment's fields into the same writer. Instances are
 * immutable, and toString and hashCode are computed once and cached in transient volatile fields.
 */
package com.apollographql.apollo.conference3.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FullWorkshopFragment implements GraphqlFragment {
  /**
   * Query text for this fragment; because SimpleWorkshopFragment is spread rather than nested
   * under a key, its fields come back flattened into the same Workshop object.
   */
  public static final String FRAGMENT_DEFINITION = "fragment FullWorkshopFragment on Workshop {\n"
      + "  __typename\n"
      + "  ...SimpleWorkshopFragment\n"
      + "  descriptionHtml\n"
      + "}";

  /**
   * Field descriptors indexed by position: map and marshal use 0 and 1 for the two scalar fields,
   * and only map uses 2, which keys on __typename with the type condition Workshop. Reordering
   * entries breaks both methods.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("descriptionHtml", "descriptionHtml", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Workshop"))
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Workshop"
  ));

  final String __typename;

  final String descriptionHtml;

  private final Fragments fragments;

  /**
   * Cached toString result, built on the first call and not serialized.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, so a thread that reads true through this volatile flag
   * also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public FullWorkshopFragment(String __typename, String descriptionHtml,
      Fragments fragments) {
    // Every argument is required; a null fails here rather than later in equals or hashCode, which
    // dereference all three fields without checks.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.descriptionHtml = Utils.checkNotNull(descriptionHtml, "descriptionHtml == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String descriptionHtml() {
    return this.descriptionHtml;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], FullWorkshopFragment.this.__typename);
        writer.writeString($responseFields[1], FullWorkshopFragment.this.descriptionHtml);
        // The nested fragment writes its own fields straight into this writer, so they appear as
        // siblings of descriptionHtml, not as a sub-object.
        FullWorkshopFragment.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FullWorkshopFragment{"
        + "__typename=" + __typename + ", "
        + "descriptionHtml=" + descriptionHtml + ", "
        + "fragments=" + fragments
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullWorkshopFragment) {
      FullWorkshopFragment that = (FullWorkshopFragment) o;
      return this.__typename.equals(that.__typename)
       && this.descriptionHtml.equals(that.descriptionHtml)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once; threads that race here each compute the same value because every input field
    // is final.
    if (!$hashCodeMemoized) {
      // Multiply-then-XOR per field, starting at 1: after the first field h is 1000003 ^
      // __typename.hashCode(), and each later field multiplies by 1000003 before XORing, so the
      // same values in a different field order hash differently.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= descriptionHtml.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<FullWorkshopFragment> {
    /**
     * One nested mapper per Mapper instance, reused across map calls.
     */
    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public FullWorkshopFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String descriptionHtml = reader.readString($responseFields[1]);
      // The conditional callback receives the same reader, so the nested mapper reads
      // SimpleWorkshopFragment's fields from this same response object.
      final Fragments fragments = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new FullWorkshopFragment(__typename, descriptionHtml, fragments);
    }
  }

  /**
   * Wrapper for this fragment's fragment spreads; here the only one is SimpleWorkshopFragment, and
   * it is required.
   */
  public static class Fragments {
    final SimpleWorkshopFragment simpleWorkshopFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(SimpleWorkshopFragment simpleWorkshopFragment) {
      this.simpleWorkshopFragment = Utils.checkNotNull(simpleWorkshopFragment, "simpleWorkshopFragment == null");
    }

    public SimpleWorkshopFragment simpleWorkshopFragment() {
      return this.simpleWorkshopFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final SimpleWorkshopFragment $simpleWorkshopFragment = simpleWorkshopFragment;
          if ($simpleWorkshopFragment != null) {
            $simpleWorkshopFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "simpleWorkshopFragment=" + simpleWorkshopFragment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        return this.simpleWorkshopFragment.equals(that.simpleWorkshopFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= simpleWorkshopFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
      final SimpleWorkshopFragment.Mapper simpleWorkshopFragmentFieldMapper = new SimpleWorkshopFragment.Mapper();

      @Override
      public Fragments map(ResponseReader reader, String conditionalType) {
        // conditionalType is not consulted: the nested mapper always reads from the current
        // object, and a null result is rejected before construction.
        SimpleWorkshopFragment simpleWorkshopFragment = simpleWorkshopFragmentFieldMapper.map(reader);
        return new Fragments(Utils.checkNotNull(simpleWorkshopFragment, "simpleWorkshopFragment == null"));
      }
    }
  }
}
