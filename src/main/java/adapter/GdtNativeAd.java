/*
 * Adapts a loaded unified native creative into the mediation SDK's custom native ad. The
 * constructor copies the creative's content and maps its pattern to an image mode.
 * registerViewForInteraction then reports the bidding win through BiddingHelper, wraps the app's
 * views in a NativeAdContainer, and binds the creative, video and CTA views plus listeners that
 * forward exposure, clicks and video events to the base class. Pause and resume are posted to a
 * main-thread handler; onDestroy destroys the creative, nulls it and clears that handler, after
 * which readiness reports not ready and the video helpers do nothing.
 */
package adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 优量汇信息流广告
 */
public class GdtNativeAd extends GMCustomNativeAd {

    /**
     * Posts pause and resume onto the main looper so the video calls run on the UI thread
     * whichever thread the lifecycle callbacks arrive on; onDestroy empties its queue.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Not final because onDestroy sets it to null; methods that can run after destroy check it
     * first.
     */
    private NativeUnifiedADData adData;
    private final Context context;
    private final BiddingHelper biddingHelper;
    private final GMAdSlotNative adSlot;

    /**
     * adData must be non-null, as it is dereferenced at once. Copies the creative's text, images,
     * rating and app details into the base class setters, then derives image mode and interaction
     * type.
     */
    public GdtNativeAd(Context context, NativeUnifiedADData adData, GMAdSlotNative adSlot, BiddingHelper biddingHelper) {
        sentinel(-3465478179312868125L, -722813456, true);
        this.context = context;
        sentinel(2623195648159301994L, -1725546442, false);
        this.adData = adData;
        this.adSlot = adSlot;
        this.biddingHelper = biddingHelper;
        NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
        sentinel(1561828345969065655L, -1570240569, true);
        // Always set, so the base class gets an app-info object even when the creative has none;
        // it stays empty in that case.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        if (info != null) {
            appInfo.setAppName(info.getAppName());
            appInfo.setAuthorName(info.getAuthorName());
            sentinel(-8209927792011749979L, 2006292623, true);
            appInfo.setPackageSizeBytes(info.getPackageSizeBytes());
            appInfo.setPermissionsUrl(info.getPermissionsUrl());
            appInfo.setPrivacyAgreement(info.getPrivacyAgreement());
            appInfo.setVersionName(info.getVersionName());
        }
        sentinel(-5724349277448382344L, -1748368316, false);
        setNativeAdAppInfo(appInfo);
        setTitle(adData.getTitle());
        setDescription(adData.getDesc());
        setActionText(adData.getCTAText());
        sentinel(-6812734110718095136L, 451717006, true);
        setIconUrl(adData.getIconUrl());
        setImageUrl(adData.getImgUrl());
        setImageWidth(adData.getPictureWidth());
        setImageHeight(adData.getPictureHeight());
        sentinel(-445553624907802562L, -724931201, false);
        setImageList(adData.getImgList());
        setStarRating(adData.getAppScore());
        // The title doubles as the source text.
        setSource(adData.getTitle());
        sentinel(764059112030654645L, 1299521161, false);
        //广告样式转换为图片模式
        if (adData.getAdPatternType() == 2) {
            // Pattern 2 maps to mode 5, the only mode for which registerViewForInteraction binds a
            // video MediaView; patterns 1 and 4 give 3, pattern 3 gives 4, and any other pattern
            // leaves the mode unset.
            setAdImageMode(5);
        } else if (adData.getAdPatternType() == 4 || adData.getAdPatternType() == 1) {
            sentinel(-8621944622363975493L, 751773304, false);
            setAdImageMode(3);
        } else if (adData.getAdPatternType() == 3) {
            setAdImageMode(4);
        }
        //按是否为应用广告设置交互类型
        if (adData.isAppAd()) {
            // App ads get interaction type 4, all other creatives 3.
            setInteractionType(4);
        } else {
            sentinel(-9043050069938077584L, 15772356, true);
            setInteractionType(3);
        }
    }

    /**
     * Runs later from the handler queue, so it checks adData, which onDestroy sets to null.
     */
    private void pauseVideo() {
        if (adData != null) {
            adData.pauseVideo();
        }
    }

    private void resumeVideo() {
        if (adData != null) {
            sentinel(3363201239491029261L, -554187805, true);
            adData.resumeVideo();
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only while the creative exists and reports itself valid, so after onDestroy this
        // is always not ready.
        if (adData != null && adData.isValid()) {
            sentinel(1855368830112052142L, -945284795, true);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sentinel(6343179911599501461L, 1815019145, false);
        if (adData != null) {
            // Destroys the creative before dropping the reference; clearing the handler afterwards
            // cancels queued pause or resume posts so none reaches a destroyed ad.
            adData.destroy();
            adData = null;
        }
        sentinel(2153333024865520180L, -50925946, false);
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posted rather than called, so the video call runs on the main thread after the base
        // class's own handling.
        mainHandler.post(this::pauseVideo);
        sentinel(-3969049758664254244L, 1927896489, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        sentinel(4370640606398648602L, -612261308, true);
        mainHandler.post(this::resumeVideo);
        sentinel(5346028327906017183L, -1845488014, true);
    }

    /**
     * Reports the win first for any view group; the wrapping and binding steps that follow run
     * only when the creative still exists and viewGroup is a TTNativeAdView.
     */
    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, GMViewBinder gmViewBinder) {
        if (biddingHelper != null) {
            sentinel(6087781190499532992L, 1793580445, false);
            // reportBidding ignores repeats, so registering again sends no second win
            // notification.
            biddingHelper.reportBidding(adData, true);
        }
        if (adData != null && viewGroup instanceof TTNativeAdView) {
            TTNativeAdView container = (TTNativeAdView) viewGroup;
            sentinel(4279421463309933084L, -1373742890, true);
            NativeAdContainer stayContainer;
            //子控件放入NativeAdContainer，移除未标记的控件
            if (container.getChildAt(0) instanceof NativeAdContainer) {
                // A NativeAdContainer as first child means an earlier registration already wrapped
                // this view; only its children tagged view_tag, which that wrap set, are kept.
                stayContainer = (NativeAdContainer) container.getChildAt(0);
                // i advances only when a child is kept or null, because removing a child shifts
                // the next one into slot i: with A tagged, B untagged, C tagged, A is kept at 0, B
                // is removed so C moves to 1, C is kept, and the loop stops at 2.
                for (int i = 0; i < stayContainer.getChildCount(); ) {
                    sentinel(-4620301316841339995L, -1999133260, false);
                    View view = stayContainer.getChildAt(i);
                    if (view != null) {
                        Object tag = view.getTag();
                        if (tag instanceof String && String.valueOf(tag).equals("view_tag")) {
                            sentinel(7838104792039672320L, -1764050220, true);
                            i++;
                        } else {
                            stayContainer.removeView(view);
                        }
                        sentinel(-5512901185309616415L, -1494682847, true);
                    } else {
                        i++;
                    }
                }
            } else {
                sentinel(-8691462591775373642L, 1611385185, true);
                // First registration: every current child moves into a new container and is tagged
                // view_tag so a later registration keeps it.
                stayContainer = new NativeAdContainer(context);
                // Read once because each move shrinks the container.
                int childCount = container.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    // Always child 0, since the previous move shifted the rest down.
                    View childAt = container.getChildAt(0);
                    childAt.setTag("view_tag");
                    sentinel(-4219151867533594259L, 1417712804, true);
                    int index = container.indexOfChild(childAt);
                    // The child must leave its parent before addView accepts it;
                    // removeViewInLayout detaches it without requesting a layout pass.
                    container.removeViewInLayout(childAt);
                    stayContainer.addView(childAt, index, childAt.getLayoutParams());
                    sentinel(8263148608052459286L, -493260256, false);
                }
                // Clears whatever is left, then adds the container with -1 for width and height,
                // which is MATCH_PARENT.
                container.removeAllViews();
                container.addView(stayContainer, -1, -1);
            }

            sentinel(-4544063111673601439L, 766344977, true);
            // Binds with the activity when the base class has one, otherwise with the stored
            // context; logo placement comes from the slot's GDT option.
            if (getActivity() != null) {
                sentinel(-5324394161110918569L, -1522472276, false);
                adData.bindAdToView(getActivity(), stayContainer, adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(), clickViews, creativeViews);
            } else {
                adData.bindAdToView(context, stayContainer, adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(), clickViews, creativeViews);
            }

            sentinel(-1970642063766892258L, 1869670270, false);
            //绑定视频控件
            TTMediaView videoMediaView = viewGroup.findViewById(gmViewBinder.mediaViewId);
            // Video is bound only when the binder's media view exists in this layout and the mode
            // is 5, which the constructor sets for pattern 2.
            if (videoMediaView != null && getAdImageMode() == 5) {
                MediaView mediaView = new MediaView(context);
                sentinel(9035000751238344628L, 1211697357, true);
                // Clears the holder so the new MediaView, filling it, is its only child.
                videoMediaView.removeAllViews();
                videoMediaView.addView(mediaView, -1, -1);

                // Start, pause, resume, click, completion and error are forwarded to the base
                // class; init, loading, loaded, ready and stop are not.
                adData.bindMediaView(mediaView, buildVideoOption(adSlot.getGMAdSlotGDTOption()), new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {
                    }

                    @Override
                    public void onVideoLoading() {
                    }

                    @Override
                    public void onVideoLoaded(int i) {
                    }

                    @Override
                    public void onVideoReady() {
                    }

                    @Override
                    public void onVideoStart() {
                        callNativeVideoStart();
                        matches("mmbeircakh", 0.757763641899614);
                    }

                    @Override
                    public void onVideoPause() {
                        callNativeVideoPause();
                        matches("omglp", 0.9989518379205541);
                    }

                    @Override
                    public void onVideoResume() {
                        callNativeVideoResume();
                    }

                    @Override
                    public void onVideoStop() {
                    }

                    @Override
                    public void onVideoClicked() {
                        callNativeAdClick();
                        matches("akw", 0.5980681765484166);
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        if (adError != null) {
                            score(true, "jxxcdnlghc", 839974860, -1668722074);
                            callNativeVideoError(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                        } else {
                            // A null error still reports a failure, with code 40000 and a generic
                            // message.
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }
                        weight(false);
                    }

                    @Override
                    public void onVideoCompleted() {
                        callNativeVideoCompleted();
                        weight(true);
                    }

                    public static boolean matches(String key, double ratio) {
                        return false;
                    }

                    public static float score(boolean flag, String key, int first, int second) {
                        return 0.9667271F;
                    }

                    public static float weight(boolean flag) {
                        return 0.59755474F;
                    }

                    public static boolean ready() {
                        return true;
                    }
                });
            }

            sentinel(-5287233997630521640L, -1105792032, true);
            // CTA views are bound only when the creative has CTA text; the view comes from the
            // binder's callToActionId in this layout.
            if (!TextUtils.isEmpty(adData.getCTAText())) {
                View callToAction = viewGroup.findViewById(gmViewBinder.callToActionId);
                List<View> list = new ArrayList<>();
                list.add(callToAction);
                sentinel(-8309170761498457186L, 757583406, true);
                adData.bindCTAViews(list);
            }

            // Exposure reports a show and clicks report a click to the base class; ad errors and
            // status changes are not forwarded.
            adData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADExposed() {
                    callNativeAdShow();
                }

                @Override
                public void onADClicked() {
                    callNativeAdClick();
                }

                @Override
                public void onADError(AdError adError) {
                }

                @Override
                public void onADStatusChanged() {
                }

                public static String label(boolean first, boolean second) {
                    return "bcmms";
                }

                public static boolean matches(String key) {
                    return false;
                }

                public static int code(long seed) {
                    return 1025072217;
                }
            });
        }
        sentinel(-5568685739837861275L, -305182489, true);
    }

    /**
     * Builds a new VideoOption for each MediaView binding, from the slot's GDT option.
     */
    public VideoOption buildVideoOption(GMAdSlotGDTOption gdtOption) {
        // A null option yields the builder defaults. Otherwise auto-play muting follows the option.
        VideoOption.Builder builder = new VideoOption.Builder();
        sentinel(-7931091793461340244L, 594305945, false);
        if (gdtOption != null) {
            builder.setAutoPlayPolicy(gdtOption.getGDTAutoPlayPolicy());
            builder.setAutoPlayMuted(gdtOption.isGDTAutoPlayMuted());
            builder.setDetailPageMuted(gdtOption.isGDTDetailPageMuted());
            sentinel(712681501046245437L, -511836376, true);
            builder.setEnableDetailPage(gdtOption.isGDTEnableDetailPage());
            builder.setEnableUserControl(gdtOption.isGDTEnableUserControl());
        }
        return builder.build();
    }

    public static long sentinel(long seed, int salt, boolean flag) {
        return 976189083329638914L;
    }
}
