package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.checkin2.PermissionItem;
import app.debuginfo.DebugInfoActivity;
import app.sdk.api.NetworkModule;
import app.sdk.api.ServiceLocator;
import app.ui.settings.PermissionActivity;
import app.user.setting.UserSettingActivity;
import app.user.setting.UserSettingActivityV2;
import app.util2.NetRequest;
import backend.BackendServer;
import cn.app.dialer.R;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.start.StartFlowTest;

/**
 * The settings page (as the main screen's QFQ_SETTING action opens it) lists its rows and routes
 * them, the permission list, the debug page's WeChat reset, and the wallet settings page's balance and withdraw.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start(0);
        Rewards.openRewards();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        System.clearProperty(BackendServer.PROPERTY + ".data");
        PermissionActivity.setPermissionItems(null);
    }

    /** The page's list as a phone-sized screen lays it out. */
    private static RecyclerView rows(Activity page, int id) {
        Rewards.layOut(page);
        return page.findViewById(id);
    }

    @Test
    public void settingsRowsRouteToTheirPages() throws Exception {
        Activity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        RecyclerView list = rows(page, R.id.recyclerView);
        assertEquals(5, list.getChildCount());
        list.getChildAt(2).performClick(); // 隐私权限管理
        assertEquals(PermissionActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // seven quick taps on the logo open the debug page
        View logo = page.findViewById(R.id.iv_logo);
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        assertEquals(DebugInfoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionListShowsTheMainScreensItemsOrItsBlank() {
        Activity blank = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(View.VISIBLE, blank.findViewById(R.id.layout_blank).getVisibility());

        PermissionActivity.setPermissionItems(Arrays.asList(new PermissionItem("手机电话权限", ""), new PermissionItem("日历权限", "")));
        Activity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.layout_blank).getVisibility());
        RecyclerView list = rows(page, R.id.rv_list);
        assertEquals(2, list.getChildCount());
        assertEquals("日历权限", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void debugPageKeepsItsGateAndResetsWeChatLogin() {
        Activity page = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        QfqPreferencesUtil.putString(page, "login_wx_openid", "o1");
        ((EditText) page.findViewById(R.id.edit_pwd)).setText("wrong");
        page.findViewById(R.id.btn_positive).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.edit_pwd).getVisibility());

        View toggle = page.findViewById(R.id.toogle_wechat_tv);
        for (int i = 0; i < 6; i++) {
            toggle.performClick();
        }
        assertFalse(QfqPreferencesUtil.getBoolean(page, "login_with_wx_once"));
        toggle.performClick();
        assertTrue(QfqPreferencesUtil.getBoolean(page, "login_with_wx_once"));
        assertEquals("", QfqPreferencesUtil.getString(page, "login_wx_openid", ""));
    }

    @Test
    public void walletShowsBalanceWhenAdsAreOnAndOpensWithdraw() throws Exception {
        // the ad config says no ad confirmation: no money block
        Activity off = Robolectric.buildActivity(UserSettingActivityV2.class).setup().get();
        assertEquals(View.GONE, off.findViewById(R.id.ll_money).getVisibility());

        BackendServer.stop();
        StartFlowTest.startBackend(data -> data.getJSONObject("adServer").getJSONObject("config").put("adPopConfirm", 1));
        Rewards.openRewards();
        // the newcomer claim credits coins; its answer's ext reaches the user module
        boolean[] claimed = new boolean[1];
        NetRequest.newGet().setUrl(ServiceLocator.getShareModule().getBaseUrl()).setTag("Home/DoFirst")
                .execute(new NetworkModule.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        claimed[0] = true;
                    }
                });
        Rewards.await(() -> claimed[0]);

        Activity wallet = Robolectric.buildActivity(UserSettingActivityV2.class).setup().get();
        TextView money = wallet.findViewById(R.id.tv_money);
        Rewards.await(() -> money.getText().length() > 0);
        assertEquals("3000 ≈ 0.3元", money.getText().toString());
        Rewards.layOut(wallet);
        assertTrue(money.getHeight() > 0 && wallet.findViewById(R.id.btn_withdraw).getHeight() > 0);
        wallet.findViewById(R.id.btn_withdraw).performClick();
        Intent web = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ServiceLocator.getShareModule().getShareCode() + "account/withdraw", web.getStringExtra("ext_webView_from_url"));
    }
}
