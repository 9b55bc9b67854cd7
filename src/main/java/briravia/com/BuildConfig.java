package briravia.com;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "briravia.com";
  public static final String BUILD_TYPE = "release";
  public static final String UTSVersion = "35374535314131";
  public static final String OAK = "YOUR_OAK";
  public static final int VERSION_CODE = 309;
  public static final String VERSION_NAME = "3.0.9";
}
