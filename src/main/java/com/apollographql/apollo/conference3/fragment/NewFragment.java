/*
 * Holds one NewsItem as selected by the NewFragment GraphQL fragment, including a nested
 * ImageVersions object, and converts it from and to a response. NewFragment.Mapper reads the nine
 * entries of $responseFields in order, hands the imageVersions object to ImageVersions.Mapper, and
 * passes the values to the constructor. The constructor rejects null for every reference field
 * except newsType and teaserHtml. marshaller walks the same table in the same order and writes
 * imageVersions as a nested object through its own marshaller. ImageVersions follows the same
 * pattern with two fields, of which thumb may be null, and both types cache toString and hashCode
 * after the first call.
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
import java.util.Date;
import java.util.List;

public class NewFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment NewFragment on NewsItem {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  newsType\n"
      + "  teaserHtml\n"
      + "  isFullHtml\n"
      + "  publicationTime\n"
      + "  bodyHtml\n"
      + "  imageVersions {\n"
      + "    __typename\n"
      + "    thumb\n"
      + "  }\n"
      + "}";

  /**
   * Position matters: Mapper.map and marshal index this array 0 through 8, and indices 1 and 6 are
   * cast to CustomTypeField. Only newsType and teaserHtml are flagged optional here, matching the
   * two fields the constructor leaves unchecked.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("newsType", "newsType", null, true, Collections.emptyList()),
      ResponseField.forString("teaserHtml", "teaserHtml", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isFullHtml", "isFullHtml", null, false, Collections.emptyList()),
      ResponseField.forCustomType("publicationTime", "publicationTime", null, false, CustomType.NAIVEDATETIME, Collections.emptyList()),
      ResponseField.forString("bodyHtml", "bodyHtml", null, false, Collections.emptyList()),
      ResponseField.forObject("imageVersions", "imageVersions", null, false, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "NewsItem"
  ));

  final String __typename;

  final String id;

  final String title;

  final String newsType;

  final String teaserHtml;

  /**
   * Primitive, so it has no null state; equals compares it with == and hashCode uses Boolean's
   * hash for it.
   */
  final boolean isFullHtml;

  /**
   * Converted from the response through the NAIVEDATETIME custom type by the reader, not parsed in
   * this class.
   */
  final Date publicationTime;

  final String bodyHtml;

  final ImageVersions imageVersions;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public NewFragment(String __typename, String id, String title,
      String newsType, String teaserHtml, boolean isFullHtml,
      Date publicationTime, String bodyHtml,
      ImageVersions imageVersions) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    // newsType and teaserHtml are optional and stored as given, possibly null; equals, hashCode
    // and toString each handle the null case.
    this.newsType = newsType;
    this.teaserHtml = teaserHtml;
    this.isFullHtml = isFullHtml;
    this.publicationTime = Utils.checkNotNull(publicationTime, "publicationTime == null");
    this.bodyHtml = Utils.checkNotNull(bodyHtml, "bodyHtml == null");
    this.imageVersions = Utils.checkNotNull(imageVersions, "imageVersions == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String newsType() {
    return this.newsType;
  }

  public String teaserHtml() {
    return this.teaserHtml;
  }

  public boolean isFullHtml() {
    return this.isFullHtml;
  }

  public Date publicationTime() {
    return this.publicationTime;
  }

  public String bodyHtml() {
    return this.bodyHtml;
  }

  public ImageVersions imageVersions() {
    return this.imageVersions;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], NewFragment.this.__typename);
        // id goes out through the ID custom type rather than as a plain string, mirroring how
        // Mapper reads it.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], NewFragment.this.id);
        writer.writeString($responseFields[2], NewFragment.this.title);
        writer.writeString($responseFields[3], NewFragment.this.newsType);
        writer.writeString($responseFields[4], NewFragment.this.teaserHtml);
        writer.writeBoolean($responseFields[5], NewFragment.this.isFullHtml);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], NewFragment.this.publicationTime);
        writer.writeString($responseFields[7], NewFragment.this.bodyHtml);
        // imageVersions is emitted as a nested object whose fields its own marshaller writes; the
        // constructor guarantees it is non-null here.
        writer.writeObject($responseFields[8], NewFragment.this.imageVersions.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Built once; null optional fields render as the text null, and the date and nested object
    // contribute their own toString output.
    if ($toString == null) {
      $toString = "NewFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "newsType=" + newsType + ", "
        + "teaserHtml=" + teaserHtml + ", "
        + "isFullHtml=" + isFullHtml + ", "
        + "publicationTime=" + publicationTime + ", "
        + "bodyHtml=" + bodyHtml + ", "
        + "imageVersions=" + imageVersions
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewFragment) {
      NewFragment that = (NewFragment) o;
      // Optional strings match when both are null or both hold equal text; the other reference
      // fields are non-null by construction and compared directly.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && ((this.newsType == null) ? (that.newsType == null) : this.newsType.equals(that.newsType))
       && ((this.teaserHtml == null) ? (that.teaserHtml == null) : this.teaserHtml.equals(that.teaserHtml))
       && this.isFullHtml == that.isFullHtml
       && this.publicationTime.equals(that.publicationTime)
       && this.bodyHtml.equals(that.bodyHtml)
       && this.imageVersions.equals(that.imageVersions);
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
      h ^= title.hashCode();
      h *= 1000003;
      // A null optional field contributes 0, so the XOR leaves h unchanged for that step.
      h ^= (newsType == null) ? 0 : newsType.hashCode();
      h *= 1000003;
      h ^= (teaserHtml == null) ? 0 : teaserHtml.hashCode();
      h *= 1000003;
      // Boolean's hash is 1231 for true and 1237 for false, so the flag still changes the result
      // although it is a primitive.
      h ^= Boolean.valueOf(isFullHtml).hashCode();
      h *= 1000003;
      h ^= publicationTime.hashCode();
      h *= 1000003;
      h ^= bodyHtml.hashCode();
      h *= 1000003;
      h ^= imageVersions.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Nested imageVersions selection, with its own field table indexed 0 and 1 that is separate from
   * the outer table.
   */
  public static class ImageVersions {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("thumb", "thumb", null, true, Collections.emptyList())
    };

    final String __typename;

    final String thumb;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ImageVersions(String __typename, String thumb) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // thumb is optional and may stay null.
      this.thumb = thumb;
    }

    public String __typename() {
      return this.__typename;
    }

    public String thumb() {
      return this.thumb;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ImageVersions.this.__typename);
          writer.writeString($responseFields[1], ImageVersions.this.thumb);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImageVersions{"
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
      if (o instanceof ImageVersions) {
        ImageVersions that = (ImageVersions) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumb == null) ? (that.thumb == null) : this.thumb.equals(that.thumb));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with thumb null: h becomes 1 * 1000003, is XORed with the typename hash, and is
      // multiplied by 1000003 again; XOR with 0 then leaves that product as the final hash.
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

    public static final class Mapper implements ResponseFieldMapper<ImageVersions> {
      @Override
      public ImageVersions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumb = reader.readString($responseFields[1]);
        return new ImageVersions(__typename, thumb);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<NewFragment> {
    /**
     * Created once per Mapper and reused for every imageVersions object it reads.
     */
    final ImageVersions.Mapper imageVersionsFieldMapper = new ImageVersions.Mapper();

    @Override
    public NewFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType is generic in its result, so the declared local type fixes the expected
      // Java type: String here for ID, and Date below for NAIVEDATETIME.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String newsType = reader.readString($responseFields[3]);
      final String teaserHtml = reader.readString($responseFields[4]);
      final boolean isFullHtml = reader.readBoolean($responseFields[5]);
      final Date publicationTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final String bodyHtml = reader.readString($responseFields[7]);
      // The ObjectReader callback receives a reader positioned on the imageVersions object, from
      // which ImageVersions.Mapper reads its two fields.
      final ImageVersions imageVersions = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<ImageVersions>() {
        @Override
        public ImageVersions read(ResponseReader reader) {
          return imageVersionsFieldMapper.map(reader);
        }
      });
      // Null checks happen in the constructor, so a missing required field surfaces there rather
      // than in the reads above.
      return new NewFragment(__typename, id, title, newsType, teaserHtml, isFullHtml, publicationTime, bodyHtml, imageVersions);
    }
  }
}
