/*
 * Lists the colours a session rating can take, each tied to its raw string, and turns a raw string
 * back into a constant.
 */
package com.apollographql.apollo.conference3.type;

public enum RatingValue {
  GREEN("GREEN"),
  
  RED("RED"),
  
  YELLOW("YELLOW"),
  
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RatingValue(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Checks every constant in turn; a null or unrecognized string gives $UNKNOWN instead of
   * throwing.
   */
  public static RatingValue safeValueOf(String rawValue) {
    for (RatingValue enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
