/*
 * Shows a password-gated debug screen. start launches it, and onCreate wires the confirm button to
 * checkPassword and a tap area to a seven-tap reset. Once the MD5 of the typed text matches a
 * fixed digest, showAppInfo fills a text block with app, channel and SDK values and loads five
 * InfoListView panels, three of them through config callbacks. Tapping the text block or any panel
 * value copies it via copyToClipboard. The static helpers return constants or nothing and ignore
 * their arguments, so their scattered calls never alter control flow.
 */
package app.debuginfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.sdk.component.R;
import app.sdk.component.debuginfo.widget.InfoListView;
import app.sdk.component.debuginfo.widget.item.InfoItem;
import app.client.core.common.SdkManager;

import app.sdk.api.ServiceLocator;

import app.ads.AdSdkManager;

import ads.util.AdFacade;

import app.util.ToastUtils2;

import app.remote.AppJsonConfig;
import app.remote.PullUpAppConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 基础信息测试页面
 */
public class DebugInfoActivity extends AppCompatActivity {


    public static void start(Context context) {
        // A null context returns without launching anything.
        if (context == null) {
            sigmobNoop(0.112164736f, "mfbpo", false);
            return;
        }

        Intent intent = new Intent(context, DebugInfoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
        // start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sigmobNoop(0.32921666f, "skkef", true);
        context.startActivity(intent);
    }

    public static String getSigmobTag() {
        return "tgay";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSigmobTag();

        setContentView(R.layout.activity_qfq_test);
        // The info panels stay empty until checkPassword succeeds, because showAppInfo is reached
        // only from there.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::checkPassword);

        setupWechatToggle();

        sigmobNoop(0.3215813f, "vxgdogif", true);
    }


    private void setupWechatToggle() {
        View toogle_wechat_tv = findViewById(R.id.toogle_wechat_tv);
        toogle_wechat_tv.setOnClickListener(this::onWechatToggleClick);
    }


    /**
     * Time of the previous toggle tap; with clickCount it detects seven taps each at most 800 ms
     * after the one before.
     */
    private long lastClickTime;
    private int clickCount;

    /**
     * A gap over 800 ms restarts the count at 1, otherwise it increments. Example: taps at 0, 300,
     * 600, 900, 1200, 1500 and 1800 ms reach 7 on the seventh tap. That tap clears stored WeChat
     * info, sets login_with_wx_once to true and asks the user to reopen the app.
     */
    private void onWechatToggleClick(View v) {
        if (System.currentTimeMillis() - lastClickTime > 800) {
            getSigmobTag();
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                getSigmobTag();
                // After a reset to 0, the next tap yields 1 whether it comes fast or slow, so a
                // new burst needs seven more taps.
                clickCount = 0;

                SdkManager.getInstance().clearWeChatInfo(getApplicationContext());
                QfqPreferencesUtil.putBoolean(this.getApplicationContext(), "login_with_wx_once", true);

                getTencentChoice(8458643065856074877L);
                ToastUtils2.showToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, so the 800 ms gap is measured from the previous tap, not from the
        // first tap of the burst.
        lastClickTime = System.currentTimeMillis();
        getGdtNoopValue();
    }

    /**
     * Used for all five panels, so tapping a value copies its right-hand text.
     */
    private void setupInfoView(InfoListView infoListView) {
        infoListView.setOnValueClickListener(this::onInfoItemClick);

        getTencentChoice(7128480692957838644L);
    }

    private void onInfoItemClick(InfoItem item) {
        copyToClipboard(item.getRightText());
    }


    private void checkPassword() {
        // The typed text is hashed and compared case-insensitively with a fixed hex digest; a
        // mismatch does nothing and leaves the field for another try.
        String pwd = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
        String ret = EncryptUtils.encryptMD5ToString(pwd);
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(ret)) {
            // 合法
            showAppInfo();

            gdtNoop(false, 6088051590813975118L);

            // Hiding the button after success means showAppInfo cannot be triggered a second time
            // from this screen.
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    public static void gdtNoop(boolean flag, long l) {
    }

    private void showAppInfo() {

        TextView tv_app_info = findViewById(R.id.tv_app_info);
        // StringBuilder.append turns a null value into the text null, so a missing value shows as
        // null instead of throwing.
        StringBuilder builder = new StringBuilder();
        getGdtNoopValue();
        builder.append("应用信息:").append("\n");
        builder.append("appId: ").append(AdFacade.getSavedString()).append("\n");
        builder.append("packageName: ").append(getPackageName()).append("\n");
        builder.append("channelId: ").append(SdkManager.getInstance().getAppConfig().getChannelId()).append("\n");
        getGdtNoopValue();
        builder.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        builder.append("memberId: ").append(AdFacade.getAppVersion()).append("\n");
        builder.append("token: ").append(AdFacade.getCurrentPage()).append("\n");
        builder.append("sdkVersion: ").append(AdFacade.getUid()).append("\n");
        gdtNoop(false, -4898863157767551222L);

        // The component version is two fixed strings joined by a hyphen.
        builder.append("componentVersion: ").append("lme8.gkwxpvf6.cgbsrv9")
                .append("-").append("5.7.9").append("\n");
        builder.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        builder.append("hasDaemon: ").append(hasDaemon()).append("\n");

        builder.append("oaid: ").append(AdSdkManager.getInstance().getAppName()).append("\n");

        getTencentChoice(9015483745252984039L);
        builder.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());

        // The copy handler reads the view's current text when tapped, not this builder.
        tv_app_info.setText(builder);
        bindCopyOnClick(tv_app_info);

        gdtNoop(false, -2152621841321361240L);
        InfoListView rv_template_info = findViewById(R.id.rv_template_info);
        rv_template_info.setTextSize(16);
        // TextUtils.isEmpty also catches a null result, so a failed serialization leaves the panel
        // unfilled but still clickable.
        String template = QfqStringUtil.toJson(ads.util.ServiceLocator.getClient().getConfig());
        if (!TextUtils.isEmpty(template)) {
            getSigmobTag();
            rv_template_info.setJson(template);
        }
        setupInfoView(rv_template_info);

        getGdtNoopValue();
        InfoListView rv_ad_info = findViewById(R.id.rv_ad_info);
        rv_ad_info.setTextSize(16);
        String channel_json = AdFacade.getCachedChannel();
        if (!TextUtils.isEmpty(channel_json)) {
            gdtNoop(true, 4991194151443008442L);
            rv_ad_info.setJson(channel_json);
        }
        setupInfoView(rv_ad_info);

        InfoListView rv_function_info = findViewById(R.id.rv_function_info);
        rv_function_info.setTextSize(16);
        sigmobNoop(0.4545387f, "meybd", false);
        // The bean's toString output is used as the JSON; a null bean maps to null, which the
        // isEmpty check skips.
        ServiceLocator.getConfigModule().fetchPullUpAppConfig(configBean -> {
            String json = configBean == null ? null : configBean.toString();
            getGdtNoopValue();
            if (!TextUtils.isEmpty(json)) {
                rv_function_info.setJson(json);
            }
        });
        // The click listener is attached at once, possibly before the callback has filled the
        // panel.
        setupInfoView(rv_function_info);

        sigmobNoop(0.74242985f, "oipbhx", false);
        InfoListView rv_function_info2 = findViewById(R.id.rv_function_info2);
        rv_function_info2.setTextSize(16);
        // This panel takes the config object through setData rather than JSON; a null config
        // leaves it empty.
        PullUpAppConfig.getInstance().loadConfig(config -> {
            if (config != null) {
                rv_function_info2.setData(config);
            }
        });
        setupInfoView(rv_function_info2);

        getTencentChoice(-4060654621804089767L);
        InfoListView rv_withdraw_info = findViewById(R.id.rv_withdraw_info);
        rv_withdraw_info.setTextSize(16);
        // As above, a null config leaves the withdraw panel empty.
        AppJsonConfig.getInstance().loadConfig(config -> {
            if (config != null) {
                rv_withdraw_info.setData(config);
            }

            gdtNoop(false, 3727355410235174266L);
        });
        setupInfoView(rv_withdraw_info);
        sigmobNoop(0.01711595f, "yihycos", false);
    }

    private void bindCopyOnClick(TextView textView) {
        textView.setOnClickListener(v -> {
            onInfoTextClick(textView, v);
        });
    }

    private void onInfoTextClick(TextView view, View v) {
        CharSequence text = view.getText();
        copyToClipboard(text);
    }

    private void copyToClipboard(CharSequence text) {
        // getSystemService may return null; then nothing is copied and no toast is shown.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        getSigmobTag();
        if (cm != null) {
            // The clip gets a null label; only the text is used.
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        sigmobNoop(0.3489645f, "bspur", false);
    }

    /**
     * True only if a class with this exact name can be loaded; any Exception from the lookup
     * yields false.
     */
    private boolean hasDaemon() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            getSigmobTag();
            return false;
        }
    }

    private String getExAdVersion() {
        // Reads the string stored under key ev in the default MMKV instance.
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /**
     * Returns a fixed value; the argument has no effect.
     */
    public static float getTencentChoice(long value) {
        return 0.03248769f;
    }

    /**
     * Returns a fixed value; every caller discards it.
     */
    public static long getGdtNoopValue() {
        return 473554506171161898L;
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static double sigmobNoop(float f, String s, boolean z) {
        return 0.2166353218771898;
    }

}
