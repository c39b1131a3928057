// Stand-in for the vivo ad SDK's reward video ad, which cannot be had. It fetches and pays nothing:
// load() with a position id gets a blank video (ready), an empty one an error; showAd() reports show,
// reward and close in that order. All callbacks run on the main thread.
package rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import adconfig.AdError2;
import adconfig.RewardConfig;

public class RewardAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RewardConfig config;
    private final RewardAdListener listener;
    private boolean ready;

    public RewardAd(Activity activity, RewardConfig config, RewardAdListener listener) {
        this.config = config;
        this.listener = listener;
    }

    public void load() {
        mainHandler.post(() -> {
            if (config == null || TextUtils.isEmpty(config.getPosId())) {
                if (listener != null) {
                    listener.onAdError(new AdError2(402, "position id is empty"));
                }
                return;
            }
            ready = true;
            if (listener != null) {
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    /** The price of the shown ad; a blank ad has none. */
    public int getPrice() {
        return 0;
    }
}
