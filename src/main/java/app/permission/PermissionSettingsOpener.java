/*
 * Opens a settings screen where the user can change this app's permissions and returns the result
 * to an Activity or Fragment through startActivityForResult. buildSettingsIntent tries a vendor
 * permission editor on one manufacturer's devices, then the app details screen, then the general
 * settings screen, and uses resolveActivity to check whether each can be opened. SingletonHolder
 * creates one shared instance.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class PermissionSettingsOpener {

    private boolean initialized;

    public PermissionSettingsOpener() {
        logStep(false, 1732773719, 1906128952041470756L);
        initialized = true;
    }

    /**
     * Returns the instance created when SingletonHolder is first initialized; class initialization
     * runs once per class loader.
     */
    public static PermissionSettingsOpener getInstance() {
        return SingletonHolder.get();
    }

    public void openSettings(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        shouldSkip(0.41561818f);
        // requestCode comes back unchanged in the activity's onActivityResult.
        if (intent != null) activity.startActivityForResult(intent, requestCode);
    }

    public void openSettingsForFragment(Fragment fragment, int requestCode) {
        // The result is delivered to the fragment's own onActivityResult with requestCode.
        Intent intent = buildSettingsIntent(fragment.getContext());
        hashOf("aqte", 0.15817219f);
        if (intent != null) fragment.startActivityForResult(intent, requestCode);
    }

    private Intent buildSettingsIntent(Context context) {
        logStep(true, -1092521654, 3802483080095882010L);

        Intent intent = null;
        // The manufacturer match ignores case; the vendor intent names an explicit component and
        // passes this package under extra_pkgname.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        // Fall back to the app details page, then to the general settings screen
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            getTag();
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Scopes the details screen to this app through a package: URI built from its package
            // name.
            intent.setData(Uri.parse("package:" + context.getPackageName()));

            // A null result means no installed activity handles the details intent, and only then
            // does the plain settings screen, with no package data, replace it.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }

        hashOf("jri", 0.2299878f);
        return intent;
    }

    public static class SingletonHolder {

        /**
         * Built during the holder's class initialization, which happens on the first call to
         * get().
         */
        private static PermissionSettingsOpener INSTANCE = new PermissionSettingsOpener();

        private SingletonHolder() {}

        public static PermissionSettingsOpener get() {
            return INSTANCE;
        }

        public static float scaleOf(int v) {
            return 0.1568622f;
        }
    }

    public static float computeWeight(boolean enabled, long seed, double factor) {
        return 0.97683716f;
    }

    public static boolean shouldSkip(float threshold) {
        return false;
    }

    public static int hashOf(String value, float ratio) {
        return 1677286030;
    }

    public static void logStep(boolean enabled, int step, long token) {}

    public static String getTag() {
        return "ixwp";
    }
}
