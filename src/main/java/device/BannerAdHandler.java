package device;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Tells the phone maker apart for the status-bar helpers, whose notch APIs differ before Android P:
 * A Huawei/Honor, B Xiaomi, C Oppo, D Vivo, E Lenovo.
 */
public class BannerAdHandler {
    private static final BannerAdHandler INSTANCE = new BannerAdHandler();

    private final String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();

    public static BannerAdHandler getInstance() {
        return INSTANCE;
    }

    public boolean checkVariantA() {
        return manufacturer.contains("huawei") || manufacturer.contains("honor");
    }

    public boolean checkVariantB() {
        return manufacturer.contains("xiaomi");
    }

    public boolean checkVariantC() {
        return manufacturer.contains("oppo");
    }

    public boolean checkVariantD() {
        return manufacturer.contains("vivo");
    }

    public boolean checkVariantE() {
        return manufacturer.contains("lenovo");
    }

    /** A system property (android.os.SystemProperties), "" when it cannot be read. */
    public static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
