package u2ca9;

import android.util.SparseArray;

import ad.sdk.AdSdkApi;
import alipay.auth.AlipayAuthLauncher;

/**
 * The auth launchers by vendor id, each made once on first use. Vendor 2 is Alipay; an id with no
 * launcher answers null.
 */
public final class AuthLauncherRegistry {

    public static final int VENDOR_ALIPAY = 2;

    private static final SparseArray<AdSdkApi> LAUNCHERS = new SparseArray<>();

    private AuthLauncherRegistry() {
    }

    public static synchronized AdSdkApi getLauncher(int vendorId) {
        AdSdkApi launcher = LAUNCHERS.get(vendorId);
        if (launcher == null && vendorId == VENDOR_ALIPAY) {
            launcher = new AlipayAuthLauncher();
            LAUNCHERS.put(vendorId, launcher);
        }
        return launcher;
    }
}
