/*
 * Shows a dialog built from an AdPayload passed in the Intent: it fills the title and tip text,
 * spins a circle image endlessly and loads a gift icon. It then closes itself after the ad
 * config's time in seconds, or 3 seconds when that time is not positive. A missing or unreadable
 * payload closes the activity at once. onDestroy stops the animation and clears the timer, and
 * back presses are ignored.
 */
package app.ad.sdk.feature.popad.pull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.sdk.R;
import com.app.sdk.ads.core.model.AdPayload;

import codec.StringDecoder;

import ad.core.LockedHandler;

import app.ad.select.ImageLoader;
import app.ad.select.StringUtils2;
import ads.api.AdSdk;

/**
 * 视频弹窗Activity
 * 展示广告弹窗，按广告配置中指定的时间（默认3秒）后自动关闭
 */
public class VideoDialogActivity extends AppCompatActivity {

    /** 广告数据 */
    private AdPayload adData;
    /** 标题文本 */
    private TextView titleView;
    /** 提示文本 */
    private TextView tipView;
    /** 礼物图标 */
    private ImageView giftIcon;
    /** 环形动画图标 */
    private ImageView circleView;
    /** 自动关闭定时器 */
    private LockedHandler countdownTimer;

    /**
     * 读取Activity参数
     */
    private void readIntentData() {
        // Any exception, such as a ClassCastException from a different serializable type, leaves
        // adData null, and onCreate then closes the dialog.
        try {
            Intent intent = getIntent();
            adData = (AdPayload) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        cast_boolean();
    }

    /**
     * 绑定视图控件
     */
    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        record(-8502618333676055361L, 0.7254452116362011d);
        giftIcon = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleView = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(R.id.qfq_pull_dialog_tip_tv);
        trackImpression(0.1380649466702586d, 7485594788944787690L);
        // INVISIBLE rather than GONE keeps the tip's space in the layout when rewards are off.
        if (AdSdk.getDisplayUtils().isRewardEnabled()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
        cast_boolean();
    }

    /**
     * 绑定广告数据到视图
     */
    private void bindData() {
        // Assumes adData is non-null; onCreate calls this only after its null check.
        titleView.setText(adData.text1);
        track_long(0.989904F);
        tipView.setText(adData.text2);

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        rotate.setInterpolator(new LinearInterpolator());
        cast_boolean();
        // Each full turn takes 3500ms. With the linear interpolator and infinite repeats, the
        // circle spins at constant speed until onDestroy clears it.
        rotate.setDuration(3500);
        rotate.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(rotate);

        // The icon is loaded only when one is present with a non-empty URL. Load exceptions are
        // printed and ignored, so the dialog still shows.
        if (adData.icon != null && !StringUtils2.isEmpty(adData.icon.iconUrl)) {
            try {
                record(7739095963759106508L, 0.7698451946488029d);
                ImageLoader.load2(this, giftIcon, adData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        record(3292458271733863084L, 0.39392111640168415d);
    }

    /**
     * 关闭弹窗，退出Activity
     */
    private void closeDialog() {
        finish();
        // Run after finish to set the fade animations for leaving this activity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        cast_boolean();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readIntentData();
        record(-8166921521432318870L, 0.09520924205560632d);
        if (adData != null) {
            bindViews();
            bindData();
            cast_boolean();
            // time is in seconds: for example, 5 gives a 5000ms delay, while 0 or a negative value
            // falls back to 3, or 3000ms.
            int time = adData.adConfig.time;
            if (time <= 0) {
                time = 3;
            }
            cast_boolean();
            countdownTimer = new LockedHandler();
            // The timer is the only way the dialog closes once it has data, since back presses are
            // ignored.
            countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            }, time * 1000L);
            trackShow(true, 0.6456086428505549d, true);
        } else {
            closeDialog();
        }
        cast_boolean();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        record(-5239415925055426225L, 0.32203523654423816d);
        // Stops the endless rotation started in bindData.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (countdownTimer != null) {
            // The field is nulled afterwards, so a later check sees no timer.
            countdownTimer.removeCallbacks(null);
            countdownTimer = null;
        }
    }

    /**
     * Always returns true and ignores its arguments.
     */
    public static boolean record(long value, double flag) {
        return true;
    }

    /**
     * Empty body.
     */
    public static void trackShow(boolean first, double value, boolean second) {}

    /**
     * Empty body.
     */
    public static void cast_boolean() {}

    /**
     * Ignores both arguments and returns a constant.
     */
    public static int trackImpression(double value, long flag) {
        return -1155998850;
    }

    /**
     * Returns a constant whatever value is passed.
     */
    public static float track_long(float value) {
        return 0.28254485F;
    }

    /**
     * The empty body ignores back presses while the countdown runs.
     */
    @Override
    public void onBackPressed() {

    }
}
