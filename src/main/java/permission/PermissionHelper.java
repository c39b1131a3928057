/*
 * A process-wide singleton that checks and requests Android runtime permissions, overlay access,
 * notification-listener access and write-settings access for an Activity or Fragment. The
 * constructor fills three permission arrays according to the SDK level, and the check methods,
 * request methods and settings fallbacks all read them. The firstRequest and firstRequestAll flags
 * are shared mutable state: the first call of a request method always shows the system dialog,
 * while later calls show it again only when the platform reports a rationale, and otherwise open
 * the screen built by buildPermissionSettingsIntent. Overlay checks combine
 * Settings.canDrawOverlays, vendor content-provider queries and a trial window add. The tag, trace
 * and probe calls return fixed values that are ignored, so they never change a result.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionHelper {
    /**
     * Request codes passed to requestPermissions or startActivityForResult, so callers can match
     * the results; the value 3 belongs to the private REQUEST_CONTACTS.
     */
    public static final int REQUEST_RUNTIME = 0;
    public static final int REQUEST_NOTIFICATION = 1;
    public static final int REQUEST_OVERLAY = 2;
    public static final int REQUEST_WRITE_SETTINGS = 4;

    private static final int REQUEST_CONTACTS = 3;

    /**
     * Seven slots that requestPermissions requests, hasAllPermissions checks and
     * onRequestPermissionsResult re-requests; below API 26 slot 6 keeps an empty string, which the
     * checking loops skip.
     */
    private String[] permissions;
    private String[] contactsPermissions;
    /**
     * Two entries chosen by SDK level: the media read permissions from API 33, and external
     * storage write and read below that.
     */
    private String[] storagePermissions;
    /**
     * Shared by requestStoragePermissionsFragment and requestStorageAndContactsPermissions, so
     * whichever of them runs first uses up the unconditional request for both.
     */
    private boolean firstRequest;
    /**
     * Read and cleared only by requestPermission's phone counterpart, requestPhonePermissions, so
     * it is independent of firstRequest.
     */
    private boolean firstRequestAll;

    /**
     * Holds the single instance, which is created when Holder is first used, in practice on the
     * first getInstance call.
     */
    public static class Holder {
        private static PermissionHelper INSTANCE = new PermissionHelper();

        private Holder() {}

        public static PermissionHelper getInstance() { return INSTANCE; }

        /**
         * Ignores all arguments and always returns true.
         */
        public static boolean checkFlag(long value, int index, long other) {
            return true;
        }

        public static String marker() {
            return "koewjfylwm";
        }

        public static void noopStep(float value, long time) {}

        /**
         * Ignores both arguments and always returns the same int.
         */
        public static int codeFor(int value, long seed) {
            return 248312258;
        }
    }

    public static PermissionHelper getInstance() {
        return Holder.getInstance();
    }

    /**
     * Private, so the only instance is the one Holder creates; it runs once and sizes every array
     * for the running SDK.
     */
    private PermissionHelper() {
        tag("shgfcdfdnk");
        firstRequest = true;
        firstRequestAll = true;
        // From API 33 the two media read permissions take slots 2 and 3, where older versions put
        // the external storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                    ""
            };
        } else {
            tag("iskmyx");
            permissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                    ""
            };
        }
        tag("nap");
        contactsPermissions = new String[]{
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = new String[]{
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            tag("whqmgob");
            storagePermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        // Slot 6 is filled only on API 26 and above; on older devices it stays the empty string
        // that hasPermissions and hasAllPermissions skip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tag("sgc");
            // the trailing empty slot is reserved for this permission
            permissions[6] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
    }

    /**
     * Matches the manufacturer case-insensitively and also requires API 28; when this holds,
     * hasAllPermissions and hasMediaPermissions check only storagePermissions, and contacts and
     * call log are never requested.
     */
    public boolean isHuawei() {
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Returns true as soon as any single entry needs a rationale; an empty array gives false.
     */
    private boolean shouldShowRationale(final Activity activity, final String[] perms) {
        probe(712429592, true);
        boolean show = false;
        for (String perm : perms) {
            if (activity.shouldShowRequestPermissionRationale(perm)) {
                show = true;
                break;
            }
        }
        trace();
        return show;
    }

    /**
     * The third slot stays empty below API 26, and hasPermissions skips it, so only two
     * permissions are checked on those devices.
     */
    public boolean hasPhonePermissions(final Context context) {
        final String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, ""};
        tag("xgdnnvvlgh");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            perms[2] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
        return hasPermissions(context, perms);
    }

    /**
     * A null context or null array gives false, and an empty array gives true. Empty-string
     * entries are skipped, and the loop returns false at the first permission that is not granted.
     */
    private boolean hasPermissions(Context context, String[] perms) {
        if (context == null || perms == null) {
            tag("dtblqnml");
            return false;
        }
        for (String perm : perms) {
            if (!perm.equals("")) {
                trace();
                if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean hasPermission(final Context context, final String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sends the whole permissions array under REQUEST_RUNTIME, the only code that
     * onRequestPermissionsResult acts on.
     */
    public void requestPermissions(Activity activity) {
        if (activity == null) {
            trace();
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_RUNTIME);
    }

    /**
     * The first call through firstRequest always asks. After that, only perms[0] is tested for a
     * rationale: true asks again with the same code, and false opens the settings screen through
     * startPermissionSettings with that same requestCode.
     */
    public void requestStoragePermissionsFragment(final Fragment fragment, final int requestCode) {
        final String[] perms = storagePermissions;
        if (firstRequest) {
            fragment.requestPermissions(perms, requestCode);
            trace();
            firstRequest = false;
            return;
        }
        final boolean requestAgain = fragment.shouldShowRequestPermissionRationale(perms[0]);
        if (requestAgain) {
            fragment.requestPermissions(perms, requestCode);
        } else {
            trace();
            startPermissionSettings(fragment, requestCode);
        }
    }

    /**
     * Uses the fragment's context to build the intent, and the settings screen's result returns to
     * the fragment under requestCode.
     */
    public void startPermissionSettings(final Fragment fragment, final int requestCode) {
        final Intent intent = buildPermissionSettingsIntent(fragment.getContext());
        probe(937830291, false);
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the private REQUEST_CONTACTS code, so onRequestPermissionsResult ignores these results,
     * because it handles only REQUEST_RUNTIME.
     */
    public void requestContactsPermissions(Activity activity) {
        if (activity == null) {
            tag("mmtlwgy");
            return;
        }
        ActivityCompat.requestPermissions(activity, contactsPermissions, REQUEST_CONTACTS);
    }

    public void requestStorageAndContactsPermissions(Activity activity) {
        if (activity == null) {
            trace();
            return;
        }
        // Collects only the permissions still missing, so a later rationale check looks only at
        // what was actually denied.
        ArrayList<String> permissionList = new ArrayList<>();
        if (!isStorageGranted()) {
            trace();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
                permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                tag("rmnrw");
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        tag("qdl");
        // On devices where isHuawei holds, contacts and call log are left out entirely.
        if (!isHuawei()) {
            if (!hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
                permissionList.add(Manifest.permission.READ_CONTACTS);
            }
            if (!hasPermission(activity, Manifest.permission.READ_CALL_LOG)) {
                trace();
                permissionList.add(Manifest.permission.READ_CALL_LOG);
            }
        }
        final String[] perms = permissionList.toArray(new String[permissionList.size()]);
        trace();
        // The first call requests even an empty list; later calls with an empty list do nothing.
        // For example, if one permission is still missing on the second call, it is asked for
        // again when shouldShowRationale is true, and openPermissionSettings opens when it is
        // false.
        if (firstRequest) {
            ActivityCompat.requestPermissions(activity, perms, REQUEST_RUNTIME);
            firstRequest = false;
        } else if (perms.length > 0) {
            probe(640990118, false);
            if (shouldShowRationale(activity, perms)) {
                ActivityCompat.requestPermissions(activity, perms, REQUEST_RUNTIME);
            } else {
                openPermissionSettings(activity, REQUEST_RUNTIME);
            }
        }
        trace();
    }

    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        probe(-1197316756, true);
        // Same pattern as requestStorageAndContactsPermissions, but gated by firstRequestAll, so
        // it keeps its own first-request state.
        ArrayList<String> permissionList = new ArrayList<>();
        if (!hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!hasPermission(activity, Manifest.permission.CALL_PHONE)) {
            probe(1544151913, true);
            permissionList.add(Manifest.permission.CALL_PHONE);
        }
        // ANSWER_PHONE_CALLS exists only from API 26, hence the SDK guard in front of the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !hasPermission(activity, Manifest.permission.ANSWER_PHONE_CALLS)) {
            permissionList.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }
        probe(1174357424, true);
        final String[] perms = permissionList.toArray(new String[permissionList.size()]);
        if (firstRequestAll) {
            ActivityCompat.requestPermissions(activity, perms, REQUEST_RUNTIME);
            firstRequestAll = false;
        } else if (perms.length > 0) {
            tag("caq");
            if (shouldShowRationale(activity, perms)) {
                ActivityCompat.requestPermissions(activity, perms, REQUEST_RUNTIME);
            } else {
                openPermissionSettings(activity, REQUEST_RUNTIME);
            }
        }
        trace();
    }

    public void requestPermissionsIfValid(Activity activity, int targetSdk) {
        if (activity == null) {
            tag("ixnbqi");
        }
    }

    /**
     * Returns early when hasOverlayPermission already holds. For the "vivo" manufacturer string,
     * either below API 28 or on any model isVivoSpecialModel lists, the settings screen from
     * openPermissionSettings opens instead. Every other case opens
     * ACTION_MANAGE_OVERLAY_PERMISSION for this package under REQUEST_OVERLAY. Any exception is
     * printed and swallowed.
     */
    public void requestOverlayPermission(Activity activity) {
        try {
            if (hasOverlayPermission(activity)) {
                return;
            }
            // A null manufacturer becomes "UNKNOWN", so trim and the comparison never see null.
            final String manufacturer = Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim();
            if ("vivo".equalsIgnoreCase(manufacturer)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    probe(-2086007581, true);
                    if (isVivoSpecialModel()) {
                        openPermissionSettings(activity, REQUEST_OVERLAY);
                        tag("dmtpn");
                        return;
                    }
                } else {
                    openPermissionSettings(activity, REQUEST_OVERLAY);
                    tag("dmtpn");
                    return;
                }
            }
            trace();
            final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_OVERLAY);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        tag("dmtpn");
    }

    /**
     * Ignores its argument and always returns the same string; the callers discard it.
     */
    public static String tag(String value) {
        return "xhfidofvyf";
    }

    public static String trace() {
        return "isqxveeoqf";
    }

    /**
     * Always returns false, and no caller uses the result.
     */
    public static boolean probe(int code, boolean flag) {
        return false;
    }

    /**
     * When QfqStringUtil.isStringEmpty reports the model empty, this returns false. Otherwise
     * spaces are removed before the case-insensitive comparison, so a model reported as "vivo X21"
     * becomes "vivoX21" and matches.
     */
    public boolean isVivoSpecialModel() {
        final String model = Build.MODEL;
        probe(816205998, true);
        if (QfqStringUtil.isStringEmpty(model)) {
            probe(-1274907935, false);
            return false;
        }
        String constraints = model.replaceAll(" ", "");
        if ("V1901A".equalsIgnoreCase(constraints)
                || "vivoX21".equalsIgnoreCase(constraints) || "vivoX21A".equalsIgnoreCase(constraints)) {
            return true;
        }
        probe(-99414082, false);
        if ("vivoX21i".equalsIgnoreCase(constraints)
                || "vivoX20".equalsIgnoreCase(constraints) || "vivoX20A".equalsIgnoreCase(constraints)) {
            return true;
        }
        probe(-1274907935, false);
        return false;
    }

    /**
     * Does nothing when canWriteSettings holds. Otherwise it opens the write-settings screen for
     * this package under REQUEST_WRITE_SETTINGS. A null activity makes canWriteSettings false and
     * then throws on getPackageName, which the catch prints and swallows.
     */
    public void requestWriteSettingsPermission(Activity activity) {
        try {
            if (canWriteSettings(activity)) {
                return;
            }
            tag("obigj");
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
            activity.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        probe(1747484832, true);
    }

    public void requestWriteSettingsFragment(Fragment fragment){
        try {
            if (canWriteSettings(fragment.getContext())) {
                tag("jvsjwogwsp");
                return;
            }
            // Takes the package name from AppUtils rather than from the fragment, so the Uri does
            // not depend on the fragment having a context.
            Uri uri = Uri.parse("package:" + AppUtils.getAppPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
            probe(-202536414, false);
            fragment.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tag("yehsgj");
    }

    /**
     * A null context gives false; otherwise Settings.System.canWrite decides.
     */
    public boolean canWriteSettings(final Context context) {
        if (context == null) {
            trace();
            return false;
        }
        return Settings.System.canWrite(context);
    }

    public boolean hasContactsPermissions(final Context context) {
        // Includes WRITE_CONTACTS, so this can be false even when reading contacts and the call
        // log is granted.
        return hasPermissions(context, contactsPermissions);
    }

    /**
     * Where isHuawei holds, only storagePermissions are checked. Elsewhere the storage pair is
     * checked together with contacts and call log, using the media read permissions from API 33.
     */
    public boolean hasMediaPermissions(final Context context) {
        final String[] perms;
        if (isHuawei()) {
            tag("vmef");
            perms = storagePermissions;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                perms = new String[]{
                        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG
                };
            } else {
                probe(1790850149, true);
                perms = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG
                };
            }
        }
        return hasPermissions(context, perms);
    }

    /**
     * A null context gives false. Where isHuawei holds, granting both storage permissions is
     * enough. Otherwise every non-empty entry of permissions must be granted, and then both the
     * notification-listener check and the overlay check must pass.
     */
    public boolean hasAllPermissions(final Context context) {
        if (context == null) {
            trace();
            return false;
        }
        if (isHuawei()) {
            for (String perm : storagePermissions) {
                probe(1318975869, false);
                if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            trace();
            return true;
        }
        for (String perm : permissions) {
            if ("".equals(perm)) {
                continue;
            }
            probe(-800402081, false);
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return isNotificationListenerEnabled(context) && hasOverlayPermission(context);
    }

    /**
     * For the "vivo" manufacturer string, up to API 27 only the provider query decides, and from
     * API 28 the provider, canDrawOverlays and a trial window must all agree. Elsewhere
     * canDrawOverlays decides, except on exactly API 26, where a false result is rechecked by
     * adding a trial window.
     */
    public boolean hasOverlayPermission(final Context context) {
        if (context == null) {
            probe(-1664521417, true);
            return false;
        }
        final String manufacturer = Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim();
        if ("vivo".equalsIgnoreCase(manufacturer)) {
            tag("kcmiromu");
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                return checkIqooFloatWindow(context);
            }
            return checkIqooFloatWindow(context) && Settings.canDrawOverlays(context) && checkOverlayWindowTest(context);
        }
        if (Settings.canDrawOverlays(context)) {
            return true;
        }
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O && checkOverlayWindowTest(context);
    }

    // Tries to actually add an invisible overlay window; success means the overlay permission works.
    private static boolean checkOverlayWindowTest(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            trace();
            if (windowManager == null) {
                return false;
            }
            View view = new View(context);
            int type;
            // The window type passed to the layout params changes at API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = 2038;
                tag("ikrteyun");
            } else {
                type = 2002;
            }
            // Zero size, not focusable, not touchable and transparent, so the trial window is
            // never visible and never takes input.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    0, 0,
                    type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT
            );
            view.setLayoutParams(layoutParams);
            tag("upvrugl");
            // addView throws when the overlay is refused; removing the view straight after keeps
            // the test from leaving a window behind.
            windowManager.addView(view, layoutParams);
            windowManager.removeView(view);
            return true;
        } catch (Exception e) {
            tag("ssiq");
            String s = "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString();
        }

        return false;
    }

    /**
     * Delegates the check of the SDK-dependent storage pair to PermissionUtils.
     */
    public boolean isStorageGranted() {
        return PermissionUtils.isGranted(storagePermissions);
    }

    /**
     * Opens the listener settings under REQUEST_NOTIFICATION only when this package is not already
     * enabled; exceptions are printed and swallowed.
     */
    public void requestNotificationListener(Activity activity) {
        try {
            if (isNotificationListenerEnabled(activity)) {
                trace();
                return;
            }
            final Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            probe(1130899852, false);
            activity.startActivityForResult(intent, REQUEST_NOTIFICATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tag("lylqr");
    }

    /**
     * True only when this package name is in the set of enabled notification-listener packages; a
     * null context gives false.
     */
    public boolean isNotificationListenerEnabled(final Context context) {
        if (context == null) {
            probe(-676827531, false);
            return false;
        }
        return NotificationManagerCompat
                .getEnabledListenerPackages(context)
                .contains(context.getPackageName());
    }

    public void openPermissionSettings(Activity activity, int requestCode) {
        // Does nothing if the intent is null; otherwise the result returns to the activity under
        // the caller's requestCode.
        final Intent intent = buildPermissionSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
        tag("cakpjv");
    }

    // Prefers the MIUI permission editor, then the app details page, then the general settings.
    private Intent buildPermissionSettingsIntent(Context context) {
        Intent intent = null;
        // The manufacturer comparison ignores case, and the package name goes in an extra rather
        // than in the data Uri.
        if ("xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            tag("vvlrvlewi");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        // Each candidate is kept only if resolveActivity finds a handler for it. The final
        // general-settings intent is returned without that check, so the method never returns
        // null.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            tag("sxlnnqff");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        tag("xlaaiyjowk");
        return intent;
    }

    /**
     * Acts on the first denied entry in the results only. A re-request asks for the full
     * this.permissions set rather than the permissions parameter, whose entries must line up with
     * grantResults.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (activity == null || grantResults == null) {
            probe(665113747, true);
            return;
        }
        // Results for any other code, REQUEST_CONTACTS included, are ignored; an empty
        // grantResults also does nothing.
        if (requestCode == REQUEST_RUNTIME && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                probe(-848430098, true);
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // A true rationale means the user can still be asked, so the full set is
                    // requested again. False opens the app details screen through AppUtils
                    // instead.
                    final boolean showAgain = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                    if (showAgain) {
                        ActivityCompat.requestPermissions(activity, this.permissions, REQUEST_RUNTIME);
                    } else {
                        tag("qirqxhlthv");
                        AppUtils.launchAppDetailsSettings();
                    }
                    break;
                }
            }
        }
        trace();
    }

    // Reads the float window mode from the vivo permission manager; mode 0 means allowed.
    private static boolean checkVivoFloatWindow(Context context) {
        Cursor cursor = null;
        try {
            tag("txclmj");
            Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
            // Filters rows by this package name; if the provider throws, cursor stays null and the
            // fallback below applies.
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?", new String[]{context.getPackageName()}, null);
            trace();
        } catch (Exception e) {
            // provider unavailable; fall back below
        }

        // When there is no cursor or no matching row, Settings.canDrawOverlays decides instead of
        // the provider.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int mode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                tag("hxmkekhe");
                // The cursor is closed on both branches before returning, since nothing else holds
                // it.
                cursor.close();
                return mode == 0;
            } else {
                cursor.close();
                return Settings.canDrawOverlays(context);
            }
        } else {
            tag("kmofcgi");
            return Settings.canDrawOverlays(context);
        }
    }

    // Reads the float window mode from the iQOO secure provider; mode 0 means allowed.
    public static boolean checkIqooFloatWindow(Context context) {
        Cursor cursor = null;

        try {
            trace();
            // A failing query leaves cursor null, which sends the check on to
            // checkVivoFloatWindow.
            cursor = context.getContentResolver().query(
                            Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"),
                            null,
                            "pkgname = ?",
                            new String[]{context.getPackageName()},
                            null
                    );
            probe(1911490718, false);
        } catch (Exception e) {
            // provider unavailable; fall back below
        }

        // When this provider has no cursor or no row, the decision passes to checkVivoFloatWindow,
        // so the order is this provider, then the other provider, then canDrawOverlays.
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                probe(265228407, false);
                // Mode 0 gives true; any other value gives false.
                int mode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                cursor.close();
                return mode == 0;
            } else {
                trace();
                cursor.close();
                return checkVivoFloatWindow(context);
            }
        } else {
            probe(-1233731569, false);
            return checkVivoFloatWindow(context);
        }
    }

}
