// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.HashMap;
import java.util.Map;

/**
 * A load request. It keeps the extra objects (read back by getParams), the GDT option, the ad count and the
 * image size; the other settings only steer real networks and are taken and ignored.
 */
public abstract class GMAdSlotBase {
    private final Map<String, Object> params;
    private final GMAdSlotGDTOption gdtOption;
    private final int adCount;
    private final int imageWidth;
    private final int imageHeight;

    GMAdSlotBase(Builder<?> builder) {
        params = new HashMap<>(builder.params);
        gdtOption = builder.gdtOption != null ? builder.gdtOption : new GMAdSlotGDTOption.Builder().build();
        adCount = Math.max(1, builder.adCount);
        imageWidth = builder.imageWidth;
        imageHeight = builder.imageHeight;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gdtOption;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getWidth() {
        return imageWidth;
    }

    public int getHeight() {
        return imageHeight;
    }

    /** The setters the slot builders share; each returns its own builder. */
    public abstract static class Builder<B extends Builder<B>> {
        private final Map<String, Object> params = new HashMap<>();
        private GMAdSlotGDTOption gdtOption;
        private int adCount = 1;
        private int imageWidth;
        private int imageHeight;

        @SuppressWarnings("unchecked")
        B self() {
            return (B) this;
        }

        public B setExtraObject(String key, Object value) {
            params.put(key, value);
            return self();
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            gdtOption = option;
            return self();
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return self();
        }

        public B setAdCount(int count) {
            adCount = count;
            return self();
        }

        public B setImageAdSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return self();
        }

        public B setUserID(String userId) {
            return self();
        }

        public B setDownloadType(int type) {
            return self();
        }

        public B setBidNotify(boolean notify) {
            return self();
        }

        public B setOrientation(int orientation) {
            return self();
        }

        public B setMuted(boolean muted) {
            return self();
        }

        public B setVolume(float volume) {
            return self();
        }

        public B setRewardAmount(int amount) {
            return self();
        }

        public B setRewardName(String name) {
            return self();
        }

        public B setCustomData(Map<String, String> customData) {
            return self();
        }
    }
}
