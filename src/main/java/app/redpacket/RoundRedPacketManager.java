/*
 * Runs a repeating lap-progress cycle for a round red packet through one shared manager.
 * refreshRoundViewIndex fetches the target lap count, and onRoundCountLoaded sets the counters and
 * starts a 0–100 progress animation in which each run is one lap. Each lap that ends without being
 * cancelled raises completedRounds. An intermediate lap then goes to claimCoinReward; the final
 * lap notifies listeners, loads a feed ad and, outside drama mode, schedules a reward dialog.
 * completedRounds of -1 means no round is active, pausing follows whether every listener reports
 * paused, and a dialog start blocked by pausing is kept in pendingStart and replayed by onResume.
 * The animator is created only by addListener, so anything that starts or cancels progress needs
 * at least one earlier addListener call.
 */
package app.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.sdk.api.NetworkModule;
import app.sdk.api.ServiceLocator;

import app.model.CoinAwardResponse;
import app.model.RoundIndexResponse;

import app.util2.LazyValue;
import app.util2.NetRequest;
import app.util2.ToastHelper;

public class RoundRedPacketManager {


    /**
     * Holder for the shared manager; its createValue builds the instance through the private
     * constructor, and getInstance reads it from here.
     */
    private static final LazyValue<RoundRedPacketManager> instanceHolder = new LazyValue<RoundRedPacketManager>() {
        @Override
        public RoundRedPacketManager createValue() {
            return new RoundRedPacketManager();
        }
    };

    public static RoundRedPacketManager getInstance() {
        return instanceHolder.getValue();
    }

    /**
     * Callbacks the manager drives; isPaused is polled to decide whether the animation may run or
     * a dialog may open.
     */
    public interface RoundListener {

        boolean isPaused();

        void onProgressComplete(boolean canClick);

        /**
         * Claim outcomes are reported as (true, isRecommend, false) on success or in drama mode,
         * and (false, true, tooManyErrors) on a failed request.
         */
        void onRoundResult(boolean isGetData, boolean isSuccess, boolean isRetry);

        /**
         * Sent with (false, false, false) when index polling gives up, and with (true, enabled,
         * changed) after each loaded lap count.
         */
        void onRoundStateChanged(boolean isShowRoundRecommend, boolean isRecommend, boolean isReLoadRemoteView);

        void onRoundFinished(boolean isShowRoundRecommend, boolean isRecommend, String describeLabel);

        void updateProgress(int progress);

        String getSourceId();
    }

    /**
     * One ValueAnimator is shared by every listener, and each start-to-end run counts as one lap.
     */
    private ValueAnimator progressAnimator;
    /**
     * Last animated value, 0 to 100, and the value a newly added listener receives first.
     */
    private int progress;
    private Handler handler;
    private List<RoundListener> listeners;
    /**
     * Target laps from the server; 0 once rounds are reset or disabled.
     */
    public int roundCount;
    /**
     * Laps finished in the current round; -1 means no round is active.
     */
    private int completedRounds;
    /**
     * Consecutive failed coin claims; a success sets it back to 0.
     */
    private int errorCount;
    /**
     * Failed index requests in a row; onRoundCountLoaded sets it back to 0.
     */
    private int pollCount;
    private boolean dramaMode;
    /**
     * Set when the reward dialog should have opened while every listener was paused.
     */
    private boolean pendingStart;
    /**
     * Created once and then reused, so cancelPendingStart can remove the exact posted instance.
     */
    private Runnable circleRunnable;
    /**
     * True only for a user whose SDK retry count is at most 0 and who has never had the one-time
     * lap skip.
     */
    private boolean newcomerSkipRound;

    private final String skipLastRoundKey = "round_redpacket_first_skip_last_round";
    private boolean isRoundActive() {
        return completedRounds != -1;
    }

