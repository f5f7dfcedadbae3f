package com.example.newphotorecoveryfevery;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.deletedphotorecovery.recoverimages.photorecovery.backup";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 36;
  public static final String VERSION_NAME = "1.3.6";
}
