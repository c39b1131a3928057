/*
 * Compile-time constants describing a non-debug release build, version 1.0 (code 1), plus a footer
 * package name.
 */
package app.buildinfo;

public final class AppBuildConfig {
  public static final boolean debug = false;

  public static final String flavor = "";

  public static final String footerPackage = "com.scwang.smart.refresh.footer.classics";

  public static final String buildType = "release";

  public static final int versionCode = 1;

  public static final String versionName = "1.0";
}
