/*
 * Shows an ad dialog described by JSON and then, after a configurable delay, loads a second ad
 * through the SDK registry. The outcome goes back to the caller's DialogCallback. showDialog
 * stores the callback and creates a Handler, then launchAdActivity starts one of two activities
 * and posts a delayed runnable into handleAdType. handleAdType checks that the app is open and
 * sends type 4 or 5 to a loader; the type 4 path can fall back once to a fullscreen ad. Every
 * listener reads the callback field when its event fires, so clearing it in dismissDialog silences
 * later events.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads.core.data.model.AdRequest;
import com.app.sdk.ads.core.model.AdDetailInfo;
import com.app.sdk.ads.core.model.AdPayload;
import app.ad.sdk.feature.popad.pull.PullDialogActivity;
import app.ad.sdk.feature.popad.pull.VideoDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.AdEventListener;
import ads.api.AdSdk;
import ads.api.DialogAdHandler;
import ads.api.RewardVideoHandler;
import codec.StringDecoder;
import app.ads.AdSdkManager;
import app.ad.select.StringUtils2;

public class AdLauncher implements DialogAdHandler {

    /**
     * Created in showDialog on the calling thread's looper, so the delayed runnables run on that
     * thread. handleAdType sets it to null, so launchAdActivity needs a fresh showDialog before it
     * can schedule again.
     */
    private Handler handler;
    /**
     * The caller's callback. It is null before showDialog and after dismissDialog, and each use
     * below checks for null first.
     */
    private DialogCallback callback;

    /**
     * Returns the launcher's current callback, which may be null.
     */
    public static DialogCallback getCallback(AdLauncher launcher) {
        return launcher.callback;
    }

    /**
     * Static entry the delayed runnables use to reach the private handleAdType.
     */
    public static void startAd(AdLauncher launcher, Activity activity, int adType, String adCode, String extra) {
        launcher.handleAdType(activity, adType, adCode, extra);
    }

    /**
     * Static entry the dialog-ad listener uses to start the fallback request in loadFollowUpAd.
     */
    public static void requestFollowUp(AdLauncher launcher, Activity activity, AdRequest request,
                                       String adCode, String extra) {
        launcher.loadFollowUpAd(activity, request, adCode, extra);
    }

    @Override
    public void showDialog(Activity activity, int adType, String adData, DialogCallback callback) {
        // Type 1 is accepted with any data, but type 2 needs non-empty data. Anything else is
        // reported to the caller at once through onDialogResult and never reaches
        // launchAdActivity.
        if (adType == 1 || (adType == 2 && !StringUtils2.isEmpty(adData))) {
            logStep();
            // The callback and handler are set before launching because launchAdActivity posts to
            // the handler and the later listeners report through the callback.
            this.callback = callback;
            handler = new Handler();
            logStep();
            launchAdActivity(activity, adType, adData);
        } else {
            logEvent("", false, 0.6245621340676355);
            if (callback != null) {
                callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        recordTiming("", 5851243442579816041L);
    }

    @Override
    public void dismissDialog() {
        // Clearing the callback does not cancel a posted runnable or an ad already loading. It
        // only stops their events from reaching the caller.
        if (this.callback != null) {
            logEvent("", true, 0.34046189150554085);
            this.callback = null;
        }
    }

    /**
     * Relies on the handler created in showDialog. Types other than 1 and 2 do nothing here.
     */
    public void launchAdActivity(Activity activity, int adType, String adData) {
        if (adType == 1) {
            try {
                recordTiming("", -8603961223506216141L);
                // A malformed JSON string or a missing adConfig throws inside the try. The empty
                // catch below then ends the method without scheduling the follow-up ad or calling
                // the callback.
                JSONObject jSONObject = new JSONObject(adData);
                AdDetailInfo adDetailInfo = new AdDetailInfo();
                adDetailInfo.jsonToObject(jSONObject);
                logEvent("", false, 0.8092486950621969);
                Intent intent = new Intent();
                // The parsed AdDetailInfo is passed to PullDialogActivity as an intent extra, so
                // it must be serializable or parcelable for putExtra.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adDetailInfo);
                intent.setClass(activity, PullDialogActivity.class);
                activity.startActivity(intent);
                logEvent("", false, 0.9506076548011018);
                // Delay in seconds before the configured ad is started, 3 by default.
                int time = adDetailInfo.adConfig.time > 0 ? adDetailInfo.adConfig.time : 3;
                recordTiming("", -6333605052366882181L);
                // Example: adConfig.time 5 posts after 5000 ms, while 0 or a negative value falls
                // back to 3 and posts after 3000 ms.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The follow-up ad type and code come from the parsed config. Because
                        // extra is null here, the loaders skip their JSON parsing and send empty
                        // action and task ids.
                        startAd(AdLauncher.this, activity,
                                adDetailInfo.adConfig.adType,
                                adDetailInfo.adConfig.adCode, null);
                    }

                    public static boolean isPending(float f, int i, double d) {
                        return false;
                    }

                    public static int retryCount(int i, boolean z, float f) {
                        return -1247329580;
                    }

                    public static double delayFactor(long l, String s) {
                        return 0.5887612685728173;
                    }
                }, time * 1000);
                logEvent("", true, 0.37083053105557195);
            } catch (Exception e) {
            }
        } else if (adType == 2) {
            try {
                logStep();
                // Same flow as type 1, but the data is parsed as an AdPayload and shown in
                // VideoDialogActivity.
                JSONObject jSONObject2 = new JSONObject(adData);
                AdPayload adPayload = new AdPayload();
                recordTiming("", -6181403934060257034L);
                adPayload.jsonToObject(jSONObject2);
                Intent intent2 = new Intent();
                intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adPayload);
                intent2.setClass(activity, VideoDialogActivity.class);
                recordTiming("", 5165275090828673987L);
                activity.startActivity(intent2);
                int time2;
                // Example: time -1 gives time2 = 3, so the follow-up starts after 3000 ms.
                if (adPayload.adConfig.time > 0) {
                    logStep();
                    time2 = adPayload.adConfig.time;
                } else {
                    time2 = 3;
                }
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAd(AdLauncher.this, activity, adPayload.adConfig.adType,
                                adPayload.adConfig.adCode, null);
                    }

                    public static long elapsed(long l, float f, int i, double d) {
                        return 4730776192533034851L;
                    }

                    public static String describe(long l, long l1, float f, String s) {
                        return "";
                    }

                    public static boolean isReady(boolean z, long l) {
                        return true;
                    }

                    public static double weight(long l, double d, long l1, boolean z) {
                        return 0.19028688300757501;
                    }

                    public static int priority(float f) {
                        return 1237212986;
                    }
                }, time2 * 1000);
                logEvent("", false, 0.4089494445769335);
            } catch (Exception e2) {
            }
        }
    }

    private void handleAdType(Activity activity, int adType, String adCode, String extra) {
        // Runs at the start of each follow-up, so the handler is gone once the delayed ad starts.
        if (this.handler != null) {
            logStep();
            this.handler.removeCallbacks(null);
            this.handler = null;
        }
        logEvent("", true, 0.16086893537650904);
        // When the app is not open, the dialog is closed if a callback exists and no ad is
        // requested.
        if (!AdSdk.getDisplayUtils().isAppOpen()) {
            if (this.callback != null) {
                this.callback.onDialogClose();
                return;
            }
            return;
        }
        logEvent("", true, 0.6058175467774295);
        // Only types 4 and 5 start a load. Any other configured type ends here without any
        // callback call.
        if (adType == 4) {
            loadRewardVideo(activity, adCode, extra);
        } else if (adType == 5) {
            loadInterstitialAd(activity, adCode, extra);
        }
    }

    /**
     * Requests an ad through createDialogAd. A detailed error triggers one fallback through
     * loadFollowUpAd.
     */
    private void loadRewardVideo(final Activity activity, String adCode, String extra) {
        logEvent("", true, 0.10631329474159024);
        String taskId = "";
        String actionId = "";
        // extra is a JSON object holding the action and task ids. optString yields an empty string
        // for a missing key, and a parse error leaves both ids empty while the request still goes
        // ahead.
        if (!StringUtils2.isEmpty(extra)) {
            try {
                recordTiming("", -4810497144566081786L);
                JSONObject jsonObject = new JSONObject(extra);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                logEvent("", false, 0.5009425665299435);
                e.printStackTrace();
            }
        }
        recordTiming("", -167972211288467871L);
        // Every request uses a fixed 1080x1920 accepted size and the SDK session id as the user
        // id.
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getSessionId())
                .actionId(actionId);
        recordTiming("", -4404442581710665851L);
        final AdRequest rewardRequest = builder.taskId(taskId).build();
        AdEventListener listener = AdSdk.getRegistry().createDialogAd(rewardRequest,
                activity);
        logStep();
        // A null listener means the registry made no ad, so the caller gets onDialogResult
        // immediately.
        if (listener != null) {
            listener.addListener(new AdEventListener.EventListener() {
                @Override
                public void onAdShow(String adInfo) {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onLoaded(String message) {
                    // A loaded ad closes the caller's dialog; the ad itself is handled by the SDK.
                    if (callback != null) {
                        checkState(false, 4240146184545650125L, -1767704892, "");
                        callback.onDialogClose();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                }

                @Override
                public void onErrorDetail(int errorCode, String errorMessage,
                                          String adCode2, String extra) {
                    // Only onErrorDetail supplies a new ad code and extra, and the same request is
                    // retried with them. Plain onError does nothing.
                    requestFollowUp(AdLauncher.this, activity, rewardRequest, adCode2, extra);
                    checkState(true, 8294333140902701994L, 170797040, "");
                }

                public static float sampleRatio() {
                    return 0.35276717F;
                }

                public static int checkState(boolean flag, long stamp, int code, String tag) {
                    return 724002164;
                }

                public static long currentStamp() {
                    return 4867380233440892289L;
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
            logStep();
            return;
        }
        // Reached only when createDialogAd returned null.
        if (callback != null) {
            callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logEvent("", false, 0.8907072194037953);
    }

    private void loadFollowUpAd(Activity activity, AdRequest request, String adCode, String extra) {
        // Fallback for the dialog-ad path. Its own errors report onDialogResult and start no
        // further fallback, so there is at most one retry.
        AdEventListener listener = AdSdk.getRegistry().createFullscreen(request, adCode, extra, activity);
        recordTiming("", -7895908824574272548L);
        // A null listener reports the result straight away and attaches nothing.
        if (listener == null) {
            if (callback != null) {
                callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            recordTiming("", -172556367147546652L);
            return;
        }
        listener.addListener(new AdEventListener.EventListener() {
            @Override
            public void onLoaded(String message) {
                // A successful fallback closes the dialog in the same way as the first attempt.
                if (callback != null) {
                    closeWeight(1073039491, false);
                    callback.onDialogClose();
                }
            }

            @Override
            public void onErrorDetail(int errorCode, String errorMessage,
                                      String adCode2, String extra) {
                if (callback != null) {
                    closeWeight(-1557304226, false);
                    callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static double closeWeight(int code, boolean flag) {
                return 0.14968801487017547;
            }

            @Override
            public void onAdShow(String adInfo) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
        logEvent("", true, 0.16581087222569757);
    }

    /**
     * Loads through createRewardVideo and loadVideo, with the same id parsing and request settings
     * as loadRewardVideo.
     */
    private void loadInterstitialAd(final Activity activity, String adCode, String extra) {
        logStep();
        String taskId = "";
        String actionId = "";
        // An empty or null extra skips parsing, so both ids stay empty.
        if (!StringUtils2.isEmpty(extra)) {
            try {
                JSONObject jSONObject = new JSONObject(extra);
                actionId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logEvent("", true, 0.1508074433762533);
                taskId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        recordTiming("", 5184267360569699542L);
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getSessionId())
                .actionId(actionId);
        logStep();
        AdRequest build = builder.taskId(taskId).build();
        RewardVideoHandler makeRewardVideo =
                AdSdk.getRegistry().createRewardVideo(build, activity);
        logStep();
        if (makeRewardVideo != null) {
            makeRewardVideo.loadVideo(new RewardVideoHandler.VideoListener() {
                @Override
                public void onAdShow(String adInfo) {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onVideoLoaded(String message) {
                    // A loaded video closes the caller's dialog.
                    if (callback != null) {
                        closeStamp(true, false);
                        callback.onDialogClose();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // An error reports onDialogResult, and this path has no fallback request.
                    if (callback != null) {
                        callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    isTracked("", 0.85064906F);
                }

                public static long closeStamp(boolean flag, boolean extraFlag) {
                    return -7732151634296070552L;
                }

                public static boolean isTracked(String tag, float value) {
                    return true;
                }
            });
            logStep();
            return;
        }
        // Reached only when createRewardVideo returned null.
        if (this.callback != null) {
            this.callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logStep();
    }

    /**
     * Has no body, so calls to it do not affect the flow.
     */
    public static void logEvent(String tag, boolean flag, double value) {
    }

    /**
     * Returns a fixed value that no caller shown here reads.
     */
    public static float recordTiming(String tag, long stamp) {
        return 0.5955847F;
    }

    /**
     * Has no body, so calls to it do not affect the flow.
     */
    public static void logStep() {
    }

}
