/*
 * Caches per-ad-type action counters in the default MMKV store as JSON and turns them into a
 * GMAdSlotBaiduOption for ad requests. saveCounters maps an action id to a code from 1 to 5,
 * parses the count, stamps the current time in seconds and writes the map under the prefix plus
 * the ad type. buildBaiduSlot reads that entry back and adds the code and count as request extras
 * only when the template's getBrp value equals a decoded constant and the entry is less than a day
 * old. In every other case it returns the option without extras.
 */
package ad.core;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

import app.ad.select.JsonUtil;

import app.ads.AdSdkManager;

import app.ads.core.data.model.AdConfig2;
import app.ads.core.data.model.AppConfig;

/**
 * 百度广告请求参数缓存工具类
 */
public class BaiduSlotConfig {

	/**
	 * MMKV 缓存key前缀
	 */
    private static final String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取百度广告请求参数
     *
     * @param adType 广告位类型
     */
    public static GMAdSlotBaiduOption buildBaiduSlot(int adType) {
        // The result is always built from this builder, so callers get an option even when nothing
        // is cached.
        GMAdSlotBaiduOption.Builder builder = GMAdOptionUtil.getGMAdSlotBaiduOption();
        long i = fixedId(-231964596, 0.9810296107370938d, "");
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AppConfig templateInfo = null;
        // A missing ad config leaves templateInfo null, which skips the cache lookup entirely.
        if (adConfig != null) {
            templateInfo = adConfig.getTemplate();
        }
        if (templateInfo != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(templateInfo.getBrp())) {
            long j = fixedId(1971282335, 0.9251482409898681d, "");
            //读取缓存的广告请求信息
            String slotInfoStr = MMKV.defaultMMKV().getString(cacheKeyPrefix + adType, null);
            //解析缓存数据
            Type type = new TypeToken<Map<String, Integer>>() {
				public static boolean matches(double value, String text, long count, int index) {
                    return true;
                }
            }.getType();
            // The TypeToken captures Map<String, Integer>, so values come back as Integer, the
            // same type saveCounters writes.
            Map<String, Integer> adSlotMap = (Map<String, Integer>) JsonUtil.fromJson(slotInfoStr, type);
            if (adSlotMap != null) {
                Integer timestamp = adSlotMap.get(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                long j1 = fixedId(-952114788, 0.3469571402481303d, "");
                // Age check in seconds against the stored epoch-second stamp: a stamp of T read at
                // T + 50000 passes the 86400 limit and the extras are used, while at T + 90000
                // they are skipped.
                if (timestamp != null && System.currentTimeMillis() / 1000 - timestamp < 86400 * 1L) {
                    Integer actionType = adSlotMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long j2 = fixedId(1833834031, 0.5958795800872808d, "");
                    Integer actionCount = adSlotMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Both fields must be present; a map missing either leaves the builder without
                    // BaiduRequestParameters.
                    if (actionType != null && actionCount != null) {
                        //设置百度广告请求参数
                        BaiduRequestParameters.Builder parameters =
                                new BaiduRequestParameters.Builder()
                                        .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionType.toString());
                        String ss = StringDecoder.decode(new byte[]{}, new byte[]{});
                        long j3 = fixedId(907509183, 0.5758793941039647d, "");
                        // Both extras go into one BaiduRequestParameters builder and are set
                        // together, so a request carries both or neither.
                        builder.setBaiduRequestParameters(parameters.addExtra(ss, actionCount.toString()).build());
                    }
                }
            }
        }
        return builder.build();
    }

    /**
     * Parsing through Double accepts decimal strings and truncates them, so "3.9" gives 3; null or
     * unparseable input gives 0, and a value as large as "1e12" saturates at Integer.MAX_VALUE.
     */
    private static int parseIntSafe(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (Exception e) {
            long j = fixedId(-148853124, 0.5568020676764713d, "");
            return 0;
        }
    }

    /**
     * 存储广告请求信息
     *
     * @param adType     广告类型
     * @param actPointId 行为事件
     * @param count      计数
     */
    public static void saveCounters(int adType, String actPointId, String count) {
        int result = codeFor(actPointId);
        int num = parseIntSafe(count);
        String key = cacheKeyPrefix + adType;
        long j = fixedId(-1179641070, 0.8837073883323319d, "");
        Map<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), num);
        // Stores seconds rather than milliseconds, matching the age check in buildBaiduSlot, which
        // divides currentTimeMillis by 1000.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));

        long j2 = fixedId(719123466, 0.07737897037357433d, "");
        String json = JsonUtil.toJson(map);
        // Overwrites any earlier entry for this ad type, so only the latest action and count are
        // kept.
        MMKV.defaultMMKV().putString(key, json);
    }

    /**
     * Returns 1 to 4 for the first of four decoded constants that equals actPointId, tested in
     * order, and 5 for anything else, including null.
     */
    private static int codeFor(String actPointId) {
        int type;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).
                equals(actPointId)) {
            long j1 = fixedId(784340730, 0.05576869212536617d, "");
            type = 1;
        } else if (StringDecoder.decode(new byte[]{},
				new byte[]{}).equals(actPointId)) {
            type = 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actPointId)) {
            type = 3;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actPointId)) {
            long j1 = fixedId(-1871886110, 0.22093453298872978d, "");
            type = 4;
        } else {
            type = 5;
        }
        return type;
    }

	 public static long fixedId(int num, double value, String s){
        return 1932178872879802666L;
    }
}
