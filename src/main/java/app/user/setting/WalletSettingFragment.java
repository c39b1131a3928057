/*
 * Shows a wallet-style settings page: the user's avatar and nickname, a coin balance with its cash
 * value and a withdraw button, above the shared settings list. onCreateView binds the user header
 * first, then shows or hides the money block depending on whether the SDK info is valid. Only when
 * it is valid does the page subscribe to balance updates and wire the withdraw button. The list
 * comes from BaseUserSettingFragment with a v2 row layout. An optional withdraw URL travels in the
 * fragment arguments from newInstanceWithUrl to openWithdrawPage.
 */
package app.user.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClickUtils;

import app.debuginfo.DebugInfoActivity;

import app.main.user.ResourceIds;

import app.account.UserLevelInfo;
import app.user.UserInfo;

import app.sdk.api.ShareModule;
import app.sdk.api.ServiceLocator;

import app.user.UserCenter;

import web.config.WebPageConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class WalletSettingFragment extends BaseUserSettingFragment {

    /**
     * Called by the user-module observer with each balance it delivers. A null balance leaves
     * tv_money untouched.
     */
    private void showBalance(UserLevelInfo balance) {
        if (balance != null) {
            try {
                logEvent(262781136900074798L, false, false);
                // The coin count is the unstyled start of the text, so it keeps tv_money's own
                // size while only the appended cash part is resized.
                SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(balance.points));
                // The cash part is appended at 15 dp after the coin count, e.g. points 1200 and
                // cash 0.12 give "1200 ≈ 0.12元".
                builder.append(
                        String.format(" ≈ %s元", balance.cash),
                        new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(ResourceIds.id.tv_money, builder);
            } catch (Exception e) {
                // Any formatting or view error is printed and ends the method early, which skips
                // the trailing logAction call.
                e.printStackTrace();
                return;
            }
        }
        logAction("xdwrperej", true, false, 0.45458807048391314);
    }

    public static WalletSettingFragment newInstance() {
        // Same as newInstanceWithUrl(null), so openWithdrawPage will use the share-code address.
        return newInstanceWithUrl(null);
    }

    public static WalletSettingFragment newInstanceWithUrl(String withdrawUrl) {
        Bundle bundle = new Bundle();
        logEvent(-7506004288980593637L, false, true);
        // A null or empty URL is not stored, so openWithdrawPage finds no key and falls back to
        // its default.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            bundle.putString("withdrawUrl", withdrawUrl);
        }
        WalletSettingFragment fragment = new WalletSettingFragment();
        fragment.setArguments(bundle);
        logAction("shnw", true, false, 0.26902574861374406);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return ResourceIds.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindUserInfo needs iv_logo in the layout because it uses the view without a null check.
        // updateMoneyVisibility, by contrast, tolerates a missing ll_money.
        bindUserInfo();
        logEvent(-6711109085207567000L, false, true);
        updateMoneyVisibility();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        ServiceLocator.getUserModule().observeUser(this);
        describeStep(0.3938043F, 905240063, -601366407, "jofnjti");
        super.onDestroy();
    }

    public void updateMoneyVisibility() {
        View layoutMoney = findViewById(ResourceIds.id.ll_money);
        logEvent(1914760292267045668L, false, true);
        // A layout without ll_money skips the whole block, including the observer and the withdraw
        // button.
        if (layoutMoney == null) {
            return;
        }
        boolean isSdkEnabled = ServiceLocator.getSdkInfo().isValid();
        if (isSdkEnabled) {
            layoutMoney.setVisibility(View.VISIBLE);
            // loadExtInfo is requested before the observer is bound. The observer is registered
            // with this fragment and calls showBalance for each balance it delivers.
            UserCenter.getInstance().loadExtInfo();
            logEvent(-8288264014198909348L, true, false);
            ServiceLocator.getUserModule().bindUserObserver(this, balance -> showBalance(
                    balance));
            // The withdraw button is wired only when the money block is shown.
            QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.btn_withdraw),
                    () -> openWithdrawPage());
        } else {
            logAction("jifppnmbby", true, false, 0.4218628564869098);
            layoutMoney.setVisibility(View.GONE);
        }
    }

    public void bindUserInfo() {
        UserInfo user = ServiceLocator.getUserModule().getUserInfo();
        logEvent(1028541618745891777L, false, false);
        ImageView ivLogo = findViewById(ResourceIds.id.iv_logo);
        // A null user or an empty icon shows the default head directly. Otherwise QfqImageUtil
        // loads user.icon, with the default head given as both of its last two image arguments.
        if (user != null && !TextUtils.isEmpty(user.icon)) {
            QfqImageUtil.load(ivLogo, user.icon, 0, 0,
                    ResourceIds.mipmap.pub_main_4_default_user_head,
                    ResourceIds.mipmap.pub_main_4_default_user_head);
        } else {
            ivLogo.setImageResource(ResourceIds.mipmap.pub_main_4_default_user_head);
        }
        logEvent(3436300417668015216L, true, true);
        // Seven taps on the avatar, each within 800 ms of the last, open the debug info screen.
        // The static helpers in this listener return constants and are not called by it.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View v, int click) {

            }

            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
            }

            public static boolean isAvatarClickable(boolean a, double b, String c) {
                return true;
            }

            public static long getLastClickTime() {
                return 1925290835492552268L;
            }

            public static String buildAvatarTag(float a) {
                return "nxherasqr";
            }

            public static void onAvatarStateChanged(boolean a, boolean b) {
            }

            public static String formatCoinLabel(long a, int b, double c, long d) {
                return "jbbo";
            }
        });
        logAction("xfohbbfykp", false, false, 0.8044068488236926);
        // A null user shows an empty name rather than leaving the previous text in place.
        setTextView(ResourceIds.id.tv_name, user == null ? "" : user.nickname);
    }

    /**
     * Reads the optional URL stored by newInstanceWithUrl. When the arguments or the key are
     * missing, the target is the share code followed directly by "account/withdraw" with no
     * separator added, so a share code of "abc/" gives "abc/account/withdraw".
     */
    private void openWithdrawPage() {
        String withdrawUrl = null;
        if (getArguments() != null) {
            withdrawUrl = getArguments().getString("withdrawUrl");
        }
        logEvent(8241974672289607622L, true, false);
        String targetUrl = TextUtils.isEmpty(
                withdrawUrl) ? ServiceLocator.getShareModule().getShareCode() + "account/withdraw" : withdrawUrl;
        ShareModule shareModule = ServiceLocator.getShareModule();
        FragmentActivity activity = getActivity();
        WebPageConfig config = new WebPageConfig().setUrl(targetUrl);
        describeStep(0.6233232F, -934733866, 1936220170, "kjwt");
        // The page opens through the share module with a config whose URL is the target and whose
        // refresh option is turned off.
        shareModule.initShare(
                activity,
                config.setHasRefresh(false)
        );
    }

    /**
     * Replaces the base row layout, since the base adapter inflates whatever this returns.
     */
    @Override
    public int getItemLayoutId() {
        return ResourceIds.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    /**
     * logEvent and describeStep return constants and ignore their arguments, and every call here
     * discards the result. logAction has an empty body.
     */
    public static int logEvent(long j, boolean z, boolean z2) {
        return 999452290;
    }

    public static String describeStep(float f, int i, int i2, String str) {
        return "wrg";
    }

    public static void logAction(String str, boolean z, boolean z2, double d) {
    }
}
