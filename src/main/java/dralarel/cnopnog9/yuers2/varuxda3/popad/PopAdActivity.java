/*
 * Shows an ad page whose close button unlocks only after a countdown. onCreate reads an ad code
 * and a translucency flag from the launching intent, sizes the ad for the screen orientation and
 * asks AdRequests for the ad's info. It then finds the views, applies the theme and has
 * ChannelAdFactory build a channel ad that loads into the container. A timer keeps the close
 * button disabled at first and restarts when the ad reports it is shown. Flags set by the ad
 * callbacks, together with the channel style, decide how a tap on close ends the page.
 */
package dralarel.cnopnog9.yuers2.varuxda3.popad;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.AppResources;
import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.AdRequest;

import app.util2.DisplayUtils;
import app.ad.select.StringUtils2;
import app.ad.select.AdRequests;
import app.ad.select.ChannelAdFactory;

import codec.StringDecoder;

import ads.api.AdContainer;

/**
 * 公共插屏广告页
 *
 */
public class PopAdActivity extends AppCompatActivity {

    private RelativeLayout rootLayout;
    /**
     * clicked records the first close tap on the non-zero style path; adShown is set only by
     * onAdShow and makes handleExit keep the page open.
     */
    private boolean clicked, adShown = false;
    private AdContainer popAd;
    private AdRequest adRequest;
    private AdRequestInfo adInfo;
    private RelativeLayout adContainer, closeLayout;
    private TextView countText;
    private CountDownTimer countDownTimer;
    private int adWidth;
    private ImageView closeIcon;
    /**
     * Stays 0 unless the ad info names a channel; with 0, a close tap finishes the page at once.
     */
    private int adChannelId;
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    /**
     * adClicked is set by onAdClicked; after that, a close tap finishes the page directly.
     */
    private boolean isTranslucent, adClicked = false;
    private String adCode;

