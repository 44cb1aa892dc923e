package com.ralmelia.svgcso;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ralmelia.svgcso";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "49.5";
  public static final int VERSION_CODE = 431;
}
