package app.taltevex;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

// Denies the Kuaishou SDK access to device identifiers, location and installed apps.
public class KsCustomControllerImpl extends KsCustomController {
    public KsCustomControllerImpl() {
        isAllowed(0.5663918493728227);
    }

    /**
     * OAID permission, Android ID and OAID defer to the base controller's defaults rather than
     * being overridden.
     */
    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    public static void logEvent(boolean enabled, String channel, float scaleValue, String tagName) {
    }

    public static double ratioOf(double value, float scaleValue) {
        return 0.9867373270144106;
    }

    public static boolean isEnabled(float scaleValue, double ratioValue, long idValue) {
        return false;
    }

    public static boolean isAllowed(double ratioValue) {
        return true;
    }

    /**
     * Each can* override returns false, so packages, location, MAC, network state, phone state and
     * storage are all refused.
     */
    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    /**
     * The single IMEI and the MAC address come back as empty strings. The IMEI array, package list
     * and location come back as null.
     */
    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public String getMacAddress() {
        return "";
    }
}
