package com.tallavo.earn_app.reward.recharge.video;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tallavo.earn_app.reward.recharge.video";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cash_easy";
  public static final int VERSION_CODE = 224;
  public static final String VERSION_NAME = "1.8.4.2";
  public static final int HEADER_VERSION_CODE = 224;
  public static final String APP_NAME = "EASY_CASH";
  public static final boolean LOGS_ENABLED = false;
  public static final boolean MOCK_API = false;
  public static final boolean LOCALE = false;
}
