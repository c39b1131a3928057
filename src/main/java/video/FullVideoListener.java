package video;

import ads.api.AdEventListener;

/**
 * 激励视频监听的基类：各回调默认不做事，子类只覆盖关心的；
 * 播放结束（onLoaded）转给 onVideoComplete，带详情的错误（onErrorDetail）转给 onVerifyError。
 */
public class FullVideoListener implements AdEventListener.EventListener {

    @Override
    public void onLoaded(String adType) {
        onVideoComplete(adType);
    }

    /** 视频播放结束、广告关闭 */
    public void onVideoComplete(String reqId) {
    }

    @Override
    public void onErrorDetail(int code, String errorMessage, String msg, String token) {
        onVerifyError(code, errorMessage, msg, token);
    }

    /** 带广告位信息的错误 */
    public void onVerifyError(int code, String msg, String adIcon, String adClose) {
    }

    @Override
    public void onAdShow(String ad) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onError(int code, String errorMessage) {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onDownloadFinished() {
    }
}
