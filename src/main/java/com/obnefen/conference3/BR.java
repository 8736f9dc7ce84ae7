/*
 * Maps each bindable variable or property name to a fixed int id. Binding classes compare these
 * ids in setVariable and pass them to notifyPropertyChanged.
 */
package com.obnefen.conference3;

public class BR {
  /**
   * Id 0 means that every property of an observed object changed at once. The onChange handlers in
   * the binding classes react only to this id and ignore changes to single named properties.
   */
  public static final int _all = 0;

  public static final int activePoll = 1;

  public static final int activePollUI = 2;

  public static final int announcementsVM = 3;

  public static final int canDisplayPrivateData = 4;

  public static final int model = 5;

  public static final int network = 6;

  public static final int poll = 7;

  public static final int pollVM = 8;

  public static final int questionInputUI = 9;

  public static final int ratingInputUI = 10;

  public static final int respondedPollsUI = 11;

  public static final int sched = 12;

  public static final int scheduleVM = 13;

  public static final int sessionViewModel = 14;

  public static final int speaker = 15;

  public static final int timeSlot = 16;

  public static final int uiModel = 17;
}
