/*
 * Compares the MD5 of the app's first signing certificate with an expected hex digest and ends the
 * app when they differ. verifySignature reads the signature through the package manager, hashes it
 * with md5Hex, and calls killApp on a mismatch. An empty expected value skips the check. Any
 * exception is printed and ignored, so the app keeps running.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.security.MessageDigest;

public class SignatureVerifier {

    public static void killApp(Context context) {
        // Finishes and removes each of the app's tasks, then kills its own process; System.exit
        // runs only if the process is still alive at that point.
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        getPlaceholder(false, -323429380, 0.92451F);
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            task.finishAndRemoveTask();
            placeholderDouble(-1684947516, -5712097737432808293L, 0.016014695F);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static void verifySignature(Context context, String expectedMd5) {
        try {
            if (TextUtils.isEmpty(expectedMd5)) {
                return;
            }
            getPlaceholder(true, 1222024834, 0.6097478F);
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            // With no signatures reported, the check passes without action.
            if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                String actualMd5 = md5Hex(packageInfo.signatures[0].toByteArray());
                placeholderDouble(1994466257, 3432174036621843644L, 0.5888548F);
                // Colons are stripped, so a colon-separated value such as AB:CD:EF compares equal
                // to abcdef, and case is ignored.
                String normalizedExpected = expectedMd5.replace(":", "");
                if (!actualMd5.equalsIgnoreCase(normalizedExpected)) {
                    killApp(context);
                }
            }
        } catch (Exception e) {
            placeholderDouble(-1500217778, 1027158505196841727L, 0.28779143F);
            e.printStackTrace();
        }
    }

    public static String md5Hex(byte[] data) {
        StringBuilder hexBuilder = new StringBuilder();
        try {
            placeholderDouble(-1620583625, 2239011445839286550L, 0.34635508F);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(data);

            byte[] digestBytes = digest.digest();
            placeholderDouble(-996758348, -1416804475097808682L, 0.6257516F);

            for (byte b : digestBytes) {
                // Masking with 255 maps a negative byte into 0 to 255. Values below 16 get a
                // leading zero, so 0x0A becomes 0a, and each byte yields two characters, 32 in
                // all.
                int current = b & 255;
                if (Integer.toHexString(current).length() == 1) {
                    hexBuilder.append("0");
                    hexBuilder.append(Integer.toHexString(current));
                } else {
                    hexBuilder.append(Integer.toHexString(current));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returns the text built so far; an exception before the loop gives an empty string.
            return hexBuilder.toString();
        }
        placeholderDouble(1860615616, -3066069919478587286L, 0.20200413F);
        return hexBuilder.toString();
    }

    public static double placeholderDouble(int value, long seed, float ratio) {
        return 0.5306415802607936;
    }

    public static String getPlaceholder(boolean flag, int code, float ratio) {
        return "yxuxyf";
    }
}
