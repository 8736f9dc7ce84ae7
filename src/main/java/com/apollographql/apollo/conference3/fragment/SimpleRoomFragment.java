/*
 * Holds one Room result (its type name, an ID and an optional name) as an immutable value, and
 * converts it in both directions between a GraphQL response and Java. The nested Mapper reads the
 * three fields through a ResponseReader into a new instance, and marshaller() writes them back
 * through a ResponseWriter. Both sides index the shared $responseFields array by position, so the
 * order of that array is the contract between them. toString and hashCode are computed on first
 * use and cached on the instance.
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

public class SimpleRoomFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment SimpleRoomFragment on Room {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "}";

  /**
   * Mapper.map and marshaller() read and write entries 0, 1 and 2 by index, so reordering or
   * inserting an entry here shifts every access. The boolean argument marks a field optional. Only
   * name is true, which matches the only field the constructor lets be null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Room"));

  final @NotNull String __typename;

  final @NotNull String id;

  final @Nullable String name;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * __typename and id go through Utils.checkNotNull, so they must not be null. A null name is
   * stored as given, and equals and hashCode treat null as a value of its own.
   */
  public SimpleRoomFragment(@NotNull String __typename, @NotNull String id, @Nullable String name) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = name;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable String name() {
    return this.name;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], name);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SimpleRoomFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleRoomFragment) {
      SimpleRoomFragment that = (SimpleRoomFragment) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, and int overflow wraps. After
    // the first two steps h is 1000003 ^ __typename.hashCode(), and a null name contributes 0 at
    // the last step. $hashCode is written before the volatile flag, so a thread that reads the
    // flag as true also reads the stored value. Two threads may both compute the hash, but they
    // get the same number.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<SimpleRoomFragment> {
    @Override
    public SimpleRoomFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      return new SimpleRoomFragment(__typename, id, name);
    }
  }
}
