package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ali.daywithdraw.viewmodel.DayWithdrawViewModel;
import app.client.core.common.SdkManager;
import app.dialog.withdraw.WithdrawDialog;
import app.host.main.ui.dialog.withdraw.WithdrawTipDialog;
import app.login.ThirdPartyLogin;
import app.login.UrlProvider;
import app.login.VideoCache;
import app.sdk.api.LoginModule;
import app.sdk.api.ServiceLocator;
import app.sdk.api.ShareModule;
import app.sdk.api.VideoModule;
import backend.BackendServer;
import cn.app.dialer.R;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The withdraw tip page routes its confirm to Alipay or WeChat sign-in and reports the outcome
 * (or the user's cancel) to its caller, the Alipay binding asking the server once the member is signed
 * in; the 7-day withdraw list opens when today's entry can be withdrawn and reports its close; the withdraw dialog shows the amount and reports its confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        BackendServer.start(0);
        Rewards.openRewards();
        // the splash registers the sign-in module before any page can ask for it
        ServiceLocator.getInstance().registerService(LoginModule.class, new ThirdPartyLogin());
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private Activity openTip(Activity home, String type) throws Exception {
        WithdrawTipDialog.start(home, type, (ok, message) -> results.add(ok + ":" + message));
        return Robolectric.buildActivity(WithdrawTipDialog.class, Rewards.nextStarted(home)).setup().get();
    }

    @Test
    public void tipPageCancelsOrRoutesToAlipayOrWeChat() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Activity tip = openTip(home, "alipay");
        assertEquals("支付宝提现", ((TextView) tip.findViewById(R.id.tv_btn)).getText().toString());
        tip.findViewById(R.id.btn_negative).performClick();
        assertEquals(List.of("false:用户取消"), results);
        assertTrue(tip.isFinishing());

        // the member signs in after consent, as on start; the SDK info then reaches the Alipay binding
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkManager.getInstance().initSdk(app);
        Rewards.await(() -> QfqService.getInstance().getSdkInfo().getQfqNetworkLoader() != null);
        results.clear();
        tip = openTip(home, "alipay");
        tip.findViewById(R.id.btn_positive).performClick();
        Rewards.await(() -> !results.isEmpty());
        assertTrue(tip.isFinishing());
        // the server's Alipay app id, its sign, the user's consent in Alipay, then Share/BindAlipay
        assertEquals(List.of("true:支付宝绑定成功"), results);

        results.clear();
        tip = openTip(home, null);
        assertEquals("微信提现", ((TextView) tip.findViewById(R.id.tv_btn)).getText().toString());
        tip.findViewById(R.id.btn_positive).performClick();
        Rewards.await(() -> !results.isEmpty());
        // the navigation config's WeChat app id is there; WeChat itself is not installed
        assertEquals(List.of("false:绑定微信取消,没有微信"), results);
    }

    @Test
    public void tipPageRebuiltByARotationStillReportsItsCancel() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WithdrawTipDialog.start(home, "alipay", (ok, message) -> results.add(ok + ":" + message));
        Intent intent = Rewards.nextStarted(home);
        ActivityController<WithdrawTipDialog> tip = Robolectric.buildActivity(WithdrawTipDialog.class, intent).setup();
        // a rotation destroys the page without finishing it and builds it anew from the same intent
        Bundle state = new Bundle();
        tip.pause().stop().saveInstanceState(state).destroy();
        Activity rebuilt = Robolectric.buildActivity(WithdrawTipDialog.class, intent).setup(state).get();
        rebuilt.findViewById(R.id.btn_negative).performClick();
        assertEquals(List.of("false:用户取消"), results);
    }

    @Test
    public void withdrawDialogShowsTheDefaultAmountAndReportsConfirm() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WithdrawDialog dialog = new WithdrawDialog();
        dialog.setListener(new WithdrawDialog.WithdrawListener() {
            @Override
            public void onConfirm(Object obj) {
                results.add("confirm");
            }

            @Override
            public void onCancel() {
                results.add("cancel");
            }
        });
        dialog.showWithAmount(host.getSupportFragmentManager(), "w", null);
        ShadowLooper.idleMainLooper();
        assertTrue(((TextView) dialog.getView().findViewById(R.id.tv_content)).getText().toString().contains("100"));
        dialog.getView().findViewById(R.id.tv_to_withdraw).performClick();
        assertEquals(List.of("confirm"), results);
    }

    @Test
    public void sevenDayWithdrawShowsTheListAndReportsItsClose() throws Exception {
        // the splash registers these services
        ServiceLocator.getInstance().registerService(ShareModule.class, new UrlProvider());
        ServiceLocator.getInstance().registerService(VideoModule.class, new VideoCache());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DayWithdrawViewModel.getInstance().addListenerAndShow(home, (ok, code, message) -> results.add(ok + ":" + code + ":" + message));
        Rewards.await(() -> !results.isEmpty() || shadowOf(home).peekNextStartedActivity() != null);
        Activity list = Robolectric.buildActivity(DayWithdrawDialog.class, Rewards.nextStarted(home)).setup().get();
        list.finish();
        assertEquals(List.of("false:0:未提现"), results);
    }
}
