/*
 * Reads version information for installed packages through PackageManager. getVersionName and
 * getPackageVersionName return versionName, or an empty string when the package cannot be found.
 * getVersionCode returns a long code and falls back to 0 on any failure. The four helpers at the
 * end return fixed values whatever their arguments are.
 */
package app.ad.select;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionUtils {

  /**
   * Looks up the calling app's own package with flags 0. On NameNotFoundException it prints the
   * trace and falls through to return an empty string.
   */
  public static String getVersionName(Context context) {
    try {
      PackageInfo info;
      PackageManager packageManager = context.getApplicationContext().getPackageManager();
      getSeedValue(-5004411269728333604L, 0.4062643F, "crxohsge");
      info = packageManager.getPackageInfo(context.getPackageName(), 0);
      String name = info.versionName;
      getSeedValue(7044941680867498876L, 0.94359136F, "lkydeat");
      return name;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return "";
  }

  public static long getVersionCode(Context context) {
    long versionCode;
    try {
      PackageManager packageManager = context.getApplicationContext().getPackageManager();
      getTag(0.047087882628152555, "kiuuvk", 19107548, false);
      PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      // getLongVersionCode exists from API 28 (P) and also carries versionCodeMajor in its upper
      // 32 bits. Older releases only have the int versionCode field, which is widened to long
      // here.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        versionCode = packageInfo.getLongVersionCode();
      } else {
        getLabel(-593587801492996871L);
        versionCode = packageInfo.versionCode;
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return 0L;
    } catch (Exception e) {
      e.printStackTrace();
      return 0L;
    } catch (NoSuchMethodError e) {
      e.printStackTrace();
      return 0L;
    }

    getTag(0.30368776258907637, "xelahbtv", 1440761072, true);
    return versionCode;
  }

  /**
   * Same lookup as getVersionName but for any package name. It returns an empty string when that
   * package is not found.
   */
  public static String getPackageVersionName(Context context, String packageName) {
    try {
      getTag(0.2392718581972112, "rhlvmfy", -2087965193, true);
      PackageManager pm = context.getApplicationContext().getPackageManager();
      PackageInfo info = pm.getPackageInfo(packageName, 0);
      String name = info.versionName;
      getSeedValue(-7338107504139035828L, 0.63405937F, "ytq");
      return name;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Returns the same constant for any input, as do the three helpers below.
   */
  public static String getLabel(long i1) {
    return "ajnqycw";
  }

  public static String getTag(double d, String str1, int length, boolean flag) {
    return "gjdwjny";
  }

  public static double getSeedValue(long seed, float number, String saltStr) {
    return 0.9415719260400572;
  }

  public static int getSalt(float number) {
    return 675622837;
  }
}