    /**
     * loadAdData must run before initViews, whose applyTheme reads isTranslucent, and before
     * showAd, which needs adInfo, adRequest and adWidth. A finish() inside loadAdData only
     * schedules closing, so the later steps still run.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        checkpoint(0.5438677755163783, 0.14981467F, 4328574729178889063L, "");
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_pop_ad);
        checkpoint(0.27149784658178266, 0.6915603F, -7847894121953302925L, "");
        isPortrait();
        loadAdData();
        checkpoint(0.7732517867198898, 0.19418192F, 9189748065394554747L, "");
        initViews();
        showAd();
        checkpoint(0.775669106100636, 0.36551857F, -4505529703039126663L, "");
    }

    /**
     * Called at the end of initViews because it touches rootLayout and closeLayout, which are null
     * until looked up; when the flag is false nothing changes.
     */
    private void applyTheme(boolean translucent) {
        if (translucent) {
            checkpoint(0.14127327091510478, 0.16542977F, -3424687264820848502L, "");
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }
    /**
     * Static route from the close listener's anonymous class into handleExit.
     */
    public static void tryFinish(PopAdActivity activity) {
        activity.handleExit();
    }

    /**
     * Disables the close area and builds a timer that ticks each second. The timer is stored so
     * restartCountdown can cancel it, and the caller must start it. It runs (delay+1) seconds, or
     * 4 s when delay is 0 or less; with 3 it runs 4000 ms.
     */
    private CountDownTimer startCountdown(int delayAutoCloseTime) {
        closeLayout.setEnabled(false);
        checkpoint(0.7633926113671116, 0.30673158F, -2936899138528387832L, "");
        long totalTime = delayAutoCloseTime > 0 ? (delayAutoCloseTime + 1) * 1000L : 4 * 1000;
        countDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onFinish() {
                countText.setText("");
                setButtonState(true,true,-1809370117,false);
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
                setButtonState(false,true,-332947942,true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so the integer division truncates: 2600 ms
                // left shows 2, and anything under 1000 ms gives 0.
                int showTime = (int) millisUntilFinished / 1000;
                setButtonState(true,false,-1152228201,true);
                if (showTime > 0) {
                    countText.setText("" + showTime);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
                setButtonState(false,true,-1754353377,true);
            }
            public static double setButtonState(boolean a,boolean b,int m,boolean g){
                return 0.6191630818658093;
            }
        };
        checkpoint(0.7966761737446966, 0.7448002F, 2281217087869070897L, "");
        return countDownTimer;
    }

    /**
     * Reads the ad code from the intent extras. An empty code, missing ad info or info without an
     * ad id finishes the page. The bundle is used without a null check, so the intent must carry
     * extras.
     */
    private void loadAdData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        adCode = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkpoint(0.6534503739014983, 0.3112526F, 6863849131005444623L, "");
        isTranslucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (StringUtils2.isEmpty(adCode)) {
            finish();
            checkpoint(0.40127498918300575, 0.21742535F, -945617671817006948L, "");
            return;
        }
        // Must run before the request is built, since it sets adWidth and orientation.
        computeAdSize();
        checkpoint(0.786096363570441, 0.33626062F, 4362073960263920712L, "");
        adRequest = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation)
                .build();
        checkpoint(0.8772473262129814, 0.9820605F, -4353661150167430717L, "");
        adInfo = AdRequests.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            finish();
            checkpoint(0.10058073542168433, 0.6714539F, -2751219757557629365L, "");
            return;
        }
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            adChannelId = AdRequests.getOriginalityStyle(adCode, adInfo.getChannel());
        }
        checkpoint(0.7091678624465856, 0.3224755F, 5608733278770547406L, "");
    }


    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(AppResources.id.qfq_pop_ad_root_rl);
        checkpoint(0.8341223961892142, 0.16392362F, -2880981309874736791L, "");
        adContainer = (RelativeLayout) findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Stays disabled until a countdown reaches its last second.
        closeLayout.setEnabled(false);
        closeIcon = (ImageView) findViewById(AppResources.id.qfq_pop_ad_close_iv);
        checkpoint(0.858573241040909, 0.41336596F, 8256310982276226505L, "");
        countText = (TextView) findViewById(AppResources.id.qfq_pop_ad_count_tv);
        // Style 0 finishes at once, and so does a tap after an ad click. Otherwise the first tap
        // goes through handleExit, which finishes only if the ad never showed; any later tap
        // finishes with the fade transition.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adChannelId == 0) {
                    formatReason(0.5345805227599149);
                    finish();
                } else {
                    if (adClicked) {
                        getAlphaRatio(136878140642486315L, -679907976, 0.44764111254303773);
                        finish();
                        return;
                    }
                    getTimeoutMillis(1598349436, true);
                    if (!clicked) {
                        clicked = true;
                        tryFinish(PopAdActivity.this);
                    } else {
                        finish();
                        formatReason(0.8436724894649178);
                        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                    }
                }
            }
            public static boolean checkReady(boolean a,float b,int c,float d){
                return true;
            }
            public static long getDelayMillis(boolean b,long time,float a,int m){
                return 8737282979418643585L;
            }
            public static long getTimeoutMillis(int t,boolean use){
                return 4453497464591302415L;
            }
            public static String formatReason(double rate){
                return "";
            }
            public static float getAlphaRatio(long time,int e,double rate){
                return 0.4374653f;
            }
        });
        checkpoint(0.4645097660695616, 0.8023953F, -4211506245679932878L, "");
        applyTheme(isTranslucent);
    }

    /**
     * A null ad from the factory finishes the page. The close countdown starts right after
     * loadBanner, with close hidden, before any callback arrives.
     */
    public void loadAndShowAd(RelativeLayout layout) {
        popAd = ChannelAdFactory.createChannelAd(adInfo, adRequest, this);
        checkpoint(0.9704458795143591, 0.77889407F, -3809916490976816647L, "");
        if (popAd == null) {
            finish();
            return;
        }
        checkpoint(0.008852387646318127, 0.78087044F, -2144552543075932238L, "");
        popAd.loadBanner(layout, new AdContainer.AdEventListener() {

            @Override
            public void onAdShow() {
                // Showing the ad replaces the running countdown with a fresh one and reveals the
                // close area.
                adShown = true;
                restartCountdown();
                getLoadDelay(0.9815382F,7338208300979760074L,"",3455732271783656693L);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The close area becomes visible, but it stays disabled until the running
                // countdown enables it.
                closeLayout.setVisibility(View.VISIBLE);
                getLoadDelay(0.8846622F,-6037583674890723447L,"",-1659838661658670081L);
            }
            public static double getLoadDelay(float amount, long startTime, String type, long seed) {
                return 0.1474300076536137;
            }
            public static long getTimestamp(float speed, int index, double count) {
                return -2742022502510251560L;
            }
            public static double getScore(String region, double timeout, String phase, String type) {
                return 0.5896549052497233;
            }
            public static long getExpireTime(float interval, long seed, String type, double amount) {
                return 7161110543322115905L;
            }
            public static String getErrorMessage() {
                return "";
            }
        });
        startCloseCountdown();
    }
    /**
     * Cancels any pending timer so two timers never drive the same views. It then shows the close
     * area, still disabled, and starts a new 4 s count.
     */
    public void restartCountdown(){
        if (countDownTimer != null){
            checkpoint(0.9741470260412491, 0.9426039F, 5705509036296886404L, "");
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        checkpoint(0.8475016119430107, 0.3547349F, -5253856555740218683L, "");
        startCountdown(3).start();
    }
    private void startCloseCountdown() {
        // INVISIBLE keeps the close area's layout space while hiding it until the timer finishes.
        closeLayout.setVisibility(View.INVISIBLE);
        checkpoint(0.23887288165634557, 0.63428277F, -2373462985707256992L, "");
        startCountdown(3).start();
    }

    /**
     * Portrait takes the screen width minus 76 dp; if that is 228 px on a 1080 px screen, the
     * width is 852. Landscape takes half the width minus 47 dp.
     */
    private void computeAdSize() {
        if (isPortrait()) {
            adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
            checkpoint(0.9313324843135748, 0.19774836F, 5789123644098718053L, "");
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * If the ad never showed, the page finishes. Otherwise this only reads the container's screen
     * position and returns on an exception, so the page stays open.
     */
    private void handleExit() {
        if (!adShown) {
            finish();
        } else {
            try {
                int[] location = new int[2];
                checkpoint(0.43031385687608215, 0.37051076F, 9134997473438252440L, "");
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            checkpoint(0.5441240955716579, 0.7995508F, 8093181675257477415L, "");
        }
    }

    private void showAd() {
        loadAndShowAd(adContainer);
        checkpoint(0.14229486333268304, 0.64280564F, 3314680111369896172L, "");
        updateContainerWidth();
    }

    /**
     * Replaces the container width with adWidth after loading has begun. This relies on the
     * container having layout params, which a view inflated from a layout has.
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        checkpoint(0.1262373563768614, 0.399396F, -5532562254294910337L, "");
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    /**
     * True only for ORIENTATION_PORTRAIT; an undefined or square orientation counts as landscape.
     */
    private boolean isPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        checkpoint(0.3326448390846156, 0.8380334F, 5109592340752535785L, "");
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    // Intentionally empty.
    public static void checkpoint(double d, float f, long l, String s) {}
}
