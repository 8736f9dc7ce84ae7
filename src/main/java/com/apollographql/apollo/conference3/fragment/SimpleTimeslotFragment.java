/*
 * Holds one time slot as the typed result of the SimpleTimeslotFragment selection. Mapper reads
 * the six fields from a ResponseReader in the order of $responseFields and builds an instance.
 * marshaller() writes them back in that same order. Instances compare by value and cache their
 * string and hash results.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SimpleTimeslotFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment SimpleTimeslotFragment on TimeSlot {\n"
      + "  __typename\n"
      + "  id\n"
      + "  type\n"
      + "  title\n"
      + "  startTime\n"
      + "  endTime\n"
      + "}";

  /**
   * Only __typename and id are non-optional. id and both times are custom scalars: id uses
   * CustomType.ID, and the times use CustomType.NAIVEDATETIME.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("TimeSlot"));

  final @NotNull String __typename;

  final @NotNull String id;

  final @Nullable String type;

  final @Nullable String title;

  /**
   * Held as a Date, the Java type that the Mapper expects NAIVEDATETIME values to decode into.
   */
  final @Nullable Date startTime;

  final @Nullable Date endTime;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public SimpleTimeslotFragment(@NotNull String __typename, @NotNull String id,
      @Nullable String type, @Nullable String title, @Nullable Date startTime,
      @Nullable Date endTime) {
    // Only __typename and id are checked here; the other four fields accept null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.type = type;
    this.title = title;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable String type() {
    return this.type;
  }

  public @Nullable String title() {
    return this.title;
  }

  public @Nullable Date startTime() {
    return this.startTime;
  }

  public @Nullable Date endTime() {
    return this.endTime;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], type);
        writer.writeString($responseFields[3], title);
        // The casts at indices 1, 4 and 5 are valid because those entries are built with
        // forCustomType; a null time is passed straight to the writer.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], startTime);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], endTime);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SimpleTimeslotFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime
        + "}";
    }
    return $toString;
  }

  /**
   * Each nullable field matches when both sides are null or when equals holds. For example, two
   * slots differing only in a null versus a set title are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleTimeslotFragment) {
      SimpleTimeslotFragment that = (SimpleTimeslotFragment) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
       && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime));
    }
    return false;
  }

  /**
   * Same multiply-xor scheme as the other fragment classes. Each absent optional field contributes
   * 0 before the next multiply, and the value is cached after the first call.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (startTime == null) ? 0 : startTime.hashCode();
      h *= 1000003;
      h ^= (endTime == null) ? 0 : endTime.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * readCustomType takes its return type only from the assignment, so the value decoded for each
   * custom field must really be a String or a Date, or the assignment throws ClassCastException.
   */
  public static final class Mapper implements ResponseFieldMapper<SimpleTimeslotFragment> {
    @Override
    public SimpleTimeslotFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String type = reader.readString($responseFields[2]);
      final String title = reader.readString($responseFields[3]);
      final Date startTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final Date endTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      return new SimpleTimeslotFragment(__typename, id, type, title, startTime, endTime);
    }
  }
}
