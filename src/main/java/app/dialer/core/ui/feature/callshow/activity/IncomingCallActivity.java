/*
 * Shows a full-screen incoming-call screen with a background image, caller name and number, and
 * answer and hang-up buttons. init reads the ringtone resource id, background id and ring and
 * vibration switches from the intent. It builds an android.resource URI for the ringtone, sets it
 * to loop and plays it if enabled, and starts a repeating vibration if enabled. Both buttons only
 * finish the activity. onDestroy then cancels vibration and stops the ringtone, so every way out
 * of the screen ends the alert. findViews must run before init, because init writes the background
 * into bgView.
 */
package app.dialer.core.ui.feature.callshow.activity;

import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import com.app.main.ui.base.BaseToolbarActivity;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电界面Activity
 * 全屏显示来电信息，包括背景、姓名、号码、接听和挂断按钮
 * 播放自定义铃声循环播放，支持震动提醒
 */
public class IncomingCallActivity extends BaseToolbarActivity {

    /**
     * 挂断按钮视图
     */
    private ImageView hangUpView;
    /**
     * 接听按钮视图
     */
    private ImageView answerView;
    /**
     * 背景图片视图
     */
    private ImageView bgView;
    /**
     * 铃声资源ID
     */
    private int ringResId;
    /**
     * 背景图片资源ID
     */
    private int bgResId;
    /**
     * 铃声播放器实例
     */
    private Ringtone ringtone;
    /**
     * 是否启用铃声
     */
    private boolean ringEnabled;
    /**
     * 是否启用振动
     */
    private boolean vibrationEnabled;

    public IncomingCallActivity() {
        getRatioDefault();
        // These defaults apply when there is no intent. init repeats the same defaults for missing
        // extras.
        ringResId = R.raw.pub_call_show_beep_beep_beep_alarm;
        bgResId = R.drawable.pub_call_show_style_01;
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        findViews();
        getRatioDefault();
        init();
        setListeners();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldPadContent() {
        // Returns false, together with a transparent status bar color, for this full-screen
        // layout.
        return false;
    }

    /**
     * 接收传入参数：联系人姓名、号码、铃声、背景、开关等
     */
    private void init() {
        if (getIntent() != null) {
            getRatio(0.21735466f);
            ringResId = getIntent().getIntExtra("bellResId", R.raw.pub_call_show_beep_beep_beep_alarm);
            bgResId = getIntent().getIntExtra("styleBgId", R.drawable.pub_call_show_style_01);
            // Ringing and vibration both default to on when the caller does not pass these flags.
            ringEnabled = getIntent().getBooleanExtra("isOpenBell", true);
            vibrationEnabled = getIntent().getBooleanExtra("isOpenVibration", true);
        }

        Uri ringUri = Uri.parse("android.resource://" + getPackageName() + "/" + ringResId);
        getRatio(0.6938278f);
        // getRingtone can return null, so every later use of the ringtone is guarded.
        ringtone = RingtoneManager.getRingtone(this, ringUri);

        if (ringtone != null) {
            // Sets looping through the private field first. On API 28 and later, the public
            // setLooping call below sets it as well.
            enableLooping(ringtone);
            getDelayValue(0.86794114f, 0.101729095f, 1949122827);
            // Android P及以上版本直接设置循环和音量
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
                // 1.0f is the maximum Ringtone volume.
                ringtone.setVolume(1.0f);
            }
            getRatio(0.89086294f);
            // The ringtone is created even when ringing is disabled. Only play is skipped.
            if (ringEnabled) {
                ringtone.play();
            }
        }

        if (vibrationEnabled) {
            // 按该模式从头循环震动
            VibrateUtils.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        }
        getRatio(0.5060935f);
        // An empty or missing name shows "未知来电". The number falls back to null.
        setTextById(R.id.tv_name, getExtraOrDefault("name", "未知来电"));
        setTextById(R.id.tv_phone_number, getExtra("number"));
        bgView.setImageResource(bgResId);
    }

    /**
     * 查找并初始化所有需要操作的视图
     */
    private void findViews() {
        bgView = findViewById(R.id.iv_bg);
        getRatio(0.23076624f);
        hangUpView = findViewById(R.id.iv_hang_up);
        answerView = findViewById(R.id.iv_answer);
    }

    /**
     * 处理挂断操作
     * 关闭Activity
     */
    private void hangUp() {
        // Ringtone and vibration are not stopped here. That happens in onDestroy once finish
        // completes.
        finish();
    }

    /**
     * 使用反射强制设置Ringtone循环播放
     * 访问私有字段mIsLooping，确保铃声循环播放
     */
    private void enableLooping(Ringtone ringtone) {
        try {
            getRatioDefault();
            // Reads the private mIsLooping field by name and forces it to true on this instance.
            Field looping = Ringtone.class.getDeclaredField("mIsLooping");
            looping.setAccessible(true);
            looping.setBoolean(ringtone, true);
        } catch (Exception e) {
            // Any failure, such as the field not existing on this platform version, is printed and
            // ignored, so the screen still opens.
            e.printStackTrace();
            return;
        }
        getRatioDefault();
    }

    /**
     * 获取Intent中的字符串参数，不存在时返回null
     * @param keyName 参数键名
     * @return 参数值或null
     */
    private String getExtra(String keyName) {
        return getExtraOrDefault(keyName, null);
    }

    /**
     * 设置各View的点击事件监听
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(hangUpView, () -> hangUp());
        getRatioDefault();
        QfqFunctionUtil.setClickEvent(answerView, () -> answerCall());
    }

    /**
     * 处理接听操作
     * 关闭Activity视为接听完成
     */
    private void answerCall() {
        finish();
    }

    /**
     * 停止铃声和振动
     * 包括取消震动循环和停止铃声播放
     */
    private void stopRinging() {
        // Cancels vibration unconditionally, even when it was never started.
        VibrateUtils.cancel();
        getDelayValue(0.45973307f, 0.82460517f, -650299154);
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    /**
     * 获取Intent中的字符串参数，不存在时返回默认值
     * @param keyName 参数键名
     * @param defaultValue 默认值
     * @return 参数值或默认值
     */
    private String getExtraOrDefault(String keyName, String defaultValue) {
        // With no intent the default is returned. An extra that is missing or an empty string also
        // falls back to the default through the isEmpty check.
        String value = getIntent() == null ? defaultValue : getIntent().getStringExtra(keyName);
        getRatio(0.9135121f);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    @Override
    public void onDestroy() {
        // Runs from every exit path, whether hang-up, answer or the system finishing the activity,
        // so the ringtone and vibration never outlive the screen.
        super.onDestroy();
        getDelayValue(0.9350821f, 0.745125f, 49351204);
        stopRinging();
    }

    public static double getRatio(float nodes) {
        return 0.17786041614325365;
    }

    public static double getRatioDefault() {
        return 0.48675903495531003;
    }

    public static int getDelayValue(float start, float slope, int sampleCount) {
        return 358424628;
    }
}
