package ae.dornerix.DungeonsWitches;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ae.dornerix.DungeonsWitches";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.267.0";
  public static final int VERSION_CODE = 408;
}
