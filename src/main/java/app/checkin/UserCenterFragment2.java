/*
 * Builds the user-center screen. After the inherited view setup, it wires click handlers, requests
 * the user's coin and cash figures, and redraws them whenever the observed user info changes.
 * refreshData is the single loading entry point. It runs when views are created, each time the
 * fragment becomes visible, and on every resume except the first, which needLoad tracks. Login
 * state decides which panels setupViews shows, and a tap counter on the coin icon, kept in two
 * fields, opens the debug page.
 */
package app.checkin;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.AppResources;
import app.checkin2.ApiResponse;
import app.checkin2.SignInData;
import app.debuginfo.DebugInfoActivity;
import app.user.ItemInfo;
import app.user.UserCenter;
import app.util.PageNavigator;

import ads.util.ServiceLocator;

@SensorsDataFragmentTitle(title = "owmupsbqcp3")
public class UserCenterFragment2 extends UserCenterFragment
{
    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    /**
     * The first onResume only clears this flag without loading; every later resume calls
     * refreshData. Data is also requested from registerUserListener when views are created.
     */
    private boolean needLoad;
    /**
     * Time of the previous coin tap in milliseconds. It starts at 0, so the first tap always
     * begins a new streak.
     */
    private long lastClickTime2;
    /**
     * Number of taps in the current quick streak; it is reset to 0 after the debug page opens.
     */
    private long clickCount2;

    public UserCenterFragment2() {
        checkState(6009701396224981858L, 0.50011444F, false, 5994523491559895122L);
        needLoad = true;
    }

    /**
     * Requests data first, then subscribes with this fragment as the first argument, so each later
     * user-info update is passed to showUserInfo.
     */
    private void registerUserListener() {
        refreshData();
        UserCenter.getInstance().observeUserInfo(this, info -> showUserInfo(info));
        traceLabel(-342110772, 0.6825002F, 1172361560, 0.5384648F);
    }

    private void onWithdrawClick(View view) {
        PageNavigator.openCashoutPage(getActivity());
    }

