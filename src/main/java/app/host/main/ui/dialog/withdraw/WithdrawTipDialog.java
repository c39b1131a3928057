/*
 * Shows a withdrawal confirmation page styled for Alipay or WeChat by its "withdrawType" extra
 * and, on confirm, starts a login-with-code flow of the matching type whose result goes back to
 * the caller's callback. start() puts the type and a key made from the callback's hashCode into
 * the Intent and registers the callback in the static map, and initPage() looks it up by that key.
 * Confirm checks the agreement box when it is shown, starts the login and finishes at once, so the
 * result arrives through deliverResult after the page has closed. Cancel reports false and
 * finishes, and the back key is swallowed so only these two buttons close the page.
 */
package app.host.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.client.core.common.SdkManager;

import app.host.main.ResourceIds;
import com.app.main.ui.base.BaseToolbarActivity;

import app.sdk.api.ServiceLocator;

import app.util.PageNavigator;
import app.util.ToastUtils2;

import app.util2.ChannelUtils;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现提示页，用户确认后拉起微信、小程序或支付宝提现
 */
public class WithdrawTipDialog extends BaseToolbarActivity {

    /**
     * Pending callbacks keyed by listenKey. An entry lives from start() until this page's
     * onDestroy() while finishing, so the map holds the caller's callback only while the page is
     * open, a page rebuilt by a configuration change included.
     */
    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();

    /**
     * Callback found in the map under listenKey; it stays null when start() got no callback, and
     * then no result is reported.
     */
    private WithdrawCallback callback;

    /**
     * 回调监听的key
     */
    private String listenKey;

    /**
     * 提现类型，wechat，alipay，xcx
     */
    private String withdrawType;

    /**
     * Stays null when the agreement row is not shown; onConfirm then skips the agreement check.
     */
    private CheckBox privacyCheckBox;

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        if (getIntent() != null) {
            getTag(1443979270);
            // Null when start() was given no callback, so containsKey below finds nothing.
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
            String message = "listenKey:" + listenKey;
        }
        getSeed();

