package video;

import ads.api.RewardVideoHandler;

/**
 * 视频广告监听的基类：各回调默认不做事，子类只覆盖关心的；播放结束（onVideoLoaded）转给 onVideoComplete。
 */
public class RewardVideoListener implements RewardVideoHandler.VideoListener {

    @Override
    public void onVideoLoaded(String adType) {
        onVideoComplete(adType);
    }

    /** 视频播放结束、广告关闭 */
    public void onVideoComplete(String reqId) {
    }

    @Override
    public void onAdShow(String token) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
    }
}
