package com.ks.jybh;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ks.jybh";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mars";
  public static final int VERSION_CODE = 144;
  public static final String VERSION_NAME = "4.49";
  public static final String MarsBN = "YOUR_MARS_BN_ID";
  public static final String MarsFEED = "YOUR_MARS_FEED_ID";
  public static final String MarsRV = "YOUR_MARS_RV_ID";
  public static final String MarsSPL = "YOUR_MARS_SPL_ID";
  public static final String MarsUI = "YOUR_MARS_UI_ID";
  public static final String MarsUI2 = "YOUR_MARS_UI2_ID";
  public static final String MarsUI3 = "";
  public static final String MarsUV = "YOUR_MARS_UV_ID";
  public static final String PJGID = "YOUR_PJG_ID";
}
