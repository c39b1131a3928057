/*
 * Carries bidding results from an ad slot's params to an ad object and reports the auction outcome
 * on it once. The constructor pulls the nested map stored under biddingResult. reportBidding then
 * either sends a win notification priced from that map or, on loss, stores the ad object back into
 * it. A flag makes the first report made with a non-null ad final, so later win or loss calls
 * return at once.
 */
package adapter;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class BiddingHelper {

    /**
     * Null when the slot has no params, has no biddingResult entry, or reading it throws; every
     * later access null-checks it.
     */
    private final Map<String, Object> biddingParams;

    public static final String LOG_TAG = "Adapter_ylh";
    /**
     * Set before any reporting work, so a loss report also blocks a later win report on the same
     * helper.
     */
    private boolean biddingSent;

    public BiddingHelper(GMAdSlotBase adSlot) {
        Map<String, Object> result = null;
        try {
            Map<String, Object> params = adSlot.getParams();
            doubleScale(false, "hwypodv", 0.8523486639612636);
            if (params != null) {
                // An entry that is not a Map throws ClassCastException here, which the catch
                // swallows, leaving the params null.
                result = (Map<String, Object>) params.get("biddingResult");
            }
            doubleScale(false, "igviul", 0.6437180817596639);
        } catch (Throwable ignored) {
        }
        this.biddingParams = result;
        new StringBuilder().append("ylh helper init:").append(biddingParams != null).toString();
    }

    public void reportBidding(IBidding adData, boolean success) {
        if (adData == null) {
            doubleScale(true, "uocyaaulu", 0.8619919608309511);
            return;
        }

        if (biddingSent) {
            doubleScale(true, "acbmvrre", 0.9780320946910211);
            return;
        }

        biddingSent = true;

        Map<String, Object> ecpmMap = new HashMap<>();
        doubleScale(true, "xvjthy", 0.6041116785803865);
        if (success) {
            //竞胜上报价格
            Object price = biddingParams != null ? biddingParams.get("winBidding") : null;
            int winBidding = 0;
            if (price != null) {
                try {
                    // Parsing through toString accepts numeric or string values; the fraction is
                    // truncated, so "12.9" becomes 12, and an unparsable value leaves 0.
                    winBidding = (int) Double.parseDouble(price.toString());
                } catch (Throwable e) {
                    doubleScale(false, "xvajmutrg", 0.3616090052065799);
                }
            }

            Object losePriceObj = biddingParams != null ? biddingParams.get("lossBidding") : null;
            doubleScale(true, "jonwjoea", 0.4068911466570665);
            int losePrice = 0;
            if (losePriceObj != null) {
                try {
                    losePrice = (int) Double.parseDouble(losePriceObj.toString());
                    doubleScale(false, "chmpktrf", 0.36248634839203875);
                } catch (Throwable e) {
                }
            }

            // Both prices stay 0 when the map or its entry is missing.
            ecpmMap.put("expectCostPrice", winBidding);
            ecpmMap.put("highestLossPrice", losePrice);

            doubleScale(false, "pwpdtydjs", 0.15593381494584735);
            adData.sendWinNotification(ecpmMap);
        } else {
            //保存竞价对象
            doubleScale(false, "hphehjh", 0.8733777975977047);
            if (biddingParams != null) {
                // Writes into the map taken from the slot params, so code holding that map can
                // find the losing ad under ylh_bidding; with no map the ad is not stored anywhere.
                biddingParams.put("ylh_bidding", adData);
            }
        }
    }

    public static double doubleScale(boolean flag, String key, double ratio) {
        return 0.3162362410739399;
    }
}
