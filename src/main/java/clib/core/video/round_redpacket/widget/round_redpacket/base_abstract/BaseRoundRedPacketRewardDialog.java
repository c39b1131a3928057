/*
 * Runs a reward popup screen for the spinning red packet, and only one can be open at a time. The
 * static sShowing flag is set in onCreate, and a second launch that finds it already set finishes
 * at once. The flag is cleared only by dismissWithResult, which also reports the outcome to
 * RoundRedPacketManager. initPage reads the launch extras first, so that reportClick and
 * dismissWithResult can rely on isSpeedUp, autoOpened and speedupSource. Subclasses supply the
 * coin display and call applyLightLevel, reportClick and the closing methods.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import com.app.main.ui.base.BaseToolbarActivity;

import app.redpacket.RoundRedPacketManager;

import annotation.AttrInject;

import app.util2.DateUtils2;
import app.util2.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 转圈红包弹窗
 */
public abstract class BaseRoundRedPacketRewardDialog extends BaseToolbarActivity {

    /**
     * Shared by every instance: true from a successful onCreate until dismissWithResult runs, even
     * across separate launches.
     */
    private static boolean sShowing;
    public boolean readyToClaim;
    public int lightLevel;
    private String speedupSource;
    public boolean isSpeedUp;
    public boolean autoOpened;
    public String today;
    public int largeTimes;
    public int smallTimes;

    public static boolean isShowing() {
        return sShowing;
    }

    public BaseRoundRedPacketRewardDialog() {
        // Passed unchanged to notifyRoundResult on dismissal; nothing in this class sets it to
        // false.
        readyToClaim = true;
    }

    @Override
    public void onCreate(@Nullable @AttrInject Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already run, so a duplicate instance still goes through base setup
        // before it finishes.
        if (sShowing) {
            finish();
            return;
        }
        sShowing = true;
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        // Must run before anything reads isSpeedUp or autoOpened.
        readIntent();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> ToastHelper.showCenteredToast("仅显示极速提现所需的转圈红包数"));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * 档位设置
     */
    public void applyLightLevel(int level) {
        this.lightLevel = level;
        // Rotates iv_light a full turn about its own centre every 2500 ms at constant speed,
        // repeating forever; the level is only stored, not used to vary the animation.
        Animation a = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(2500);
        a.setFillAfter(true);
        a.setRepeatMode(Animation.RESTART);
        a.setInterpolator(new LinearInterpolator());
        a.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_light).startAnimation(a);
    }

    public void readIntent() {
        if (getIntent() != null) {
            speedupSource = getIntent().getStringExtra("speedup");
            autoOpened = getIntent().getBooleanExtra("myClicked", false);
        }
        // Runs even with no intent, so a null or empty "speedup" extra leaves isSpeedUp false.
        isSpeedUp = !TextUtils.isEmpty(speedupSource);
    }


    public void reportClick(boolean isLarge, boolean isDirectNotification) {
        today = DateUtils2.formatNow("yyyy-MM-dd");
        String[] splits;
        if (isSpeedUp) {
            // Speed-up and normal packets keep separate counters under different MMKV keys;
            // today's date text is removed before splitting.
            String time = MMKV.defaultMMKV().decodeString("daily_round_redpacket_speedup_reward_clicked_time", "").replace(today, "");
            splits = time.split(",");
        } else {
            String time = MMKV.defaultMMKV().decodeString("daily_round_redpacket_reward_clicked_time", "").replace(today, "");
            splits = time.split(",");
        }
        try {
            // A leftover "3,1" gives largeTimes 3 and smallTimes 1. An empty string splits into
            // one part, and a non-numeric part throws; in both cases the previous counts are kept.
            if (splits != null && splits.length > 1) {
                largeTimes = Integer.valueOf(splits[0]);
                smallTimes = Integer.valueOf(splits[1]);
            }
        } catch (Exception e) {
        }

        QfqStatistics.create("smallvideo_circle_click").params("smallvideo_circle_type", isSpeedUp ? "加速转圈红包" : "普通转圈红包")
                .params("smallvideo_circle_event", isLarge ? "大额红包" : "小额红包")
                .params("smallvideo_circle_opentype", autoOpened ? "自动打开" : "手动点击")
                .params("smallvideo_circle_misdirection", isDirectNotification)
                .params("smallvideo_circle_large_times", largeTimes)
                .params("smallvideo_circle_small_times", smallTimes)
                .send();
    }

    public int coin;

    /** Keeps the coins the packet holds; subclasses show them and wire their buttons. */
    public void showCoin(int coin) {
        this.coin = coin;
    }

    public void toastAndClose(String message) {
        ToastHelper.showCenteredToast(message);
        // Reports failure and clears the showing flag before the screen closes.
        dismissWithResult(false);
        finish();
    }

    public void dismissWithResult(boolean isSuccess) {
        // Clearing sShowing here is what lets the next popup open.
        RoundRedPacketManager.getInstance().notifyRoundResult(isSuccess, readyToClaim, speedupSource);
        sShowing = false;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public boolean canFinishOnBack() {
        // Answers false to the base class's back-press query.
        return false;
    }

}
