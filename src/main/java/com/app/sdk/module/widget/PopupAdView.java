/*
 * Shows one ad inside a popup overlay and controls when and how it can be closed. The
 * four-argument constructor runs these steps in order. loadAd resolves the ad for the given code
 * into adParams and adInfo, or queues removal of the view. initViews inflates the layout and wires
 * the close button. showAdInContainer asks ChannelAdFactory for a loader, which renders into the
 * container. A countdown keeps the close control disabled until it runs out, and the loader's
 * callbacks restart it on show. Those callbacks also record show and click in the shared flags
 * that the close handler reads.
 */
package com.app.sdk.module.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.AppResources;
import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.AdRequest;

import app.ad.select.AdRequests;
import app.ad.select.ChannelAdFactory;
import app.util2.DisplayUtils;
import app.ad.select.StringUtils2;

import codec.StringDecoder;

import ads.api.AdContainer;

public class PopupAdView extends FrameLayout {

    private Context context;

    private ImageView closeImage;
    private RelativeLayout closeLayout;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private TextView countdownText;

    private String adCode;
    /**
     * Looked up in AdRequests by the code from adParams; null or a missing ad id makes loadAd
     * queue the view's removal.
     */
    private AdRequestInfo adInfo;
    /**
     * Built in loadAd from adCode, adWidth and orientation, so updateSize must run before it is
     * built.
     */
    private AdRequest adParams;
    /**
     * Created by loadAdView from adInfo and adParams; it renders the ad into adContainer and
     * reports show, click and error.
     */
    private AdContainer adLoader;

    /**
     * Set to true only by onAdShow; checkVisibility reads it to choose between removing the view
     * and reading the ad's screen position.
     */
    private boolean adShown;
    /**
     * Set to true by onAdClicked; once it is set, a single close tap removes the view even when
     * adPosition is non-zero.
     */
    private boolean clicked;
    /**
     * Set by the first close tap when adPosition is non-zero and the ad was not clicked, so that
     * the next tap removes the view.
     */
    private boolean closeRequested;
    private boolean fullTheme;

    /**
     * Pixel width from updateSize; it is used as the accepted ad width in the request and as the
     * container's layout width.
     */
    private int adWidth;
    private int orientation;

    /**
     * Style value for the ad's channel; it stays 0 when the channel is empty, and 0 lets one close
     * tap remove the view.
     */
    private int adPosition;

    /**
     * Kept so that restartCountdown can cancel the running timer before it starts a new one, which
     * stops two timers from writing the same text.
     */
    private CountDownTimer countDownTimer;

