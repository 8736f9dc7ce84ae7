package com.obnefen.conference3;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.obnefen.gotoconference.guide.gotoguide";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "gotocon";

  public static final int VERSION_CODE = 1532;

  public static final String VERSION_NAME = "3.0.8";

  public static final String AppTopicPrefix = "";

  public static final String ApiKey = "YOUR_API_KEY";

  public static final String Organisation = "ExampleOrg";

  public static final Boolean listReadyForAppConferences = true;

  public static final boolean LogNetwork = false;

  public static final String ProjectUuid = "YOUR_PROJECT_UUID";

  public static final String ServerUrl = "https://conference.example/graphql/api";

  public static final String TpaServerUrl = "https://tpa.example/";

  public static final String WebSocketUrl = "wss://conference.example/socket/websocket";

  public static final String XmppDomain = "chat.example";

  public static final boolean isAODApp = false;
}
