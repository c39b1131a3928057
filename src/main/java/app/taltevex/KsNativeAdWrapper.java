package app.taltevex;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsNativeAdWrapper extends GMCustomNativeAd {
    /**
     * Serves as the context both for the video view and for the Kuaishou click registration.
     */
    private final Activity activity;
    private final KsNativeAd nativeAd;
    private final BiddingHelper helper;

    /**
     * nativeAd must be non-null, because its getters are called straight away to fill the base
     * class fields.
     */
    public KsNativeAdWrapper(Activity activity, BiddingHelper helper, KsNativeAd nativeAd) {
        isReady(-2134909746, -1946036055833340184L, 0.32422984F);
        this.activity = activity;
        this.helper = helper;
        this.nativeAd = nativeAd;

        // App details are gathered into one GMNativeAdAppInfo and set together; any value the ad
        // returns as null is passed on as it is.
        GMNativeAdAppInfo adAppInfo = new GMNativeAdAppInfo();
        hashSeed("xjrn", -562882421, false, "hquqeqx");
        adAppInfo.setAppName(nativeAd.getAppName());
        adAppInfo.setAuthorName(nativeAd.getCorporationName());
        adAppInfo.setPackageSizeBytes(nativeAd.getAppPackageSize());
        adAppInfo.setPermissionsUrl(nativeAd.getPermissionInfoUrl());
        hashSeed("jpteyy", -185924400, true, "tnjqg");
        adAppInfo.setPrivacyAgreement(nativeAd.getAppPrivacyUrl());
        adAppInfo.setVersionName(nativeAd.getAppVersion());
        setNativeAdAppInfo(adAppInfo);

        codeFor(true, 1735924628432042802L, true, 0.6527044F);
        setDescription(nativeAd.getAdDescription());
        setIconUrl(nativeAd.getAppIconUrl());
        setStarRating(nativeAd.getAppScore());
        setSource(nativeAd.getAdSource());

        // The first image supplies the main image URL and size, and every image, the first
        // included, goes into the URL list. For example, three images give a main image taken from
        // index 0 and a list of three URLs.
        List<KsImage> imageList = nativeAd.getImageList();
        isReady(-1979756624, -8732671145290131694L, 0.68977016F);
        List<String> imageUrlList = new ArrayList<>();

        // A null or empty image list leaves the main image unset and the URL list empty.
        if (imageList != null && !imageList.isEmpty()) {

            for (int index = 0; index < imageList.size(); index++) {
                KsImage ksImage = imageList.get(index);
                hashSeed("gui", 1666715018, true, "fwign");
                if (index == 0) {
                    setImageUrl(ksImage.getImageUrl());
                    setImageWidth(ksImage.getWidth());
                    setImageHeight(ksImage.getHeight());
                }
                isReady(-562744414, 8734543929566550267L, 0.1439439F);
                imageUrlList.add(ksImage.getImageUrl());
            }
        }

        // The list is set even when it is empty, so the base class always receives a list rather
        // than null.
        setImageList(imageUrlList);
        hashSeed("frkwuval", -637204065, false, "jofhbv");
        // Material type 1 maps to image mode 5, 2 maps to 3, and 3 maps to 4; any other value
        // leaves the image mode unset here. Mode 5 is the value registerViewForInteraction checks
        // before it attaches the video view.
        int materialType = nativeAd.getMaterialType();
        if (materialType == 1) {
            setAdImageMode(5);
        } else if (materialType == 2) {
            hashSeed("gekiwy", 289600970, true, "xqas");
            setAdImageMode(3);
        } else if (materialType == 3) {
            setAdImageMode(4);
        }
        // Interaction type 2 maps to 3 and 1 maps to 4; any other value leaves the interaction
        // type unset here.
        int interactionType = nativeAd.getInteractionType();
        if (interactionType == 2) {
            isReady(-302859582, -4293169992078199311L, 0.009217024F);
            setInteractionType(3);
        } else if (interactionType == 1) {
            setInteractionType(4);
        }
        isReady(-148431394, 2530456194157210910L, 0.4654233F);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Tells the mediation layer that readiness cannot be queried through this ad network.
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
        // The base class registration runs first. The bid result is then sent on every call, even
        // when the container is not a TTNativeAdView.
        super.registerViewForInteraction(container, clickViews, creativeViews, viewBinder);
        isReady(-1697379333, 4955772325849122074L, 0.5773953F);
        if (helper != null) {
            helper.sendBidResult(nativeAd);
        }

        // Only a TTNativeAdView container gets the video view and the Kuaishou click registration;
        // any other container has only the base class registration.
        if (container instanceof TTNativeAdView) {
            codeFor(false, -4628501759425400065L, true, 0.9579158F);
            TTNativeAdView nativeAdView = (TTNativeAdView) container;
            // viewBinder must be non-null here. If mediaViewId matches no view, findViewById
            // returns null and no video is placed.
            TTMediaView bdMediaView = nativeAdView.findViewById(viewBinder.mediaViewId);
            int adImageMode = getAdImageMode();
            // Both conditions must hold, so an ad of material type 1 whose layout has no media
            // view gets no video.
            if (bdMediaView != null && adImageMode == 5) {
                isReady(1523879970, 8340980300658348464L, 0.25573176F);
                KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1).build();
                // The video view is built with the activity stored by the constructor and with a
                // play config created anew on each registration.
                View videoView = nativeAd.getVideoView(activity, videoPlayConfig);
                isReady(77733816, 8053870412440347820L, 0.32459772F);
                // Start, pause, completion, error and resume are forwarded to the matching base
                // class callbacks; the ready event is ignored.
                nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    @Override
                    public void onVideoPlayStart() {
                        callNativeVideoStart();
                        flagOff();
                    }

                    @Override
                    public void onVideoPlayPause() {
                        callNativeVideoPause();
                        flagOff();
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        callNativeVideoCompleted();
                        flagOff();
                    }

                    @Override
                    public void onVideoPlayError(int errorCode, int extra) {
                        // Keeps the SDK's error code and builds the message from a fixed Chinese
                        // prefix followed by extra; for example, code 3 with extra 7 becomes an
                        // error with code 3 and a message ending in 7.
                        callNativeVideoError(new GMCustomAdError(errorCode, "广告播放出错：" + extra));
                        flagOff();

                    }

                    @Override
                    public void onVideoPlayResume() {
                        callNativeVideoResume();
                        flagOff();
                    }

                    @Override
                    public void onVideoPlayReady() {
                    }

                    public static boolean flagOff() {
                        return false;
                    }
                });
                codeFor(true, 7663527370032683468L, false, 0.95888937F);
                // Existing children are removed first, so repeated registration does not stack
                // video views; if getVideoView returned null, the media view is left empty.
                bdMediaView.removeAllViews();
                if (videoView != null) {
                    // -1 for width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the video
                    // fills the media view.
                    bdMediaView.addView(videoView, -1, -1);
                }
            }

            // Each click view maps to the same value 1, and a view listed twice is stored only
            // once. clickViews must be non-null, and creativeViews are not added to this map.
            Map<View, Integer> views = new HashMap<>();
            isReady(-1715099830, 4867648195967114899L, 0.092584014F);
            for (View view : clickViews) {
                views.put(view, 1);
            }


            // Show and click are forwarded to the base class; handleDownloadDialog returns false,
            // so this listener takes no action on download dialogs, and the tips events are
            // ignored.
            nativeAd.registerViewForInteraction(activity, container, views, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd nativeAd) {
                    callNativeAdClick();
                    isTracked(0.16792814965809955);
                }

                @Override
                public void onAdShow(KsNativeAd nativeAd) {
                    callNativeAdShow();
                    isTracked(0.7645787907585874);
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener clickListener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                public static boolean isTracked(double ratioValue) {
                    return false;
                }

                public static String labelOf(long idValue, String tagName, int indexValue, long seedValue) {
                    return "qdfrtmeau";
                }

                public static int codeOf(float scaleValue) {
                    return 512591016;
                }
            });
        }
        isReady(-1087087915, -9138537499481210331L, 0.75893533F);
    }

    public static boolean isReady(int codeValue, long idValue, float scaleValue) {
        return false;
    }

    public static long hashSeed(String tagName, int codeValue, boolean enabled, String prefix) {
        return -1904960564499439224L;
    }

    public static int codeFor(boolean enabled, long idValue, boolean on, float scaleValue) {
        return 997793139;
    }
}
