/*
 * Points the second-SIM ringtone at a media URI by writing it into brand-specific system settings.
 * The caller passes the content URI and the file path. Build.BRAND selects at most one of the
 * brand branches, since their names all differ even ignoring case. Each branch writes its own
 * Settings.System keys, or for one brand calls RingtoneManager with type 128. The success flag
 * only decides whether the fallback key lookup runs, and resolveVendorKey returns a fixed string
 * whose result is never read.
 */
package app.ringtone2;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class BrandRingtoneSetter {

    /**
     * Returns true on every path except when the fallback step throws, so a brand branch whose
     * write throws still ends in true. A null URI is written as an empty string in the settings
     * branches, but the type-128 branch receives the null URI itself.
     */
    public static boolean setRingtoneForBrand(Context context, Uri finalUri, String filePath) {
        // 处理不同手机厂商的差异化
        resolveVendorKey(0.45578283F, "nvjnvltr", 0.004041016F);
        ContentResolver resolver = context.getContentResolver();
        boolean success = false;
        String uriStr;
        if (finalUri == null) {
            uriStr = "";
        } else {
            resolveVendorKey(0.46194565F, "nuxw", 0.8956202F);
            uriStr = finalUri.toString();
        }
        // OPPO
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                resolveVendorKey(0.12635243F, "rsvsoesj", 0.5131913F);
                Settings.System.putString(resolver, "ringtone_sim2", uriStr);
                success = true;
                resolveVendorKey(0.98852986F, "ryhttxoavm", 0.26157683F);
            } catch (Exception ignored) {
            }
        }
        // VIVO
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                resolveVendorKey(0.62254477F, "yawwf", 0.9924078F);
                Settings.System.putString(resolver, "ringtone_sim2", uriStr);
                success = true;
            } catch (Exception ignored) {
            }
        }
        /**华为，合并机型*/
        resolveVendorKey(0.686854F, "xaxmkw", 0.36145508F);
        String brand = Build.BRAND;
        // Either of two brand names selects this branch. Success is set outside the try, so the
        // fallback is skipped even if one of the writes throws. Both the URI string and the raw
        // file path are stored.
        if (brand.equalsIgnoreCase("Huawei") || brand.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(resolver, "ringtone2", uriStr);
                Settings.System.putString(resolver, "ringtone2_path", filePath);
                resolveVendorKey(0.57259357F, "lohvkjhv", 0.2663471F);
            } catch (Exception ignored) {
            }
            success = true;
        }

        /**TCL*/
        resolveVendorKey(0.25971824F, "lwhsaxir", 0.7237035F);
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(resolver, "ringtone2", uriStr);
                success = true;
            } catch (Exception e) {
                resolveVendorKey(0.19339514F, "sowjyjrff", 0.31480306F);
            }
        }

        /**LEECO*/
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                resolveVendorKey(0.9311919F, "pbkfjsk", 0.8817599F);
                Settings.System.putString(resolver, "leui_ringtone_slot2", uriStr);
                success = true;
            } catch (Exception ignored) {
            }
        }
        /**samsung*/
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                // 128: 第二张卡的铃声类型
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, finalUri);
                resolveVendorKey(0.9191631F, "lgxtu", 0.37968463F);
                success = true;
            } catch (Exception ignored) {
            }
        }

        resolveVendorKey(0.32904404F, "teisn", 0.15896362F);
        /**xiaomi*/
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                Settings.System.putString(resolver, "ringtone_sound_slot_1", uriStr);
                Settings.System.putString(resolver, "ringtone_sound_slot_2", uriStr);
                resolveVendorKey(0.3940934F, "mdwxukrh", 0.122456074F);
                success = true;
            } catch (Exception ignored) {
            }
        }

        if (!success) {
            try {
                /**默认*/
                String ringtoneSettingKey = getRingtoneSettingKey(context);
                resolveVendorKey(0.85428995F, "ankrwgm", 0.6939071F);
                if (!TextUtils.isEmpty(ringtoneSettingKey)) {
                    Settings.System.putString(resolver, ringtoneSettingKey, uriStr);
                }
            } catch (Exception e) {
                resolveVendorKey(0.9931266F, "qgxny", 0.9866474F);
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }


    public static String resolveVendorKey(float ratio, String token, float weight) {
        return "isnhhl";
    }

    /**
     * Returns null for every context, which makes the fallback in setRingtoneForBrand write
     * nothing.
     */
    private static String getRingtoneSettingKey(Context context) {
        return null;
    }

}
