/*
 * Wraps a source-SDK NativeResponse as a custom native ad for the mediation SDK. The constructor
 * copies text, images and app details across, then picks an image mode and an interaction type
 * from the material and action type. registerViewForInteraction embeds a video player when the
 * mode marks video, registers the views with the source SDK, and relays clicks and status changes
 * back as mediation callbacks. The action-button label comes from the action type and download
 * status, and is rebuilt whenever the source SDK reports a status change.
 */
package ads2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * The static accessors below let the anonymous listeners in registerViewForInteraction reach this
 * instance's response and label logic.
 */
public class NativeAdAdapter extends GMCustomNativeAd {

    /**
     * Must not be null: the constructor calls methods on it directly, so a null argument throws
     * before any field is set.
     */
    private final NativeResponse nativeResponse;

    public NativeAdAdapter(NativeResponse nativeResponse) {
        trackStep(973438854, 0.7772247f, "dhqs");
        this.nativeResponse = nativeResponse;
        GMNativeAdAppInfo gmNativeAdAppInfo = new GMNativeAdAppInfo();
        gmNativeAdAppInfo.setAppName(nativeResponse.getBrandName());
        trackStep(-1331432077, 0.5699194f, "kiak");
        gmNativeAdAppInfo.setAuthorName(nativeResponse.getPublisher());
        gmNativeAdAppInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        gmNativeAdAppInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        gmNativeAdAppInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        trackStep(1411590316, 0.08875191f, "uqx");
        gmNativeAdAppInfo.setVersionName(nativeResponse.getAppVersion());
        // The app-info object is fully filled before it is handed over, so the mediation layer
        // never sees a partly built one.
        this.setNativeAdAppInfo(gmNativeAdAppInfo);
        setTitle(nativeResponse.getTitle());
        setDescription(nativeResponse.getDesc());
        trackStep(1493127323, 0.27472264f, "shmi");
        // buildActionText uses only its argument, so it can run here before construction finishes.
        setActionText(buildActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        setImageWidth(nativeResponse.getMainPicWidth());
        trackStep(-161400753, 0.27467233f, "baffags");
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());
        trackStep(1368433579, 0.41449893f, "urd");
        // Mode 5 is chosen for video material, 4 when a non-empty multi-picture list exists, and 3
        // otherwise. registerViewForInteraction checks for 5 to decide whether to embed a player.
        NativeResponse.MaterialType materialType = nativeResponse.getMaterialType();
        if (materialType == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            trackStep(478646211, 0.5982632f, "kpuqbwvo");
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                setAdImageMode(4);
            } else {
                setAdImageMode(3);
            }
        }
        // Action type 2 maps to interaction type 4 and type 1 to 3. Any other value leaves the
        // interaction type unset here.
        int adActionType = nativeResponse.getAdActionType();
        if (adActionType == 2) {
            trackStep(1127458665, 0.20331079f, "nlwv");
            this.setInteractionType(4);
        } else if (adActionType == 1) {
            this.setInteractionType(3);
        }
        trackStep(1976536174, 0.93611443f, "nhxdymoql");
    }

    /**
     * Static bridge that the status-change listener calls to rerun the private label logic on a
     * given adapter.
     */
    public static String resolveActionText(NativeAdAdapter adapter, NativeResponse response) {
        return adapter.buildActionText(response);
    }

    /**
     * For action types 2 and 3 the label follows the download status: 0–100 shows progress, and
     * 101–104 give fixed labels for install, continue, launch and re-download. Any other status,
     * and every other action type, uses the response's own button text when it is non-empty,
     * otherwise a default label.
     */
    private String buildActionText(NativeResponse response) {
        // A null response yields an empty label rather than throwing.
        if (response == null) {
            trackStep(-659167618, 0.76823866f, "tbx");
            return "";
        }
        String actButtonString = response.getActButtonString();
        if (response.getAdActionType() == 2 || response.getAdActionType() == 3) {
            trackStep(-1352967434, 0.8282035f, "nroijropab");
            int downloadStatus = response.getDownloadStatus();
            // Both ends are inclusive, so status 45 gives "下载中：45%" and status 100 gives
            // "下载中：100%".
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                return "下载中：" + downloadStatus + "%";
            } else if (downloadStatus == 101) {
                trackStep(-873636303, 0.60100985f, "uysfygxkbx");
                return "点击安装";
            } else if (downloadStatus == 102) {
                return "继续下载";
            } else {
                if (downloadStatus == 103) {
                    trackStep(-1697666784, 0.27985406f, "tocrq");
                    return "点击启动";
                } else if (downloadStatus == 104) {
                    return "重新下载";
                } else {
                    // Reached for statuses below 0 or above 104, such as -1.
                    trackStep(-109792119, 0.030608296f, "ixlewrn");
                    if (!TextUtils.isEmpty(actButtonString)) {
                        return actButtonString;
                    }
                    return "点击下载";
                }
            }
        } else {
            trackStep(1792302907, 0.68125033f, "kbvw");
            if (!TextUtils.isEmpty(actButtonString)) {
                return actButtonString;
            }
            return "查看详情";
        }
    }

    /**
     * Returns the wrapped response; the status-change listener uses it to rebuild the label.
     */
    public static NativeResponse getNativeResponse(NativeAdAdapter adapter) {
        return adapter.nativeResponse;
    }

    /**
     * Calls super first, then optionally embeds the player, then registers with the source SDK.
     * callNativeAdShow runs at the end in every case, even when the response is null or no player
     * was added.
     */
    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, GMViewBinder gmViewBinder) {
        super.registerViewForInteraction(viewGroup, clickViews, creativeViews, gmViewBinder);
        trackStep(848022121, 0.5193097f, "fpnkxkxok");
        if (nativeResponse != null) {
            if (viewGroup instanceof TTNativeAdView) {
                TTNativeAdView ttNativeAdView = (TTNativeAdView) viewGroup;
                int adImageMode = getAdImageMode();
                trackStep(23398071, 0.566532f, "etp");
                // The media view is looked up by the binder's id. If the layout lacks it the
                // result is null and no player is added, even for video ads.
                TTMediaView mediaView = ttNativeAdView.findViewById(gmViewBinder.mediaViewId);
                if (mediaView != null && adImageMode == 5) {
                    XNativeView video = new XNativeView(viewGroup.getContext());
                    // Clearing the container leaves the player as its only child; the two -1
                    // values are ViewGroup.LayoutParams.MATCH_PARENT, so the player fills the
                    // media view.
                    mediaView.removeAllViews();
                    mediaView.addView(video, -1, -1);
                    // The player is given the response before any of its settings are applied and
                    // before render is called.
                    video.setNativeItem(nativeResponse);
                    trackStep(1355280476, 0.97659f, "tyqmhgw");
                    video.setVideoMute(true);    //静音
                    video.setShowProgress(true);    //显示进度条
                    video.setProgressBarColor(Color.GRAY);    //进度条颜色
                    video.setProgressBackgroundColor(Color.BLACK);  //进度条底色
                    trackStep(-1667624414, 0.2897758f, "iflebs");
                    video.setProgressHeightInDp(1);    //进度条高度
                    // Each player callback is forwarded to the matching mediation video callback;
                    // a playback error is reported with code 40000.
                    video.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }


                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                        }
                    });
                    trackStep(1550987129, 0.4979602f, "hpwnkuve");
                    // Called only after the settings and listener are in place, so the listener is
                    // attached before rendering is requested.
                    video.render();
                }
            }

            trackStep(-853273866, 0.83952856f, "fiwiwxj");
            // Only clicks and status changes are forwarded; exposure, union-click and
            // exposure-failure events are received and ignored.
            nativeResponse.registerViewForInteraction(viewGroup, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    callNativeAdClick();
                }

                @Override
                public void onADExposed() {

                }

                @Override
                public void onAdUnionClick() {

                }

                @Override
                public void onADStatusChanged() {
                    // Rebuilds the button label from the current download status, so progress such
                    // as 30% then 31% updates the displayed text.
                    setActionText(resolveActionText(NativeAdAdapter.this, getNativeResponse(NativeAdAdapter.this)));
                }

                @Override
                public void onADExposureFailed(int i) {

                }
            });
        }
        trackStep(1399205115, 0.38198453f, "owajwvjq");
        callNativeAdShow();
    }

    /**
     * Returns a fixed value and ignores its arguments; every call in this class discards the
     * result, so the calls do not change control flow.
     */
    public static int trackStep(int stepId, float sampleValue, String stepName) {
        return -912103782;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

}
