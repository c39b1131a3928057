/*
 * Shows a banner ad from the ad SDK inside this layout and shows it again on a fixed interval
 * while the host FragmentActivity is alive. refreshAd drives everything: it defers itself through
 * a main-thread Handler until intervalMillis has passed since lastRefreshTime, creates one
 * SplashAd2 on first use for the ad code read from XML, then shows it and schedules the next run.
 * A lifecycle observer, added when the ad is first created, refreshes on resume and drops pending
 * refreshes on pause. Window attach and detach add and remove that observer. Load state reaches
 * the host only through BannerListener.onStateChanged.
 */
package ads.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.core.data.model.AdRequest;
import ads.AppResources;
import ads.api.AdSdk;
import ads.api.SplashAd2;
import ads.util.AdFacade;
import ads.core.DisplayUtils;

/**
 * 按间隔定时刷新的Banner广告视图。
 */
public class BannerAdView extends RelativeLayout {



    /**
     * 当前广告位代码
     */
    private final String adCode;
    /**
     * 广告刷新消息句柄，注意内存清除
     */
    private final Handler handler;

    /**
     * Created once by refreshAd and reused for every later refresh. Detaching dismisses it but
     * keeps the reference, so a later refresh shows the same instance again.
     */
    private SplashAd2 bannerAd;
    private long intervalMillis;

    /**
     * 上次刷新时间
     */
    private long lastRefreshTime;

    /**
     * Gets true when the ad shows and false on creation failure, error, close or dismiss. It may
     * be null, and every call site checks for that.
     */
    private BannerListener callback;
    private LifecycleEventObserver lifecycleObserver;

    /**
     * ON_RESUME runs refreshAd, which still waits out the interval, so resuming soon after a show
     * only reschedules. ON_PAUSE clears pending refreshes but keeps lastRefreshTime. Other events
     * change nothing.
     */
    private void handleLifecycle(LifecycleOwner source, Lifecycle.Event event) {
        if(event == Lifecycle.Event.ON_RESUME) {
            refreshAd();
        } else {
            describeRatio(0.7666326204178463);
            if(event == Lifecycle.Event.ON_PAUSE) {
                 handler.removeCallbacksAndMessages(null);
            }
        }
    }

    public BannerAdView(Context context) {
        this(context, null);
        bannerTag();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the observer that onDetachedFromWindow removed, so a view that leaves the window
        // and comes back still reacts to resume and pause. Before the first ad is created there is
        // no observer to add.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // 确保不会泄露这个
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        bannerTag();
        if (null != bannerAd) {
            bannerAd.dismiss();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerListener callback) {
        this.callback = callback;
        checkFlag("aayauavcqo", false, "ulkyvdyi", 0.06374657F);
    }

    public interface BannerListener {
        static double computeWeight(boolean z, String str, boolean z2) {
            return 0.012555015356089938d;
        }

        static boolean isEnabledFor(double d) {
            return false;
        }

        static int priorityOf(String str, boolean z, float f, double d) {
            return -1609456194;
        }

        static long defaultDelay() {
            return -7785076910996307034L;
        }

        void onStateChanged(boolean loaded);
    }

    /**
     * Resetting lastRefreshTime to 0 turns off the interval check, so the next refreshAd call
     * shows an ad at once instead of deferring.
     */
    public void cancelRefresh() {
        handler.removeCallbacksAndMessages(null);
        checkFlag("qoxcnkbx", false, "wxgpwvg", 0.8979386F);
        lastRefreshTime = 0;
    }

    /**
     * refreshAd runs right after the new value is stored, so a shorter interval can let an overdue
     * show happen immediately.
     */
    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        refreshAd();
        describeRatio(0.07158926272413879);
    }

