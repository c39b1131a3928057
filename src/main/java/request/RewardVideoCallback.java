package request;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励视频预加载回调：加载到的广告。
 */
public interface RewardVideoCallback extends AdLoadCallback {

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
