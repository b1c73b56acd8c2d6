package de.bradetor.mobil.werkzeug;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.bradetor.mobil.werkzeug";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "1.0.12";
  public static final int VERSION_CODE = 1001122;
}