    /**
     * Starting at -1 keeps isRoundActive false until a lap count is loaded. The skip flag depends
     * on both the retry count and the MMKV key, so it can be true only until notifyRoundResult
     * stores the key.
     */
    private RoundRedPacketManager() {
        completedRounds = -1;
        listeners = new ArrayList<>();
        newcomerSkipRound = ServiceLocator.getSdkInfo().getRetryCount() <= 0
                && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey);
    }

    public void setDramaMode(boolean isDramaMode) {
        this.dramaMode = isDramaMode;
    }

    public boolean isDramaMode() {
        return dramaMode;
    }

    /**
     * Null and duplicate listeners are ignored. The first accepted listener builds the animator,
     * and every new one is sent the current progress at once so its view matches.
     */
    public void addListener(RoundListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        initProgressAnimator();
        listener.updateProgress(progress);
    }

    /**
     * When the last listener leaves, every pending callback on the handler is dropped, including
     * index retries, the claim retry and the delayed reward dialog.
     */
    public void removeListener(RoundListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
        if (listeners.size() == 0) {
            getMainHandler().removeCallbacksAndMessages(null);
        }
    }

    public int getRoundCount() {
        return roundCount;
    }

    public int getCompletedRounds() {
        return completedRounds;
    }

    /**
     * Sends a GET to video/index. Success passes the open flag and lap count to
     * onRoundCountLoaded; failure retries with a growing delay.
     */
    public void refreshRoundViewIndex() {
        NetRequest.createGet(ServiceLocator.getShareModule().getBaseUrl(), "video/index")
                .execute(new NetworkModule.RequestCallback<RoundIndexResponse>() {
                    @Override
                    public Class<RoundIndexResponse> getClazz() {
                        return RoundIndexResponse.class;
                    }

                    @Override
                    public void onError(String error) {
                        // The delay is pollCount * 500 ms, read before the increment, so failures
                        // one to four retry after 0, 500, 1000 and 1500 ms. The fifth failure
                        // resets rounds and gives up, and pollCount stays above 3 until a success
                        // sets it back.
                        if (pollCount > 3) {
                            resetRoundsOf(RoundRedPacketManager.this);
                            cancelProgressOf(RoundRedPacketManager.this);
                            for (RoundListener listener : listeners) {
                                listener.onRoundStateChanged(false, false, false);
                            }
                        } else {
                            getMainHandler().postDelayed(() -> {
                                retryRefresh();
                            }, pollCount * 500);
                        }
                        pollCount++;
                    }

                    @Override
                    public void onSuccess(RoundIndexResponse data) {
                        if (errorCount > 0) {
                            errorCount = 0;
                        }
                        // A null body is treated as the feature being turned off.
                        if (data == null) {
                            onRoundCountLoaded(false, 0);
                        } else {
                            onRoundCountLoaded(data.isOpen(), data.roundpercount);
                        }
                    }

                    // Skips the retry when a success has set pollCount back to 0 in the meantime.
                    private void retryRefresh() {
                        if (pollCount == 0) {
                            return;
                        }
                        refreshRoundViewIndex();
                    }
                });
    }

    /**
     * Runs after each lap that does not finish the round. In drama mode it reports success and
     * starts the next lap with no request; otherwise it posts a type 2 coin award.
     */
    private void claimCoinReward() {
        if (dramaMode) {
            for (RoundListener listener : listeners) {
                listener.onRoundResult(true, true, false);
            }
            startProgress();
        } else {
            NetRequest.createPost(ServiceLocator.getShareModule().getBaseUrl(), "video/award-coin")
                    .putParam("type", 2)
                    .execute(new NetworkModule.RequestCallback<CoinAwardResponse>() {
                        @Override
                        public Class<CoinAwardResponse> getClazz() {
                            return CoinAwardResponse.class;
                        }

                        @Override
                        public void onSuccess(CoinAwardResponse data) {
                            errorCount = 0;

                            // A null body counts as recommended, so a missing response does not
                            // end the round.
                            boolean isRecommend = data == null || data.isRecommend();

                            if (!isRecommend) {
                                resetRoundsOf(RoundRedPacketManager.this); //重置圈数，再次轮询从第一圈开始
                            }

                            for (RoundListener listener : listeners) {
                                listener.onRoundResult(true, isRecommend, false);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            if (!TextUtils.isEmpty(error) && error.contains("java.net.UnknownHostException")) {
                                ToastHelper.showCenteredToast("请求异常,请查看网络是否正常");
                            } else {
                                ToastHelper.showCenteredToast(error);
                            }

                            // Failures one to three each take the lap back off completedRounds, so
                            // it must be run again. The fourth consecutive failure resets the
                            // round and, after one second, reloads the lap count.
                            boolean tooManyErrors = incrementErrorCount(RoundRedPacketManager.this) > 3;

                            if (tooManyErrors) {
                                resetRoundsOf(RoundRedPacketManager.this); //重置圈数，再次轮询从第一圈开始
                                getMainHandler().postDelayed(() -> {
                                    retryClaim();
                                }, 1_000L);
                            } else {
                                getAndDecrementCompletedRounds(RoundRedPacketManager.this);
                            }

                            for (RoundListener listener : listeners) {
                                listener.onRoundResult(false, true, tooManyErrors);
                            }
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Restarts the lap animation, but startProgress only runs it while a
                            // round is active, so after a reset it only clears progress.
                            resumeProgress(RoundRedPacketManager.this);
                        }

                        private void retryClaim() {
                            refreshRoundViewIndex();
                        }
                    });
        }
    }


    /**
     * 获取随机字符串
     */
    public String generateRandomCode() {

        String str = "";


        for (int j = 0; j < 5; j++) {

            char ch = (char) (int) (Math.random() * 26.0 + 65.0);
            str = str + ch;
        }

        for (int j = 0; j < 3; j++) {

            char ch = (char) (int) (Math.random() * 10.0 + 48.0);
            str = str + ch;
        }


        return str;
    }

    /**
     * Acts only when at least one listener is not paused and a round with a positive lap count is
     * active. It resumes a paused animation and replays a blocked dialog after 200 ms.
     */
    public void onResume() {
        if (!areListenersPaused() && isRoundActive() && roundCount > 0) {
            if (progressAnimator != null) {
                if (progressAnimator.isPaused()) {
                    progressAnimator.resume();
                }
            }

            if (pendingStart) {
                cancelPendingStart();
                getMainHandler().postDelayed(() -> {
                    tryStartRound();
                }, 200);
            }
        }
    }

    /**
     * Pauses only when every listener reports paused, which also holds when no listener is
     * registered.
     */
    public void pauseProgress() {
        if (areListenersPaused()) {
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
        }
    }

    private void cancelPendingStart() {
        if (pendingStart) {
            pendingStart = false;
            getMainHandler().removeCallbacks(circleRunnable);
        }
    }

    /**
     * 显示圈数赏弹窗
     *
     * @param clicked true=用户点击 false=系统展示
     * @param adType 为空且圈数未满、非用户点击时只提示
     */
    public void showRewardDialog(Context context, boolean clicked, String adType) {
        // A call that is not an ad speed-up drops any queued automatic dialog, so the dialog is
        // not shown twice.
        if (TextUtils.isEmpty(adType)) {
            cancelPendingStart();
        }

        boolean roundsComplete = isRoundsComplete();

        // Example: with roundCount 3, completedRounds 1, a system call and an empty adType, the
        // user only sees the toast and no dialog opens.
        if (!roundsComplete && TextUtils.isEmpty(adType) && !clicked) {
            ToastHelper.showCenteredToast(String.format("转满%d圈即可领取大额红包哦", roundCount));
            return;
        }

        Intent intent;
        // Drama mode and the normal mode each open their own dialog activity class.
        if (dramaMode) {
            intent = new Intent(context, RoundRedPacketRewardDialog.class);
        } else {
            intent = new Intent(context, RoundRedpacketRewardDialog.class);
        }

        // The dialog gets whether the user clicked, the newcomer skip state and the speed-up ad
        // type.
        context.startActivity(intent
                .putExtra("myClicked", clicked)
                .putExtra("newcomerSkipRound", newcomerSkipRound)
                .putExtra("speedup", adType));
    }

    /**
     * A true isShowRoundRecommend starts a fresh round at lap 0 and restarts the animation. When
     * the newcomer skip is still pending, the MMKV key is stored so the skip happens only once per
     * install.
     */
    public void notifyRoundResult(boolean isShowRoundRecommend, boolean isRecommend, String describeLabel) {

        if (isShowRoundRecommend) { //开始新的第一圈
            cancelPendingStart();
            completedRounds = 0;

            if (newcomerSkipRound && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey)) {
                MMKV.defaultMMKV().encode(skipLastRoundKey, true);
                newcomerSkipRound = false;
            }
            startProgress();
        }

        for (RoundListener listener : listeners) {
            listener.onRoundFinished(isShowRoundRecommend, isRecommend, describeLabel);
        }
    }

    /**
     * Created on first use with the no-arg Handler constructor, so it is bound to the looper of
     * the thread that calls this first.
     */
    public Handler getMainHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * Setting pollCount to 0 makes any queued retryRefresh return early. Example: a newcomer with
     * roundCount 5 starts at completedRounds 4, so the first lap brings it to 5 and completes the
     * round.
     */
    public void onRoundCountLoaded(boolean enabled, int roundCount) {
        boolean isChanged = false;
        //是否变化了
        pollCount = 0;

        if (enabled && roundCount > 0) {
            // An active round with the same count is left running, so repeated polls do not
            // restart progress.
            if (this.roundCount != roundCount || !isRoundActive()) { //更新了 roundCount
                this.roundCount = roundCount;
                isChanged = true;
                if (ServiceLocator.getSdkInfo().getRetryCount() <= 0 && newcomerSkipRound) {
                    completedRounds = this.roundCount - 1;
                } else {
                    newcomerSkipRound = false;
                    completedRounds = 0;
                }

                startProgress();
            }
        } else {
            resetRounds();
            cancelProgress();
        }

        // isChanged is passed as isReLoadRemoteView, which is true only when the round was
        // restarted.
        for (RoundListener listener : listeners) {
            listener.onRoundStateChanged(true, enabled, isChanged);
        }
    }

    /**
     * Returns true for an empty listener list, so with no listeners the animation is treated as
     * paused.
     */
    private boolean areListenersPaused() {
        boolean stopAll = true;
        for (RoundListener listener : listeners) {
            if (!listener.isPaused()) {
                stopAll = false;
                break;
            }
        }
        return stopAll;
    }

    private void resetRounds() {
        completedRounds = -1;
        roundCount = 0;
    }

    /**
     * After a reset, -1 >= 0 is false, so a round that is not active never counts as complete.
     */
    public boolean isRoundsComplete() {
        return completedRounds >= roundCount;
    }

    /**
     * Builds the animator only once. Its 5-second default is replaced when the app config arrives,
     * and a change made while a lap is running affects how long that lap lasts.
     */
    private void initProgressAnimator() {
        if (progressAnimator != null) {
            return;
        }
        progress = 0;
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(5000L);

        ServiceLocator.getConfigModule().fetchAppJsonConfig(data -> {
            applyCircleInterval(data);
        });

        progressAnimator.addUpdateListener(animation -> {
            onProgressUpdate(animation);
        });
        // On Android, cancel() triggers onAnimationCancel and then onAnimationEnd, so the
        // cancelled flag stops a cancelled lap from being counted.
        progressAnimator.addListener(new AnimatorListenerAdapter() { //每圈都会回调，1圈1回调

            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                traceMessage(4027528739874295103L, 8403319172448743085L);
                cancelled = false;
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
                traceMessage(-7429287048867706646L, -7460286287923823583L);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
                traceMessage(-6108020085138180851L, 5378525070297081343L);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                traceMessage(1343848267628011929L, 7761796167579517073L);
                cancelled = true;
            }

            // Counts the lap first. If the target is reached, listeners are told the round can be
            // clicked; otherwise the lap goes to claimCoinReward.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }

                getAndIncrementCompletedRounds(RoundRedPacketManager.this);

                if (isRoundsComplete()) {

                    for (RoundListener listener : listeners) {
                        traceMessage(-2274121101016808993L, -6526762112034285462L);
                        listener.onProgressComplete(true);
                    }

                    // The activity taken when the last lap ends is used for the feed ad. The
                    // delayed dialog looks up the top activity when it runs.
                    Activity topActivity = ActivityUtils.getTopActivity();
                    traceMessage(3180032136952937588L, 8152610795911847270L);
                    if (!isDramaModeOf(RoundRedPacketManager.this)) {
                        // Only one runnable is ever created, so each later postDelayed and
                        // removeCallbacks uses the same reference.
                        if (getCircleRunnable(RoundRedPacketManager.this) == null) {
                            setCircleRunnable(RoundRedPacketManager.this, () -> {
                                openRewardDialog(ActivityUtils.getTopActivity());
                            });
                        }
                        // Outside drama mode, the reward dialog opens ten seconds after the final
                        // lap unless it is cancelled first.
                        getMainHandler().postDelayed(getCircleRunnable(RoundRedPacketManager.this), 10_000);
                    }
                    traceMessage(3846008051584202433L, -712812753121686128L);
                    ServiceLocator.getConfigModule().fetchAppJsonConfig(data -> {

                        // The config flag chooses between a native feed ad and a regular feed ad,
                        // both loaded for the activity captured when the lap ended.
                        if (data != null && data.optBoolean("isCircleWindowsSupportNativeFeed")) {
                            traceMessage(-1186670763721003712L, 244415775058144618L);
                            ServiceLocator.getVideoModule().loadNativeFeedAd(topActivity, "smallvideo_circlewindows_nativefeed");
                        } else {
                            ServiceLocator.getVideoModule().loadFeedAd(topActivity, "smallvideo_circlewindows_feed");
                        }
                        traceMessage(8349254317488261235L, 5905361180781511930L);
                    });

                    traceMessage(-3762550858132512837L, 2561984540868201453L);
                }else{
                    stopRounds(RoundRedPacketManager.this);
                }
            }

            // If every listener is paused, the dialog is deferred through pendingStart and
            // onResume opens it later.
            private void openRewardDialog(Activity activity) {
                if (areListenersPausedOf(RoundRedPacketManager.this)) {
                    setPendingStart(RoundRedPacketManager.this, true);
                } else {
                    showRewardDialog(activity, true, null);
                }
            }
        });

    }

    /**
     * optInt gives 0 for a missing key, so a missing, zero or negative value falls back to 5
     * seconds. Example: circleInterval 8 sets an 8000 ms lap.
     */
    private void applyCircleInterval(JSONObject data) {
        int rawInterval = data != null ? data.optInt("circleInterval") : 5;
        int wholeSeconds = rawInterval > 0 ? rawInterval : 5;
        long duration = wholeSeconds * 1000;
        progressAnimator.setDuration(duration);
    }

    /**
     * The animator runs from 0 to 100, so the value cast to int is the percentage that is sent to
     * each listener.
     */
    private void onProgressUpdate(ValueAnimator animation) {
        progress = (int) animation.getAnimatedValue();
        for (RoundListener listener : listeners) {
            listener.updateProgress(progress);
        }
    }

    /**
     * Cancelling first makes each call restart the lap from 0. When every listener is paused, the
     * lap starts and pauses at once, so onResume can resume it.
     */
    private void startProgress() {
        cancelProgress();

        if (isRoundActive() && roundCount > 0) {
            boolean skipPause = areListenersPaused();
            progressAnimator.start();
            if (skipPause) {
                progressAnimator.pause();
            }

        }
    }

    /**
     * Resets progress to 0 without notifying listeners, so views keep their last value until the
     * next update.
     */
    private void cancelProgress() {
        if (progressAnimator.isRunning() || progressAnimator.isPaused()) {
            progressAnimator.cancel();
        }
        progress = 0;
    }

    /**
     * Keeps the dialog pending while every listener is paused; otherwise it opens on the top
     * activity as a user click.
     */
    private void tryStartRound() {
        if (areListenersPaused()) {
            pendingStart = true;
            return;
        }
        showRewardDialog(ActivityUtils.getTopActivity(), true,null);
    }

    public static double trackEvent(long n, float f, int n2) {
        return 0.28111666384388645;
    }

    public static long trackAction(String string, String string2, long l, double d) {
        return -4466278378129846480L;
    }

    public static long trackToggle(long l, int n, float f, boolean bl) {
        return 6806691750530256701L;
    }

    public static boolean trackFlag(boolean bl, long l, int n) {
        return true;
    }

    /**
     * These static helpers let the anonymous callbacks read and change the manager's state.
     */
    private static Runnable getCircleRunnable(RoundRedPacketManager instance) {
        return instance.circleRunnable;
    }

    private static Runnable setCircleRunnable(RoundRedPacketManager instance, Runnable value) {
        instance.circleRunnable = value;
        return instance.circleRunnable;
    }

    private static void cancelProgressOf(RoundRedPacketManager instance) {
        instance.cancelProgress();
    }

    private static int incrementErrorCount(RoundRedPacketManager instance) {
        instance.errorCount = instance.errorCount + 1;
        return instance.errorCount;
    }

    private static boolean setPendingStart(RoundRedPacketManager instance, boolean value) {
        instance.pendingStart = value;
        return instance.pendingStart;
    }

    private static void stopRounds(RoundRedPacketManager instance) {
        instance.claimCoinReward();
    }

    private static void resumeProgress(RoundRedPacketManager instance) {
        instance.startProgress();
    }

    private static void resetRoundsOf(RoundRedPacketManager instance) {
        instance.resetRounds();
    }

    private static boolean areListenersPausedOf(RoundRedPacketManager instance) {
        return instance.areListenersPaused();
    }

    /**
     * Returns the value before the change; the callers here ignore it and rely only on the new
     * count.
     */
    private static int getAndIncrementCompletedRounds(RoundRedPacketManager instance) {
        int previous = instance.completedRounds;
        instance.completedRounds = previous + 1;
        return previous;
    }

    private static boolean isDramaModeOf(RoundRedPacketManager instance) {
        return instance.dramaMode;
    }

    private static int getAndDecrementCompletedRounds(RoundRedPacketManager instance) {
        int previous = instance.completedRounds;
        instance.completedRounds = previous - 1;
        return previous;
    }

    private static String traceMessage(long seed, long aux) {
        return "wkl";
    }
}
