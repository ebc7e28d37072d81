package com.zallario.fapi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zallario.fapi.bundesliga";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "germany";
  public static final int VERSION_CODE = 249;
  public static final String VERSION_NAME = "4.4.9";
}
