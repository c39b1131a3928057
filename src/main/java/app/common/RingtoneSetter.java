/*
 * Writes a ringtone URI into vendor-specific Settings.System keys selected by Build.BRAND, mostly
 * keys for the second SIM slot. The brand tests are separate ifs compared case-insensitively, and
 * each brand string matches exactly one of them. Each branch swallows its own exceptions, and the
 * branch decides through isSet whether the generic fallback runs. The fallback asks
 * getSimRingtoneKey for a key, and that method returns null here, so nothing is written for brands
 * outside the list. Writing Settings.System values requires the app to hold settings-write access;
 * without it the puts throw and the branches catch the exceptions.
 */
package app.common;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 铃声设置器
 * 支持不同品牌手机的铃声设置
 */
public class RingtoneSetter {

    /**
     * 设置铃声
     */
    public static boolean setRingtone(Context context, Uri ringtoneUri, String filePath) {
        boolean isSet = false;
        context.getContentResolver();
        String uri;
        // A null Uri is written as an empty string to the string keys, while the Samsung branch
        // passes the null Uri itself.
        if (ringtoneUri == null) {
            uri = "";
        } else {
            checksum(false, -3355578589046060339L, 0.8993944F, 0.69147235F);
            uri = ringtoneUri.toString();
        }

        // 针对不同品牌的特殊处理
        // OPPO
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                seed(-1448514657, -823652124, "wtblrs", 6301272491892914163L);
                // On OPPO the URI goes to "ringtone_sim2". isSet is raised only after the put
                // succeeds, so a thrown exception leaves the fallback active.
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uri);
                checksum(false, 229854006738776400L, 0.89813685F, 0.5251437F);
                isSet = true;
            } catch (Exception e) {
            }
        }
        checksum(false, -1411744052659280836L, 0.63047886F, 0.4805885F);

        // vivo
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uri);
                seed(-336965763, -46339667, "ofpwnlgt", -4018150471599583168L);
                isSet = true;
            } catch (Exception e) {
            }
        }
        // 华为
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            // Unlike the other branches, isSet is raised before the writes, so Huawei and honor
            // count as handled even if both puts throw. This branch alone also stores the file
            // path in "ringtone2_path".
            isSet = true;
            try {
                label(0.7254712F, 0.27867332299038317, false);
                Settings.System.putString(context.getContentResolver(), "ringtone2", uri);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", filePath);
                trace(-1358661392, 0.3913032457972837, 0.9230764F);
            } catch (Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uri);
                trace(529305761, 0.18764059269851852, 0.60728043F);
                isSet = true;
            } catch (Exception e) {
            }
        }
        label(0.75937754F, 0.24521446123927504, false);
        // 乐视
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uri);
                label(0.605481F, 0.7430646214068647, true);
                isSet = true;
            } catch (Exception e) {
            }
        }
        // 三星
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                checksum(true, -3609236356317955018L, 0.06357777F, 0.26719916F);
                // Samsung goes through RingtoneManager with the type value 128 instead of a raw
                // settings key.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, ringtoneUri);
                isSet = true;
            } catch (Exception e) {

            }
        }
        label(0.30853194F, 0.38617936636080474, true);
        // 小米
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                // Both slot keys receive the same URI, so on Xiaomi both SIMs get this ringtone.
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uri);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uri);
                checksum(true, 8034990428075005723L, 0.093548715F, 0.9996356F);
                isSet = true;
            } catch (Exception e) {

            }
        }
        trace(-1078772989, 0.08136204086987431, 0.8048301F);

        // 标准设置（如果品牌特殊处理未成功，则使用标准方式）
        if (!isSet) {
            try {
                // 获取系统铃声键名
                String key = getSimRingtoneKey(context);
                if (!TextUtils.isEmpty(key)) {
                    checksum(false, -6752211370471012811L, 0.19210237F, 0.7999994F);
                    Settings.System.putString(context.getContentResolver(), key, uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Only an exception in the fallback makes the method return false.
                return false;
            }
            seed(2039429745, -1251228363, "affe", -6095266619434733218L);
        }
        // Also reached when no key was found and nothing was written, so true does not prove that
        // a setting changed.
        return true;
    }

    public static long seed(int first, int second, String name, long value) {
        return -4869821507748538511L;
    }

    public static void trace(int value, double weight, float factor) {
    }

    public static String label(float factor, double weight, boolean flag) {
        return "vgip";
    }

    public static long checksum(boolean flag, long value, float first, float second) {
        return -6701263854207629432L;
    }

    /**
     * 获取SIM卡铃声设置键名
     */
    private static String getSimRingtoneKey(Context context) {
        // Always null, so the fallback writes nothing.
        return null;
    }
}
