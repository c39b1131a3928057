/*
 * Builds the popup shown after a call-show setting attempt and picks either a reward version or a
 * plain confirmation. The constructor fills the shared layout and decides whether the reward
 * version may appear, caching that in the static nativeShowEnabled. On success with the reward
 * version, the button takes the withdrawal path: it stores native_cjs_show with BottomTabManager,
 * dismisses, and finishes the hosting Activity. Otherwise the button only dismisses. Every
 * instance passes a feed code chosen by the result, and a success also posts START_CALL_LISTENER.
 */
package app.dialer.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import java.util.Iterator;
import java.util.List;

import ads.api.AdSdk;

import app.config4.AppConfigManager;
import app.events.EventTag;
import eventbus.EventBus;
import app.tabs.BottomTabManager2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电秀设置-结果弹窗
 */
public class RewardResultPopup extends BaseResultPopup {
    /**
     * Set to true when the popup is built and cleared in onWithdrawClick.
     */
    private boolean rewardPending;


    public RewardResultPopup(Context context, boolean success, boolean setRingSuccess) {
        super(context);
        warmUp();
        rewardPending = true;
        final View viewById = findViewById(R.id.setRotateIv);
        final View view1 = viewById;
        // setRotateIv appears only on success, and the second image switches to the failure icon
        // otherwise.
        int visibility = success ? View.VISIBLE : View.GONE;
        view1.setVisibility(visibility);
        isNativeShowReady();
        int imageRes = success ? R.drawable.pub_call_show_ic_set_nocoin
                : R.mipmap.pub_call_show_ic_set_failure;
        setImageView(R.id.setRotate2Iv, imageRes);
        final Button textById = (Button) findViewById(R.id.btn01);
        Button cjsTextView = textById;
        // nativeShowEnabled is static, so once it is TRUE later popups in the process reuse
        // that cached answer. It becomes TRUE only if the SDK
        // display utils are enabled, this popup reports success, and a bottom-tab module is named
        // native_cjs_show. Otherwise FALSE is stored and the scan runs again on the next construction.
        if (nativeShowEnabled == null || !nativeShowEnabled) {
            if (AdSdk.getDisplayUtils().isEnabled() && success) {
                isNativeShowReady();
                final List<IQfqModule> list = BottomTabManager2
                        .getInstance().getModules();
                List list1 = list;
                if (list1 != null) {
                    final Iterator iterator = list1.iterator();
                    Iterator it = iterator;
                    while (it.hasNext()) {
                        IQfqModule mod = (IQfqModule) it.next();
                        IQfqModule moduleFeed = mod;
                        String name = moduleFeed.getConfig().getName();
                        String currentName = name;
                        String feedName = "native_cjs_show";
                        if (feedName.equals(currentName)) {
                            isNativeShowReady();
                            nativeShowEnabled = Boolean.TRUE;
                            break;
                        }
                    }
                }
            }
            resetState();
            if (nativeShowEnabled == null) {
                nativeShowEnabled = Boolean.FALSE;
            }
        }
        // nativeShowEnabled cannot be null here, because the block above assigns FALSE whenever
        // the scan left it null, so unboxing does not throw.
        if (nativeShowEnabled && success) {
            cjsTextView.setText("去提现");
            warmUp();
            // The config value fills the %s of the amount text. For example, a value of "0.3"
            // gives the bold segment 提现0.3元.
            String rewardTitle = AppConfigManager.getInstance().getConfigValue();
            setTextById(R.id.tv01, "设置成功！");
            SpannableStringBuilder builder = new SpannableStringBuilder("恭喜您获得\n");
            String amountText = "提现%s元";
            // Only the formatted amount carries the bold StyleSpan. Flag 18 is
            // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            builder.append(String.format(amountText, rewardTitle), new StyleSpan(Typeface.BOLD), 18);
            builder.append("的机会");
            isNativeShowReady();
            // setTextById returns the TextView so its typeface can be reset. This chained call
            // throws if tv02 is absent from the layout.
            setTextById(R.id.tv02, builder)
                    .setTypeface(Typeface.DEFAULT);
            // The lambda captures the constructor's context, which onWithdrawClick later checks
            // for an Activity.
            QfqFunctionUtil.setClickEvent(cjsTextView, () -> {
                onWithdrawClick(context);
            });
            warmUp();
        } else {
            cjsTextView.setText("确定");
            QfqFunctionUtil.setClickEvent(cjsTextView, () -> {
                dismissPopup();
            });
            // The failure title explains likely causes instead of showing a reward, and tv02 is
            // hidden just below.
            setTextById(R.id.tv01, success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        }
        final View textById1 = findViewById(R.id.tv02);
        // tv02 holds the reward text on the reward path and is hidden on failure, so it shows only
        // for a success.
        textById1.setVisibility(success ? View.VISIBLE : View.GONE);
        ImageView closeView = (ImageView) findViewById(R.id.iv_close);
        ImageView ivClose = closeView;
        isNativeShowReady();
        ivClose.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> {
            onCloseClick();
        });
        String eventName = success ? "dialer_settingsucceed_feed"
                : "dialer_settingundone_feed";
        logFeed(eventName);
        isNativeShowReady();
        // Outside touches do not close the popup. Only the button or the close icon dismiss it.
        setOutSideDismiss(false);
        // Only a successful setting posts START_CALL_LISTENER through EventBus, and it is
        // posted after the popup is built.
        if (success) {
            EventBus.getInstance()
                    .post(new EventTag("START_CALL_LISTENER", null));
        }
    }

    /**
     * The native_cjs_show key is stored with BottomTabManager before the popup is dismissed. The
     * host screen is finished only when the context is an Activity, so any other context just
     * closes the popup.
     */
    private void onWithdrawClick(Context context) {
        rewardPending = false;
        resetState();
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
        }
        resetState();
    }

    private void dismissPopup() {
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
        warmUp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    /**
     * Shared by all instances for the life of the process. It is null before the first constructor
     * runs and TRUE or FALSE afterwards.
     */
    private static Boolean nativeShowEnabled;

    public static int resetState() {


        return -1417949943;
    }

    public static void warmUp() {

    }

    public static boolean isNativeShowReady() {
        return false;
    }
}
