package vch.qqf.common.ad.listen;

/**
 * Callbacks of the AdConfig based ad requests of QfqAdLoader.
 */
public interface IAdCallback {

    interface IVideoCallback extends IAdCallback {

        /**
         * End of the video: success and the ad code that was shown (null when none was).
         */
        void onResponse(boolean success, String adCode);

        void onVideoShow(String adCode);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback extends IAdCallback {

        void onResponse(boolean success);

        void onAdShow();
    }
}
