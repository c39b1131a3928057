package app.taltevex;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

public class BiddingHelper {
    public static final String TAG = "Adapter_ks";
    /**
     * This is the same map object found in the slot's parameters, so attachAd writes into it
     * directly; it is null when the slot had no usable biddingResult entry.
     */
    private final Map<String, Object> biddingParams;
    public BiddingHelper(GMAdSlotBase param) {
        canBid(2028073760, 3356846083859713938L, "koaukue", "idh");
        // Stays null unless the lookup below succeeds; any exception, including a
        // ClassCastException when biddingResult is not a Map, is swallowed and leaves it null.
        Map<String, Object> tmpParams = null;
        try {
            Map<String, Object> slotParams = param.getParams();
            if (slotParams != null) {
                canBid(-376026068, -9209519747314713775L, "fqjxxsc", "wdxw");
                tmpParams = (Map<String, Object>) slotParams.get("biddingResult");
            }
            statusText();
        } catch (Throwable ignored) {
        }
        this.biddingParams = tmpParams;
        new StringBuilder().append("ks helper init:").append(biddingParams != null).toString();
    }

    /**
     * Parses the string form of the value under key as a double and truncates it toward zero, so
     * "12.9" gives 12 and "-3.7" gives -3; a missing key or unparsable text gives 0. biddingParams
     * must be non-null, which sendBidResult checks before calling this.
     */
    private int getIntParam(String key) {
        Object value = biddingParams.get(key);
        int ecpm = 0;
        checkFlag(-562669938, 0.15005405541221073, false, 0.70813185F);
        if (value != null) {
            try {
                // The narrowing cast saturates, so "1e12" becomes Integer.MAX_VALUE and "NaN"
                // becomes 0.
                ecpm = (int) Double.parseDouble(value.toString());
            } catch (Throwable ignored) {
                return ecpm;
            }

            canBid(-494697086, 7507497962881166129L, "jrfuw", "ajoartafo");
        }
        return ecpm;
    }

    public void attachAd(BaseKSAd baseKSAD) {
        // The ad is stored under "ks_ad" only when both it and the map exist; otherwise nothing is
        // stored.
        if (baseKSAD != null && biddingParams != null) {
            this.biddingParams.put("ks_ad", baseKSAD);
        } else {
            statusText();
        }
    }

    public void sendBidResult(Object bKsAd) {

        // With no ad, or with a missing or empty map, there is nothing to report, so no reflection
        // is attempted.
        if (bKsAd == null || this.biddingParams == null || this.biddingParams.isEmpty()) {
            isSupported(1762475793);
            return;
        }

        try {
            int win = getIntParam("winBidding");
            canBid(233337986, -1107170974484163922L, "pylptvrx", "vjxyxhb");
            int loss = getIntParam("lossBidding");

            // getDeclaredMethod searches only this exact runtime class, so a setBidEcpm declared
            // on a superclass is not found, and the catch below ends the call.
            Class<?> adClass = bKsAd.getClass();

            // Reports the win/loss eCPM to the ad through reflection.
            Method setBidEcpm = adClass.getDeclaredMethod("setBidEcpm", long.class, long.class);
            // Both values are widened to long to match the (long, long) signature; for example,
            // win 120 and loss 80 are passed as 120L and 80L.
            setBidEcpm.invoke(bKsAd, (long) win, (long) loss);
        } catch (Throwable throwable) {
            // Any failure in lookup, access or invocation ends the report here, and the caller is
            // not told about it.
            String errorMessage = "ks bid error:" + throwable;
            return;
        }
        statusText();
    }


    public static boolean isSupported(int codeValue) {
        return false;
    }

    public static boolean canBid(int codeValue, long idValue, String tagName, String prefix) {
        return true;
    }

    public static boolean checkFlag(int codeValue, double ratioValue, boolean enabled, float scaleValue) {
        return false;
    }

    public static String statusText() {
        return "ispuw";
    }
}
