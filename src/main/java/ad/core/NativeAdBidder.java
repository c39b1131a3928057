package ad.core;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * GroMore 广告的竞价信息：每个广告加载器一份参数表，随请求作为 extra object 交给自定义网络适配器
 * （适配器从中读取 winBidding / lossBidding，并把竞价对象放回）。加载完成后按最佳报价与缓存报价写入胜出价和最高落败价；
 * 原生广告记住创建它的加载器。
 */
public class NativeAdBidder {

    private static final String KEY_WIN = "winBidding";
    private static final String KEY_LOSS = "lossBidding";

    private static final Map<GMBaseAd, NativeAdBidder> BIDDERS = new WeakHashMap<>();
    private static final Map<GMNativeAd, GMBaseAd> BASE_ADS = new WeakHashMap<>();

    private final Map<String, Object> params = new HashMap<>();

    public static synchronized NativeAdBidder getInstance(GMBaseAd ad) {
        NativeAdBidder bidder = BIDDERS.get(ad);
        if (bidder == null) {
            bidder = new NativeAdBidder();
            BIDDERS.put(ad, bidder);
        }
        return bidder;
    }

    public static synchronized void bindBaseAd(GMNativeAd nativeAd, GMBaseAd baseAd) {
        BASE_ADS.put(nativeAd, baseAd);
    }

    public static synchronized GMBaseAd getBaseAd(GMNativeAd nativeAd) {
        return BASE_ADS.get(nativeAd);
    }

    public static synchronized void unregisterNativeAd(GMNativeAd nativeAd) {
        BASE_ADS.remove(nativeAd);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * 记录本次竞价：最佳报价为胜出价，其余缓存报价中最高者为落败价。
     */
    public synchronized void updateEcpmInfo(GMAdEcpmInfo best, List<GMAdEcpmInfo> cacheList) {
        if (best == null) {
            return;
        }
        params.put(KEY_WIN, best.getPreEcpm());
        double loss = -1;
        if (cacheList != null) {
            for (GMAdEcpmInfo info : cacheList) {
                if (info == null || info == best) {
                    continue;
                }
                loss = Math.max(loss, parse(info.getPreEcpm()));
            }
        }
        if (loss >= 0) {
            params.put(KEY_LOSS, String.valueOf(loss));
        }
    }

    /**
     * 广告展示时以展示价记为其他竞价方的落败价。
     */
    public synchronized void reportBidLoss(String price) {
        if (price != null) {
            params.put(KEY_LOSS, price);
        }
    }

    private static double parse(String ecpm) {
        try {
            return ecpm == null ? -1 : Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
