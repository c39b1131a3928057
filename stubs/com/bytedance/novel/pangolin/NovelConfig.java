// Stand-in for the ByteDance novel SDK, com.bytedance.novel, which cannot be had (not served by any
// registry). Plain: it fetches nothing and has no books. Only what the app calls.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

/** The novel settings; only the init listener is used (the ad slots and app facts steer nothing here). */
public class NovelConfig {
    private final INovelInitListener initListener;

    private NovelConfig(INovelInitListener initListener) {
        this.initListener = initListener;
    }

    INovelInitListener getInitListener() {
        return initListener;
    }

    public static class Builder {
        private INovelInitListener initListener;

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder appVersionName(String versionName) {
            return this;
        }

        public Builder appVersionCode(int versionCode) {
            return this;
        }

        public Builder channel(String channel) {
            return this;
        }

        public Builder jsonFileName(String jsonFileName) {
            return this;
        }

        public Builder preAdCodeId(String codeId) {
            return this;
        }

        public Builder midAdCodeId(String codeId) {
            return this;
        }

        public Builder excitingAdCodeId(String codeId) {
            return this;
        }

        public Builder interstitialCodeId(String codeId) {
            return this;
        }

        public Builder bannerAdCodeId(String codeId) {
            return this;
        }

        public Builder endAdCodeId(String codeId) {
            return this;
        }

        public Builder initListener(INovelInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public NovelConfig build() {
            return new NovelConfig(initListener);
        }
    }
}
