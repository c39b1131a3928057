package ad.adapter;

import android.app.Activity;
import android.text.TextUtils;

import ad.core.AdFactory;
import ads.api.RewardVideoHandler;
import ads.api.SplashAd;
import ads.util.AdFacade;
import app.ads.core.data.model.AdCacheInfo;
import app.ads.core.data.model.AdRequest;
import video.RewardVideoListener;

/**
 * 混合视频：两个广告位按全屏视频展示，先用第一个，没有广告或出错时换第二个；
 * 播放结束（关闭）时通过 AdCacheInfo 告知实际展示的广告位与它是第几个（1 或 2）。
 */
public class MixVideoAd implements SplashAd {

    private final Activity activity;
    private final String[] adCodes;

    public MixVideoAd(Activity activity, String adCode, String adCode2) {
        this.activity = activity;
        this.adCodes = new String[]{adCode, adCode2};
    }

    @Override
    public void loadAd(AdCallback adCallback, boolean showLoading) {
        show(0, adCallback, showLoading, -1, null);
    }

    @Override
    public void showAd(AdCallback adCallback) {
        show(0, adCallback, true, -1, null);
    }

    private void show(int index, AdCallback callback, boolean playWhenLoading, int lastCode, String lastMsg) {
        if (index >= adCodes.length) {
            if (callback != null) {
                callback.onError(lastCode, lastMsg);
            }
            return;
        }
        String adCode = adCodes[index];
        RewardVideoHandler handler = null;
        if (!TextUtils.isEmpty(adCode)) {
            AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                    .userId(AdFacade.getAppVersion()).build();
            handler = AdFactory.createVideo(request, activity);
        }
        if (handler == null) {
            show(index + 1, callback, playWhenLoading, 404, "no adloader");
            return;
        }
        handler.showVideo(new RewardVideoListener() {
            @Override
            public void onAdShow(String token) {
                if (callback != null) {
                    callback.onAdShow(adCode);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onSkippedVideo();
                }
            }

            @Override
            public void onVideoComplete(String reqId) {
                if (callback != null) {
                    AdCacheInfo info = new AdCacheInfo();
                    info.setShowAdType(index + 1);
                    info.setRealShowAdCodeId(adCode);
                    callback.onAdClose(info);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                show(index + 1, callback, playWhenLoading, errorCode, errorMessage);
            }
        }, playWhenLoading);
    }
}