    /**
     * 刷新Banner广告，距上次刷新不足间隔时延后执行
     */
    public void refreshAd() {
        final long presentTime = SystemClock.uptimeMillis();
        checkFlag("wxneifvwgg", true, "ayomx", 0.54090303F);
        // For example, with intervalMillis 30000, lastRefreshTime 100000 and presentTime 110000,
        // only 10000 ms have passed. The run is posted for 30000 - 110000 + 100000 = 20000 ms
        // later. A lastRefreshTime of 0 means nothing has been shown yet and skips the wait.
        if(lastRefreshTime != 0 && presentTime - lastRefreshTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refreshAd, intervalMillis - presentTime + lastRefreshTime);
            return;
        }
        checkFlag("kter", false, "boxemgwviv", 0.62458575F);
        Context context = getContext();
        // Only a FragmentActivity host gets an ad, because both the SDK call and the lifecycle
        // observer need one. With any other context the method does nothing after the deferral
        // check.
        if( context instanceof FragmentActivity) {
            Activity parent = (Activity)context;
            if(parent.isFinishing() || parent.isDestroyed()) {
                return;
            }
            if(bannerAd == null) {
                FragmentActivity activity = (FragmentActivity) context;
                bannerTag();
                final int screenWidth = DisplayUtils.getScreenWidth(activity.getApplicationContext());

                AdRequest request = new AdRequest.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(screenWidth, 0)
                        .userId(AdFacade.getAppVersion())
                        .build();
                describeRatio(0.47861477062454083);
                bannerAd = AdSdk.getRegistry().createSplashAd(request, activity);
                if(lifecycleObserver == null) {
                    lifecycleObserver = this::handleLifecycle;
                    activity.getLifecycle().addObserver(lifecycleObserver);
                }
            }


            // A null ad from the registry is reported as not loaded, and no retry is scheduled
            // here. The next attempt comes only from resume or an explicit call.
            if(bannerAd == null) {
                checkFlag("icmhhnrbqy", true, "psfjvtp", 0.06326634F);
                if(callback != null) {
                    callback.onStateChanged(false);
                }
            } else {

                bannerTag();
                // The timestamp is set before showing, so calls arriving within the interval defer
                // even if this show later fails.
                lastRefreshTime = SystemClock.uptimeMillis();
                bannerAd.dismiss();
                bannerAd.showSplash(this, new SplashAd2.Listener() {

                    @Override
                    public void onAdShow() {
                        if(callback != null) {
                            notifyState(0.7211685F, 289228826, true, 0.2709015F);
                            callback.onStateChanged(true);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if(callback != null) {
                            recordFailure(-1657026711, 0.71891993F, 0.05922854F, true);
                            callback.onStateChanged(false);
                        }
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdClose() {
                        if(callback != null) {
                            callback.onStateChanged(false);
                        }
                        notifyState(0.80447143F, 610910058, false, 0.98189694F);
                    }

                    @Override
                    public void onDismiss() {
                        if(callback != null) {
                            recordFailure(-1243447919, 0.6086198F, 0.5365549F, true);
                            callback.onStateChanged(false);
                        }
                    }

                    public static void notifyState(float f, int i, boolean z, float f2) {
                    }

                    public static int scoreFor(String str, double d, double d2) {
                        return -1632823112;
                    }

                    public static void recordFailure(int i, float f, float f2, boolean z) {
                    }

                    public static long delayFor(boolean z, long j, boolean z2) {
                        return 3528698426112829104L;
                    }
                });

                /*
                 * 确保只保留一个待执行的刷新。
                 */
                handler.removeCallbacksAndMessages(null);
                describeRatio(0.2082763761819798);
                // Schedules the next refresh a full interval after this show. Because of the
                // removal just above, at most one refresh is ever queued.
                handler.postDelayed(this::refreshAd, intervalMillis);
            }
        }

    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag("dinnyfsk", true, "cye", 0.082621515F);
    }


    /**
     * Every other constructor ends here. The handler uses the main looper, so scheduled refreshes
     * run on the UI thread. With null attrs the interval is 30000 and adCode is null.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        bannerTag();
        handler = new Handler(Looper.getMainLooper());
        TypedArray attributes = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        intervalMillis = attributes.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30_000);
        adCode = attributes.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        describeRatio(0.7798493599597682);
        // Auto-load defaults to false. When it is set, the first refresh runs during construction
        // and shows only if the context is already a live FragmentActivity.
        boolean autoLoad = attributes.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        attributes.recycle();
        if (autoLoad) {
            checkFlag("mesjkwxte", false, "kfksqc", 0.17364633F);
            refreshAd();
        }
    }

    /**
     * Returns a fixed string whatever its argument and changes no state. The same holds for
     * checkFlag and bannerTag below.
     */
    public static String describeRatio(double d) {
        return "thyvya";
    }

    public static boolean checkFlag(String str, boolean enabled, String tag, float penalty) {
        return false;
    }

    public static String bannerTag() {
        return "ybwbvdkobo";
    }
}
