package ru.raldeno.fallgamlet.fitness;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.raldeno.fallgamlet.fitness";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 181;
  public static final String VERSION_NAME = "1.9.1";
  public static final boolean LOG_EXPORT_ENABLED = false;
}