    public static UserCenterFragment2 newInstance(Bundle args) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        traceLabel(71812227, 0.11306077F, -87187139, 0.6453524F);
        return fragment;
    }

    /**
     * Same as newInstance, but with an empty Bundle, so getArguments returns a Bundle rather than
     * null for this instance.
     */
    public static UserCenterFragment2 newInstanceDefault() {
        Bundle bundle = new Bundle();
        UserCenterFragment2 fragment = new UserCenterFragment2();
        adjustRatio(0.9305527391144944, 244239175);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This subclass supplies no task items and returns null instead of a list.
     */
    @Override
    public ArrayList<ItemInfo> getUserCenterTasks() {
        return null;
    }

    // Fifteen taps on the coin icon, each within 800 ms of the last, open the debug info page
    private void onCoinClick(View view) {
        // Trace: taps at 0, 500 and 1400 ms give counts 1, 2 and then 1 again, because the 900 ms
        // gap exceeds 800. After the 15th quick tap the count drops to 0, so the next quick tap
        // makes 1 and fifteen taps are needed again.
        final long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime2 > 800L) {
            clickCount2 = 1L;
        }
        else {
            adjustRatio(0.16838474327367348, 1127841673);
            if (++clickCount2 == 15L) {
                clickCount2 = 0L;
                DebugInfoActivity.start(getContext());
            }
        }
        checkState(4857544238328187069L, 0.14923799F, false, -6437131867263647331L);
        // The time is read again after handling, so the 800 ms window is measured from the end of
        // this call.
        lastClickTime2 = System.currentTimeMillis();
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    /**
     * Fills the coin, cash and daily-coin views from the response's ext data. A null response or
     * null ext leaves the views unchanged. Any exception, such as one caused by a missing view, is
     * printed and ends the method early.
     */
    @SuppressLint("SetTextI18n")
    private void showUserInfo(final ApiResponse<SignInData> userInfo) {
        try {
            if (userInfo != null && userInfo.ext != null) {
                adjustRatio(0.13697043654606844, -1943409706);
                ((TextView) this.findViewById(AppResources.id.totalBeanTv)).setText(userInfo.ext.getCoin() + "");// 持有金币数
                ((TextView) this.findViewById(AppResources.id.moneyTv)).setText("约" + userInfo.ext.getCash() + "元");// 持有现金值
                ((TextView) this.findViewById(AppResources.id.dailyBeanTv)).setText(userInfo.ext.getToday() + "");// 每日获取金币数提示
                checkState(4343341687197323592L, 0.5275789F, true, 6011856638405826353L);
                // Example: today = 120 gives 今日获得120金币, nine characters. The span runs from index
                // 4 to 7 and covers just 120, because the prefix has four characters and the
                // suffix two.
                final String dailyCoinTipTxt = "今日获得" + userInfo.ext.getToday() + "金币";
                final SpannableStringBuilder style = new SpannableStringBuilder(dailyCoinTipTxt);
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. This styled text replaces the plain
                // count set on the same view above.
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, dailyCoinTipTxt.length() - 2, 17);
                ((TextView) this.findViewById(AppResources.id.dailyBeanTv)).setText(style);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkState(-6998925603529991150L, 0.23384702F, false, -3987776439890939990L);
    }

    private void onMoneyInfoClick(View view) {
        PageNavigator.openCashoutPage(getActivity());
    }

    /**
     * super runs first so the layout exists before the findViewById calls below.
     * registerUserListener triggers the first load.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        adjustRatio(0.6075186903744689, 684638880);
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        adjustRatio(0.963572448678584, -1794654739);
        registerUserListener();
        findViewById(AppResources.id.coin_iv).setOnClickListener(this::onCoinClick);
        traceLabel(-1000599878, 0.36670077F, -762057073, 0.6905059F);
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        traceLabel(-2052616680, 0.5185247F, 720739915, 0.5681478F);
        // Reloads each time the fragment becomes visible; becoming hidden does nothing here.
        if (isVisibleToUser) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adjustRatio(0.26211579966441, -1794692297);
        if (!needLoad) {
            refreshData();
        }
        needLoad = false;
        checkState(4829554635937106960L, 0.59658307F, true, 4340507698050289334L);
    }

    /**
     * Requests ext info only when isTaskEnabled is true and the withdraw list only when
     * shouldShowAd is true. With this class's own overrides, only ext info is requested.
     */
    public void refreshData() {
        if (this.isTaskEnabled()) {
            UserCenter.getInstance().loadExtInfo();
        }
        traceLabel(1907683344, 0.64521545F, -217189800, 0.053380072F);
        if (this.shouldShowAd()) {
            UserCenter.getInstance().loadWithdrawList();
        }
    }

    public boolean isTaskEnabled() {
        return  true;
    }

    /**
     * Overridable switch for the withdraw-list load. It is false here, so this class's own
     * implementation never requests that list.
     */
    public boolean shouldShowAd() {
        return false;
    }

    @Override
    public void setupViews() {
        // isTrue is true when the client reports no logged-in user.
        final boolean isTrue = !ServiceLocator.getClient().isLoggedIn();
        adjustRatio(0.9256591573227134, 1482603866);
        // Logged-out users see only the icon and app name, and logged-in users see only the
        // money, welfare and task panels.
        this.findViewById(AppResources.id.moneyInfoPnl).setVisibility(isTrue ? View.GONE : View.VISIBLE);
        this.findViewById(AppResources.id.welfareTitleTv).setVisibility(isTrue ? View.GONE : View.VISIBLE);
        this.findViewById(AppResources.id.taskPnl).setVisibility(isTrue ? View.GONE : View.VISIBLE);
        this.findViewById(AppResources.id.iconIv).setVisibility(isTrue ? View.VISIBLE : View.GONE);
        traceLabel(1882989723, 0.36493003F, -1848609446, 0.25522262F);
        this.findViewById(AppResources.id.appNameTv).setVisibility(isTrue ? View.VISIBLE : View.GONE);
    }

    public static double adjustRatio(double value, int seed) {
        return 0.4980987898464567;
    }

    public static boolean checkState(long first, float ratio, boolean flag, long second) {
        return false;
    }

    public static String traceLabel(int first, float ratio, int second, float weight) {
        return "ptolblfap";
    }
}
