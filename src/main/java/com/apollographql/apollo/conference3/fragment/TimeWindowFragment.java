/*
 * Holds one TimeWindow result of the fragment in FRAGMENT_DEFINITION: a type name plus start and
 * end values, which are read as the NAIVEDATETIME custom scalar and stored as Date. Mapper reads
 * the three fields from a ResponseReader by their positions in $responseFields and builds an
 * instance. marshaller() writes them back through the same positions, so the array order, the
 * reads and the writes must change together. toString() and hashCode() are computed once and
 * cached, while equals() compares all three fields by value.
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

public class TimeWindowFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment TimeWindowFragment on TimeWindow {\n"
      + "  __typename\n"
      + "  start\n"
      + "  end\n"
      + "}";

  /**
   * Index 0 is the type name, and indices 1 and 2 are the start and end custom-scalar fields; none
   * is optional, has arguments or has conditions, and the reader and writer address them only by
   * these positions.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("start", "start", null, false, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("end", "end", null, false, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("TimeWindow"));

  final String __typename;

  final Date start;

  final Date end;

  /**
   * Each argument goes through Utils.checkNotNull with a message naming it, in line with the
   * non-optional flags in $responseFields.
   */
  public TimeWindowFragment(String __typename, Date start,
      Date end) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.start = Utils.checkNotNull(start, "start == null");
    this.end = Utils.checkNotNull(end, "end == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Date start() {
    return this.start;
  }

  public Date end() {
    return this.end;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
        // built at indices 1 and 2.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], start);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], end);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TimeWindowFragment{"
        + "__typename=" + __typename + ", "
        + "start=" + start + ", "
        + "end=" + end
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeWindowFragment) {
      TimeWindowFragment that = (TimeWindowFragment) o;
      return (this.__typename.equals(that.__typename))
       && (this.start.equals(that.start))
       && (this.end.equals(that.end));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field multiplies by 1000003 and then XORs in that field's hash, so
    // field order changes the result; the first step turns 1 into 1000003 before the type name is
    // mixed in. $hashCode is written before the volatile flag, so a thread that sees the flag true
    // also sees the stored value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= start.hashCode();
      h *= 1000003;
      h ^= end.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public static final class Mapper implements ResponseFieldMapper<TimeWindowFragment> {
    @Override
    public TimeWindowFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Date start = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Date end = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      return new TimeWindowFragment(__typename, start, end);
    }
  }
}
