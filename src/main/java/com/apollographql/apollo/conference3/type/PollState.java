/*
 * Lists the poll states a server can report, each tied to its raw string, and turns a raw string
 * back into a constant.
 */
package com.apollographql.apollo.conference3.type;

public enum PollState {
  ACTIVE("ACTIVE"),
  
  FINISHED("FINISHED"),
  
  PENDING("PENDING"),
  
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PollState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Checks every constant in turn; a null or unrecognized string gives $UNKNOWN instead of
   * throwing.
   */
  public static PollState safeValueOf(String rawValue) {
    for (PollState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
