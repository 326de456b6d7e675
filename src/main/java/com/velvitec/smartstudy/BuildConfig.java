package com.velvitec.smartstudy;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velvitec.smartstudy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "smartstudy";
  public static final int VERSION_CODE = 47;
  public static final String VERSION_NAME = "1.11";
  public static final boolean IsOyeExamUser = false;
  public static final boolean restrictScreenShot = false;
  public static final String DB_NAME = "smartstudydbb.db";
  public static final int DB_VERSION = 30;
  public static final boolean singleDeviceId = true;
  public static final String playStoreUrl = "https://play.google.com/store/apps/details?id=com.velvitec.smartstudy";
  public static final String RELEASE_DATE = "Released On: 4th Jan, 2021";
  public static final String YOUTUBE_KEY = "YOUR_YOUTUBE_API_KEY";
}