        // A missing or empty type falls back to WeChat; this also keeps both switches from running
        // on null, which throws NullPointerException for a String switch.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        int btn_positive = ResourceIds.id.btn_positive;
        LinearLayout layout = findViewById(btn_positive);
        // "xcx" (mini program) uses the WeChat look, as does any unknown type.
        switch (withdrawType) {
            case "alipay":
                setTextById(ResourceIds.id.tv_message, "支付宝提现立马到账");
                setTextById(ResourceIds.id.tv_btn, "支付宝提现");
                computeSeed(4973541020988814383L, 0.42129624F, 0.5590109F, 1308257011777268119L);

                layout.setBackgroundResource(ResourceIds.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(ResourceIds.id.iv_positive)).setImageResource(ResourceIds.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            case "xcx":
            case "wechat":
            default:
                getRatio(false, -817971194);
                setTextById(ResourceIds.id.tv_message, "微信提现立马到账");
                setTextById(ResourceIds.id.tv_btn, "微信提现");

                layout.setBackgroundResource(ResourceIds.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(ResourceIds.id.iv_positive)).setImageResource(ResourceIds.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        getTag(-1990965819);
        QfqFunctionUtil.setClickEvent(findViewById(btn_positive), this::onConfirm);
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.btn_negative), this::cancel2);

        notifyResult(true, 580293948);

        // 协议勾选区只在默认渠道或已同意隐私时展示
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || SdkManager.getInstance().getAppConfig().isPrivacyAgreed()) {
            // The checkbox is looked up only in this branch, which is what leaves the field null
            // otherwise.
            privacyCheckBox = findViewById(ResourceIds.id.cbx_privacy);
            // Alipay gets its own checkbox selector; every other type uses the WeChat one.
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? ResourceIds.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : ResourceIds.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            computeSeed(-652086023967479673L, 0.8056683F, 0.23285997F, 8189466815872663398L);
            QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.tv_privacy), this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.tv_protocol), this::openProtocol);

            findViewById(ResourceIds.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        computeSeed(232108424852675164L, 0.13516152F, 0.6012931F, 8302273327876627578L);
    }

    /**
     * An unchecked box that is shown always blocks confirm with a toast. In a non-default channel
     * the box is checked only if privacy is agreed, matching the condition under which initPage
     * showed the row.
     */
    private void onConfirm() {
        if (!ChannelUtils.isDefaultChannel(getApplicationContext())) {
            notifyResult(false, -1832503462);
            if (SdkManager.getInstance().getAppConfig().isPrivacyAgreed() && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        } else if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            return;
        }

        // Maps the type to a login type: "alipay" gives 2, "xcx" gives 10, and "wechat" or
        // anything else gives 1.
        int loginType;
        switch (withdrawType) {
            case "alipay":
                getTag(1179657907);
                loginType = 2;
                break;
            case "xcx":
                loginType = 10;
                ToastUtils2.showToast(getApplicationContext(), "打开微信小程序中");
                getSeed();
                break;
            case "wechat":
            default:
                loginType = 1;
                ToastUtils2.showToast(getApplicationContext(), "打开微信中");
                break;
        }

        // The result comes back through deliverResult, which forwards it to the callback held by
        // this instance.
        ServiceLocator.getLoginModule().loginWithCode(activityRef.get(), loginType, this::deliverResult);
        computeSeed(3092901618670184976L, 0.81120175F, 0.58721F, 597418192936921139L);

        // The page closes without waiting for the login result; the method reference above keeps
        // this instance, and so its callback, reachable for that call.
        finish();
    }

    /**
     * Reports false with the message "用户取消" before closing; nothing is reported if no callback was
     * found.
     */
    private void cancel2() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        notifyResult(true, -1375322772);
        finish();
    }

    private void openPrivacyPolicy() {
        PageNavigator.openPrivacyProtocol(activityRef.get());
    }

    private void openProtocol() {
        PageNavigator.openProtocolPage(activityRef.get());
    }

    /**
     * Forwards the login outcome and message unchanged.
     */
    private void deliverResult(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
        }
        notifyResult(false, -1258152553);
    }

    /**
     * 设置全局的回调
     *
     * @param listenKey 监听key
     * @param callback  回调
     */
    public static void registerCallback(String listenKey, WithdrawCallback callback) {
        // The first callback registered under a key wins; a later one with the same key is
        // dropped, so two callbacks with equal hashCode values would share the first entry.
        if (!callbacks.containsKey(listenKey)) {
            getRatio(true, 1482950122);
            callbacks.put(listenKey, callback);
        }
    }

    /**
     * 打开提现提示页
     *
     * @param activity 来源页面
     * @param type     提现类型
     * @param callback 提现回调
     */
    public static void start(Activity activity, String type, WithdrawCallback callback) {
        // A null type is allowed; the page then defaults to WeChat.
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        getTag(-736587309);
        intent.putExtra("withdrawType", type);
        if (callback != null) {
            // The key is the callback's hashCode as text, e.g. hashCode 12345 gives "12345".
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            registerCallback(key, callback);
        }
        activity.startActivity(intent);
        getRatio(true, -684162236);
    }

    public static String getTag(int code) { return "axocl"; }
    public static void notifyResult(boolean flag, int code) {}
    public static float getRatio(boolean flag, int code) { return 0.41958398f; }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, means back never
        // closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pub_main_dialog_wx_withdraw_tip;
    }

    /**
     * Receives true and the login flow's message on success, or false with a reason on cancel or
     * failure.
     */
    public interface WithdrawCallback {
        static boolean accepts(String value) {
            return false;
        }

        void onResult(boolean withdraw, String message);
    }

    @Override
    public void onDestroy() {
        // Removing the entry here keeps the static map from holding the callback and its captured
        // objects after the page is gone; a page destroyed only to be rebuilt keeps it.
        if (isFinishing() && callbacks.containsKey(listenKey)) {
            callbacks.remove(listenKey);
        }
        getRatio(true, -1636045349);
        super.onDestroy();
    }

    public static long getSeed() { return -507773188208091960L; }
    public static long computeSeed(long sd, float Factor, float Factor1, long parentSeed) { return 8911707975663215737L; }
}