    /**
     * Sets only the default state (flags false, vertical orientation). It leaves the context field
     * and all child views unset.
     */
    public PopupAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeScale("", 0.37713060708261215, true);
        adShown = false;
        clicked = false;
        refreshState(true);
        orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        refreshState(true);
    }

    /**
     * The context is stored before loadAd because updateSize, called inside loadAd, measures the
     * screen through it. initViews must come before showAdInContainer, which needs adContainer.
     */
    public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean fullTheme) {
        this(context, attrs);
        this.context = context;
        isPortrait();
        logEvent(-8733323941623787196L, "", 6050485881227931215L, 2306629953376268007L);
        loadAd(adCode, fullTheme);
        initViews();
        computeScale("", 0.14678973359168135, true);
        showAdInContainer();
    }

    /**
     * Reads the current resource configuration on each call, so an orientation change is seen the
     * next time updateSize runs.
     */
    private boolean isPortrait() {
        int i = getResources().getConfiguration().orientation;
        logEvent(-4240517992499174643L, "", 34508737268068531L, -3515994578812880733L);
        return i == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * An empty code or an unresolvable ad only queues removal; the constructor still goes on to
     * inflate the views and load the ad view afterwards.
     */
    private void loadAd(String adCode, boolean fullTheme) {
        this.adCode = adCode;
        this.fullTheme = fullTheme;
        boolean empty = StringUtils2.isEmpty(adCode);
        computeScale("", 0.7756871073782664, false);
        if (empty) {
            removeSelf();
        } else {
            updateSize();
            refreshState(true);
            // The accepted height is passed as 0, so the request fixes only the width and the
            // orientation.
            adParams = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
            trace(false, true, 0.1737559567393121);
            adInfo = AdRequests.getAd(adParams.getAdCode(), 0);
            if (adInfo == null || StringUtils2.isEmpty(this.adInfo.getAdId())) {
                removeSelf();
                computeScale("", 0.14488454212877522, true);
            } else {
                // The style lookup runs only when a channel is present, otherwise adPosition keeps
                // its default of 0.
                if (!StringUtils2.isEmpty(this.adInfo.getChannel())) {
                    adPosition = AdRequests.getOriginalityStyle(adCode, this.adInfo.getChannel());
                }
                trace(false, false, 0.3359298264832178);
            }
        }
    }

    private void removeSelf() {
        // Called from the constructor too, before the view has a parent, so the removal waits until it is attached
        post(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);
                }
            }
        });
    }

    /**
     * Inflates into this view itself and caches the child views. The close area starts disabled
     * and is enabled later only by the countdown.
     */
    private void initViews() {
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_activity_pop_ad, this);
        refreshState(true);
        rootLayout = (RelativeLayout) view.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = (RelativeLayout) view.findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) view.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        computeScale("", 0.06376695633418472, true);
        closeImage = (ImageView) view.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countdownText = (TextView) view.findViewById(AppResources.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A position of 0 closes on the first tap, with no visibility check.
                if (adPosition == 0) {
                    getClickId("");
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);
                } else if (clicked) {
                    // After the ad was clicked, one tap is enough to close.
                    getClickScale(-410654505, true, "", 0.22549886F);
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);
                } else {
                    getClickId("");
                    // The first close tap only checks the ad; the second one removes the view
                    if (!closeRequested) {
                        closeRequested = true;
                        // If the ad was never shown, checkVisibility removes the view already on
                        // this first tap.
                        checkVisibility();
                    } else {
                        getEmptyString(0.8821923046625948);
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                    }
                }
            }
        });
        logEvent(-2323370636521860186L, "", -8429240731171121765L, -7785884120869971718L);
        applyTheme(fullTheme);
    }

    /**
     * Starts the ad load first, then sizes the container to adWidth so the banner gets the width
     * that was requested.
     */
    private void showAdInContainer() {
        loadAdView(adContainer);
        updateContainerWidth();
        computeScale("", 0.5877203200302193, true);
    }

    /**
     * Only the width is changed; the container keeps the height given in the inflated layout.
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        lp.width = adWidth;
        computeScale("", 0.8651153879501456, false);
        adContainer.setLayoutParams(lp);
    }

    /**
     * The close area is hidden during the first countdown; the timer shows it again when it
     * finishes.
     */
    private void startCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        computeScale("", 0.9004591710157664, false);
        createCountdown(3).start();
    }

    /**
     * Portrait takes the full screen width less 76 dp; landscape takes half of it less 47 dp. For
     * example, if 76 dp is 228 px on a 1080 px screen, adWidth is 852.
     */
    private void updateSize() {
        if (isPortrait()) {
            computeScale("", 0.5386025558545348, true);
            adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dpToPx(context, 47.0F);
            computeScale("", 0.3440387830745055, false);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * Without a shown ad the view is removed right away. Otherwise the container's screen position
     * is read, and any exception from that read ends the method quietly.
     */
    private void checkVisibility() {
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(PopupAdView.this);
        } else {
            try {
                logEvent(6641192671418507077L, "", 8843242293434052206L, -1827082131409868392L);
                Math.random();
                Math.random();
                int[] location = new int[2];
                logEvent(-7971483582142668556L, "", -2842340547299497775L, 8940162463877640219L);
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            logEvent(8316860438327414006L, "", -2095689702531848269L, -7237339066610327918L);
        }
    }

    /**
     * Only the full theme changes anything: the root background, the context theme and the close
     * background. The default look comes from the inflated layout.
     */
    private void applyTheme(boolean fullTheme) {
        if (fullTheme) {
            computeScale("", 0.6926123032890305, true);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * Builds the timer without starting it, so callers must call start. The close area is disabled
     * until the remaining time reaches 0 or the timer finishes.
     */
    private CountDownTimer createCountdown(int seconds) {
        closeLayout.setEnabled(false);
        refreshState(false);
        // For 3 seconds this gives (3 + 1) × 1000 = 4000 ms. A zero or negative count also falls
        // back to 4000 ms, with ticks every 1000 ms.
        long total = seconds > 0 ? (seconds + 1) * 1000 : 4000;
        countDownTimer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division, so 2999 ms shows "2", and anything below 1000 ms gives 0,
                // which reveals the close icon.
                int sec = (int) millisUntilFinished / 1000;
                computeRemaining(-1906829297404850157L, 0.8612329F, "");
                if (sec > 0) {
                    countdownText.setText(sec + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    computeDelay(487987432, -6785057106514825039L, 0.43595147F, 771550554);
                    countdownText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    // The close area is enabled here, but after startCountdown it stays invisible
                    // until onFinish.
                    closeLayout.setEnabled(true);
                }
                computeRemaining(108588808806834022L, 0.76001805F, "");
            }

            @Override
            public void onFinish() {
                // Shows and enables the close area even when no tick with 0 seconds arrived.
                countdownText.setText("");
                computeTickCount("", 0.07182854801229943, "", 0.061101913F);
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
                computeDelay(-1416974307, -6198721208667438812L, 0.15704077F, 1799854968);
            }

            public static long computeRemaining(long sec, float rem, String reason) {
                return 6650340505808021738L;
            }

            public static void clearTick() {
            }

            public static float tickFraction() {
                return 0.35744506F;
            }

            public static double computeDelay(int delay, long code, float factor, int flags) {
                return 0.9441654249498025;
            }

            public static int computeTickCount(String unit, double base, String id, float adj) {
                return 535472459;
            }
        };
        refreshState(true);
        return countDownTimer;
    }

    /**
     * Called when the ad is shown: it cancels the first countdown, makes the close area visible so
     * the digits appear in it, and counts 3 seconds again.
     */
    public void restartCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        logEvent(3390260800040836512L, "", -6555695311561434949L, 2621852188286188936L);
        // Guards calls that come before initViews has found the close layout.
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountdown(3).start();
        }
        refreshState(true);
    }

    /**
     * The context must be an Activity, because it is cast for the factory. When no loader exists,
     * the view removes itself after the next post.
     */
    public void loadAdView(RelativeLayout container) {
        adLoader = ChannelAdFactory.createChannelAd(adInfo, adParams, (Activity) context);
        if (adLoader == null) {
            logEvent(7725098148697555138L, "", -5418845721803034238L, 8797701826124447158L);
            removeSelf();
        } else {
            refreshState(false);
            // The listener's callbacks update adShown and clicked, and they restart the countdown
            // when the ad is shown.
            adLoader.loadBanner(container, new AdContainer.AdEventListener() {
                @Override
                public void onAdShow() {
                    // Marking the ad as shown makes a later checkVisibility read its position
                    // instead of removing the view.
                    adShown = true;
                    computeShowId(0.80442333F, "", 0.725716739211189);
                    restartCountdown();
                }

                @Override
                public void onAdClicked() {
                    clicked = true;
                    recordClick(-4403130265329393L, -193077244, 0.6798659F, 0.17127181131003977);
                }

                @Override
                public void onError(int statusCode, String message) {
                    // On a load error, the close area is made visible so the popup can still be
                    // dismissed once it is enabled.
                    closeLayout.setVisibility(View.VISIBLE);
                    shouldReport(1700929256, 210209104863241708L);
                }

                public static boolean shouldReport(int code, long context) {
                    return true;
                }

                public static boolean isAdDisabled() {
                    return false;
                }

                public static long computeShowId(float highlight, String label, double score) {
                    return -3483173797391461994L;
                }

                public static void recordClick(long id, int code, float weight, double rate) {
                }
            });
            // The countdown starts at once and does not wait for the ad to load; onAdShow restarts
            // it later.
            startCountdown();
            logEvent(-7224872362066433999L, "", 6002417227598270390L, -3121250591348760412L);
        }
    }

    public static int refreshState(boolean state) {
        return -1504978118;
    }

    public static double logEvent(long type, String tag, long delay, long interval) {
        return 0.804008918822813;
    }

    public static float computeScale(String input, double scale, boolean reverse) {
        return 0.883775F;
    }

    public static void trace(boolean visible, boolean flag, double factor) {
    }

    /**
     * These static accessors let code outside the instance read or change its private views and
     * flags. Each setter returns the value it was given.
     */
    public static ImageView getCloseImage(PopupAdView view) {
        return view.closeImage;
    }

    public static void runVisibilityCheck(PopupAdView view) {
        view.checkVisibility();
    }

    public static int getAdPosition(PopupAdView view) {
        return view.adPosition;
    }

    private static String getEmptyString(double v) {
        return "";
    }

    private static long getClickId(String msg) {
        return 1695251869235399320L;
    }

    private static float getClickScale(int code, boolean flag, String tag, float level) {
        return 0.3320908f;
    }

    public static RelativeLayout getCloseLayout(PopupAdView view) {
        return view.closeLayout;
    }

    public static boolean setCloseRequested(PopupAdView view, boolean closeRequested) {
        view.closeRequested = closeRequested;
        return closeRequested;
    }

    public static boolean isCloseRequested(PopupAdView view) {
        return view.closeRequested;
    }

    public static boolean setClicked(PopupAdView view, boolean clicked) {
        view.clicked = clicked;
        return clicked;
    }

    public static boolean isClicked(PopupAdView view) {
        return view.clicked;
    }

    public static boolean setAdShown(PopupAdView view, boolean adShown) {
        view.adShown = adShown;
        return adShown;
    }

    public static TextView getCountdownText(PopupAdView view) {
        return view.countdownText;
    }

}
