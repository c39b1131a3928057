package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.share.LoginState;
import app.wxlogin.WeChatEntryActivity;
import backend.BackendServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat answers at <package>.wxapi.WXEntryActivity; a SendAuth response with a code fetches the
 * WeChat user (WeiXin/GetUserInfo), stores the openid and binds it (share/bindwechat); the same code
 * again is refused by the server, which clears the stored WeChat login. WeChat is not installed on
 * this host, so its answer is handed to the activity as the SDK hands it (onResp).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start(0);
        Rewards.openRewards();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void authCodeBindsThenAReusedCodeClearsTheLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent callback = new Intent().setComponent(new ComponentName(app, app.getPackageName() + ".wxapi.WXEntryActivity"));
        assertEquals(WeChatEntryActivity.class.getName(), app.getPackageManager().resolveActivity(callback, 0).activityInfo.targetActivity);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "c1";

        WeChatEntryActivity entry = Robolectric.buildActivity(WeChatEntryActivity.class, callback).setup().get();
        entry.onResp(resp);
        Rewards.await(() -> QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false));
        assertFalse(QfqPreferencesUtil.getString(app, "login_wx_openid", "").isEmpty());
        assertTrue(LoginState.getInstance().isLoggedIn());
        assertTrue(entry.isFinishing());
        // the bind names the WeChat app of the navigation config
        assertTrue(BackendServer.received().stream().anyMatch(r -> r.contains("share/bindwechat ") && r.contains("\"wechatId\":\"placeholder-wechat-app-id\"")));

        Robolectric.buildActivity(WeChatEntryActivity.class, callback).setup().get().onResp(resp);
        Rewards.await(() -> QfqPreferencesUtil.getString(app, "login_wx_openid", "").isEmpty());
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_info_detail", ""));
        assertFalse(LoginState.getInstance().isLoggedIn());
        assertEquals("微信绑定失败", ShadowToast.getTextOfLatestToast());
    }
}
