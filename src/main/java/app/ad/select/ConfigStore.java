package app.ad.select;

import com.tencent.mmkv.MMKV;

import app.ads.core.data.model.AdConfig2;

/**
 * 广告配置与广告位轮换计数的本地存储（MMKV）。
 */
public class ConfigStore {

    private static final String KEY_CONFIG = "ad_config_model";

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key, 0);
    }

    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 保存服务端下发的广告配置（JSON）。
     */
    public static void save(AdConfig2.AdConfigModel model) {
        if (model != null) {
            MMKV.defaultMMKV().encode(KEY_CONFIG, JsonUtil.toJson(model));
        }
    }
}
