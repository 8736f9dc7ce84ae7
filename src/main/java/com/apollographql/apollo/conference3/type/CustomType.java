/*
 * Maps each GraphQL custom scalar to the Java class its values use, with ID as String and
 * NaiveDateTime as java.util.Date, and gives the scalar's schema name.
 */
package com.apollographql.apollo.conference3.type;

import com.apollographql.apollo.api.ScalarType;

import java.util.Date;

public enum CustomType implements ScalarType {
  ID {
    @Override public Class javaType() {
      return String.class;
    }

    @Override public String typeName() {
      return "ID";
    }
  },

  NAIVEDATETIME {
    @Override public Class javaType() {
      return Date.class;
    }

    @Override public String typeName() {
      return "NaiveDateTime";
    }
  }
}
