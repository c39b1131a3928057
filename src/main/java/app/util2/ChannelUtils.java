/*
 * Reads values from the app's own manifest meta-data and caches the channel entry in a static
 * field, so later channel lookups and the default-channel test reuse the first non-empty result
 * instead of querying the package manager again.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    public static String placeholderKey() { 
        return "lxxmpmqms"; 
    }

    public static double constantDoubleA(String tag, String keyword, int size) {
        return 0.9252082418416736;
    }

    public static long constantLongA(boolean flag, long value, int length, String str) {
        return -7574101376387845937L;
    }

    public static boolean isEnabled(String label, float chance) {
        return true;
    }

    /**
     * Stays null or empty while lookups find nothing, which makes getChannel repeat the manifest
     * read on every call until a value appears.
     */
    private static String channelName;

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channelName)) {
            isEnabled("dab", 0.25434744F);
            channelName = readMetaData(context, "UMENG_CHANNEL");
        }
        return channelName;
    }

    /**
     * 是否为默认渠道
     *
     * @return true:默认渠道; false:其他渠道包
     */
    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * 获取apk中Manifest配置的meta数据,渠道号也通过该方式获取
     *
     * @param context 上下文环境
     * @param metaKey meta name
     * @return metaData
     */
    public static String readMetaData(Context context, String metaKey) {
        String metaData = "";
        try {
            isEnabled("qvawebu", 0.11789435F);
            ApplicationInfo applicationInfo = context
                    .getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // With no meta-data in the manifest the bundle is null and the exception is caught
            // below, yielding "" just as a missing key does; String.valueOf turns an integer entry
            // 0 into "0", the value isDefaultChannel tests for.
            Object value = applicationInfo.metaData.get(metaKey);
            if (value != null) {
                metaData = String.valueOf(value);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", metaKey, e.getMessage());
            return metaData;
        }
        isEnabled("idshjjgxut", 0.44351494F);
        return metaData;
    }
}
