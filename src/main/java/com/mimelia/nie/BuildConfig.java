package com.mimelia.nie;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mimelia.nie";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "1.8.12";
  public static final String OAK = "YOUR_OAK_KEY";
}
