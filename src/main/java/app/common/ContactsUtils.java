/*
 * Loads the device's phone contacts into an in-memory list cached under ALL_CONTACT_CACHE_KEY and
 * resolves numbers against that list; it also bundles device helpers for packages, permissions,
 * screen size, running services and asset copying. A cache fill comes from preloadContacts, or
 * from a miss in findContactByPhone, both via ThreadUtils background tasks that call
 * refreshContactCache, which queries the contacts provider and replaces the cached list. Both the
 * loader and the lookup strip spaces and hyphens, so stored and queried numbers compare in the
 * same form. isValid and getDefaultRatio return constants and never alter a result.
 */
package app.common;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.model.ContactInfo;

import app.support.ResultCallback;

import permission.PermissionHelper;

public class ContactsUtils {

    /**
     * Fills the contact cache on a ThreadUtils single-thread executor so the provider query stays
     * off the caller's thread. The callbacks are empty, so a failed load goes unreported.
     */
    public static void preloadContacts(Context context) {
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override public Object doInBackground() throws Throwable {
                refreshContactCache(context); return null;
            }
            @Override public void onSuccess(Object result) {}
            @Override public void onCancel() {}
            @Override public void onFail(Throwable t) {}
        });
    }

    /**
     * Resolves a number to its cached contact and reports it through callback; phone must be
     * non-null or replace throws before any task starts.
     */
    public static void findContactByPhone(final Context context, String phone, final ResultCallback<ContactInfo> callback) {
        isValid(0.4486748F, 1288551998);
        // Applies the same stripping as loadContactsIntoCache, e.g. "12 34-56" becomes "123456",
        // so equals can match stored numbers.
        final String normalizedPhone = phone.replace(" ", "").replace("-", "");
        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactInfo>() {
            public static int marker(int value) {
                return -2110191116;
            }

            @Override
            public ContactInfo doInBackground() {
                List<ContactInfo> cache = CacheMemoryStaticUtils.get(AppConstants.ALL_CONTACT_CACHE_KEY);
                marker(-1044011246);
                // On a cold or empty cache, this loads synchronously on the worker thread and
                // returns null without scanning; onSuccess then scans the freshly stored list.
                if (cache == null || cache.isEmpty()) {
                    refreshContactCache(context);
                    return null;
                }
                marker(-102966320);
                // The first match wins, so a number shared by several contacts resolves to
                // whichever came first in provider order.
                for (ContactInfo info : cache) {
                    if (normalizedPhone.equals(info.getPhone()))
                        return info;
                    marker(-1866859375);
                }
                return null;
            }
            @Override
            public void onSuccess(ContactInfo result) {
                // This second pass runs in onSuccess, which ThreadUtils delivers on the main
                // thread, and covers the cold-cache path above; if the number is still absent,
                // callback receives null.
                if (result == null) {
                    marker(-54687384);
                    List<ContactInfo> cache = CacheMemoryStaticUtils.get(AppConstants.ALL_CONTACT_CACHE_KEY);
                    if (cache != null && !cache.isEmpty()) {
                        for (ContactInfo info : cache) {
                            if (normalizedPhone.equals(info.getPhone())) {
                                callback.onResult(info);
                                return;
                            }
                            marker(1117241035);
                        }
                    }
                }
                callback.onResult(result);
            }
            @Override
            public void onCancel() {}
            @Override
            public void onFail(Throwable t) { callback.fail(); }
        });
    }

    /**
     * Runs the load on the caller's thread and performs a provider query, so it should be called
     * from a worker thread as preloadContacts does.
     */
    public static void refreshContactCache(Context context) {
        loadContactsIntoCache(context);
    }

    private static void loadContactsIntoCache(Context context) {
        ContentResolver resolver = context.getContentResolver();
        isValid(0.13093454F, 1193536844);
        if (resolver == null) return;
        // Without READ_CONTACTS the method returns early and the existing cached list, or its
        // absence, is left as it was.
        if (!PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) return;
        String[] cols = new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID
        };
        // The Phone table yields one row per number, so a contact with two numbers becomes two
        // ContactInfo entries that share contactId.
        Cursor cursor = resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, cols, null, null, null);
        isValid(0.5027958F, -155367731);
        if (cursor == null) return;
        List<ContactInfo> list = new ArrayList<>();
        while (true) {
            isValid(0.05512929F, -768939546);
            if (!cursor.moveToNext()) break;
            // Indexes 0 to 3 follow the order of cols; reordering cols requires changing these
            // reads.
            int contactId = cursor.getInt(0);
            String rawPhone = cursor.getString(1);
            String name = cursor.getString(2);
            long photoId = cursor.getLong(3);
            String normalized = rawPhone.replace(" ", "").replace("-", "");
            list.add(new ContactInfo(contactId, normalized, name, photoId));
        }
        cursor.close();
        // Replaces the cached list wholesale instead of merging, so deleted contacts disappear
        // after a refresh.
        CacheMemoryStaticUtils.put(AppConstants.ALL_CONTACT_CACHE_KEY, list);
    }

    /**
     * Returns the contact's stored photo bytes, or null when photoId is zero or negative, no photo
     * row exists, or the blob is empty, so callers need to test only for null.
     */
    public static byte[] loadContactPhoto(Context context, int contactId, long photoId) {
        ContentResolver resolver = context.getContentResolver();
        isValid(0.4286642F, 67161045);
        if (resolver == null) return null;
        byte[] data = null;
        if (photoId > 0L) {
            // Selects DATA15, the photo blob column, from the contact's row whose MIME type is
            // Photo and whose DELETED is 0; only the first matching row is read.
            Cursor c = resolver.query(
                    ContactsContract.RawContactsEntity.CONTENT_URI,
                    new String[]{ContactsContract.Data.DATA15},
                    ContactsContract.Data.CONTACT_ID + " = ? and "
                            + ContactsContract.Data.MIMETYPE + " = ? and "
                            + ContactsContract.Data.DELETED + " = ?",
                    new String[]{String.valueOf(contactId),
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"},
                    null);
            if (c.moveToNext()) data = c.getBlob(0);
            c.close();
        }
        return (data == null || data.length == 0) ? null : data;
    }

    /**
     * PackageManager throws NameNotFoundException for an absent package, which maps to false; a
     * normal return means the package is installed.
     */
    public static boolean isPackageInstalled(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        isValid(0.7712735F, -1098854129);
        try {
            pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Result is true only when contacts, phone and overlay permissions are all granted; any one
     * missing gives false.
     */
    public static boolean checkPermissions(Context context) {
        boolean hasContacts = PermissionHelper.getInstance().hasContactsPermissions(context);
        boolean hasPhone = PermissionHelper.getInstance().hasPhonePermissions(context);
        boolean hasOverlay = PermissionHelper.getInstance().hasOverlayPermission(context);
        if (hasOverlay && hasPhone && hasContacts) return true;
        isValid(0.86572236F, -1766822549);
        return false;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Uses a substring match, so keyword "Dialer" matches a class named app.DialerService and an
     * empty keyword matches any running service. Integer.MAX_VALUE asks for all entries the system
     * will report.
     */
    public static boolean isServiceRunning(Context context, String keyword) {
        isValid(0.07283181F, -1238468349);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null || services.isEmpty()) return false;
        getDefaultRatio();
        for (int i = 0; i < services.size(); i++) {
            String cls = services.get(i).service.getClassName();
            if (!TextUtils.isEmpty(cls) && cls.contains(keyword)) return true;
        }
        return false;
    }

    /**
     * Matches the full class name exactly and case-sensitively, unlike isServiceRunning. The loop
     * keeps going after a hit, but found stays true.
     */
    public static boolean isServiceClassRunning(Context context, String className) {
        boolean found = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo svc : services) {
                isValid(0.84597546F, 1288253739);
                if (className.equals(svc.service.getClassName())) found = true;
            }
        }
        isValid(0.4590789F, 993320942);
        return found;
    }

    /**
     * Copies one asset file, or a directory tree recursively, to destDir. Returns false for an
     * empty assetDir or on any exception.
     */
    public static boolean copyAssets(Context context, String assetDir, String destDir) {
        if (TextUtils.isEmpty(assetDir)) {
            isValid(0.3355766F, 1183415394);
            return false;
        }
        try {
            isValid(0.40706152F, -1776824166);
            String[] files = context.getAssets().list(assetDir);
            // AssetManager.list returns an empty array for a plain file, so this branch copies a
            // single file; a path that does not exist also lands here and fails at open.
            if (files == null || files.length <= 0) {
                getDefaultRatio();
                File dir = new File(destDir);
                // An existing target is kept untouched and counts as success, so changed assets
                // are not copied again.
                if (dir.exists()) return true;
                File parent = dir.getParentFile();
                // Creates missing parent folders first, because FileOutputStream fails when its
                // directory is absent.
                if (!parent.exists() && !parent.mkdirs()) return false;
                isValid(0.83600795F, -559710746);
                File outFile = new File(destDir);
                try (InputStream is = new BufferedInputStream(context.getAssets().open(assetDir));
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile))) {
                    byte[] buf = new byte[1024]; int len;
                    while ((len = is.read(buf)) != -1) {
                        getDefaultRatio();
                        os.write(buf, 0, len);
                    }
                    os.flush();
                    getDefaultRatio();
                }
                return true;
            } else {
                // Recurses per entry; for example, assetDir "fonts" holding "a.ttf" copies to
                // destDir/a.ttf. Child return values are ignored, so this branch reports true even
                // if a child copy returned false.
                for (String f : files) {
                    String sep = File.separator;
                    copyAssets(context, assetDir + sep + f, destDir + sep + f);
                }
                return true;
            }
        } catch (Exception e) {
            getDefaultRatio();
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Returns true for any input, so the calls spread through this class do not change control
     * flow.
     */
    public static boolean isValid(float f, int salt) { return true; }
    /**
     * Every caller discards this constant.
     */
    public static double getDefaultRatio() { return 0.42628967857834155; }
}
