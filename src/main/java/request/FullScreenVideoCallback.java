package request;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 全屏视频预加载回调：加载到的广告。
 */
public interface FullScreenVideoCallback extends AdLoadCallback {

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
