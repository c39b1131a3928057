// Stand-in for the ByteDance content SDK (drama, news, video and live feeds), com.bytedance.sdk.dp, which
// cannot be had (not served by any registry). Plain: it fetches nothing and has no content; its widgets
// are an empty Fragment or View. Only what the app calls.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    private final InitListener initListener;
    private IDPPrivacyController privacyController;

    private DPSdkConfig(InitListener initListener) {
        this.initListener = initListener;
    }

    InitListener getInitListener() {
        return initListener;
    }

    public void setPrivacyController(IDPPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    public static class LiveConfig {
        private String generalAppId;

        public LiveConfig setGeneralAppId(String generalAppId) {
            this.generalAppId = generalAppId;
            return this;
        }
    }

    public static class Builder {
        private InitListener initListener;

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(initListener);
        }
    }
}
