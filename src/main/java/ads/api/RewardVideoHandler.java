/*
 * Video ad interface with separate load and show calls, both reporting through a VideoListener,
 * with showVideo adding a play-while-loading flag.
 */
package ads.api;

/**
 * 视频广告加载与展示接口。
 */
public interface RewardVideoHandler {

    interface VideoListener {
        void onVideoLoaded(String adType);

        void onAdShow(String token);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onError(int errorCode, String errorMessage);
    }

    void loadVideo(VideoListener listener);

    void showVideo(VideoListener listener, boolean playWhenLoading);
}
