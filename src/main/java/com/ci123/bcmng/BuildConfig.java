package com.ci123.bcmng;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.scedu.bcmng";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tencent";
  public static final int VERSION_CODE = 47;
  public static final String VERSION_NAME = "5.0";
  // Fields from build type: release
  public static final boolean LOG_DEBUG = false;
}
