package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.pay.AlipayHandler;
import app.pay.AppServices;
import app.pay.PayRouter;
import app.pay.Reporter;
import app.pay.WechatPayHandler;
import app.wxlogin.WeChatEntryActivity;

/**
 * An order goes through PayRouter to its handler, which builds the request and reports the
 * outcome (WeChat Pay's when WeChat answers at the pay entry); without WeChat installed the payment
 * reports unpaid, and an empty order is refused by either handler before any SDK is touched.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private final List<Boolean> results = new ArrayList<>();
    private final Reporter reporter = (success, code, msg) -> results.add(success);

    @Test
    public void wechatOrderWithoutWeChatReportsUnpaidOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> order = new HashMap<>();
        order.put("appid", "wx0000");
        order.put("prepayid", "p1");

        PayRouter.getInstance().pay(activity, "wechat", order, reporter);
        shadowOf(Looper.getMainLooper()).idle();
        AppServices.getInstance().onPayResult(true, "late", null);

        assertEquals(1, results.size());
        assertFalse(results.get(0));
    }

    @Test
    public void wechatPaymentIsAnsweredAtThePayEntry() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // WeChat is not installed on this host: the API the app caches stands for an installed one, taking the request
        List<BaseReq> sent = new ArrayList<>();
        ReflectionHelpers.setField(AppServices.getInstance(), "wxApi", Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    return true;
                }));
        try {
            PayRouter.getInstance().pay(activity, "wechat", Collections.singletonMap("prepayid", "p1"), reporter);
            assertTrue(sent.get(0) instanceof PayReq);
            assertTrue(results.isEmpty());

            // WeChat answers a payment at <package>.wxapi.WXPayEntryActivity
            Intent answer = new Intent().setComponent(new ComponentName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity"));
            assertEquals(WeChatEntryActivity.class.getName(), app.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
            PayResp resp = new PayResp();
            resp.errCode = 0;
            WeChatEntryActivity entry = Robolectric.buildActivity(WeChatEntryActivity.class, answer).setup().get();
            entry.onResp(resp);
            assertEquals(List.of(true), results);
            assertTrue(entry.isFinishing());
        } finally {
            ReflectionHelpers.setField(AppServices.getInstance(), "wxApi", null);
        }
    }

    @Test
    public void emptyOrderIsRefusedByBothHandlers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayRouter.getInstance().pay(activity, "alipay", Collections.emptyMap(), reporter);
        PayRouter.getInstance().pay(activity, "wechat", null, reporter);
        new AlipayHandler().pay(activity, new HashMap<>());
        new WechatPayHandler().pay(activity, null);

        assertEquals(List.of(false, false), results);
    }
}
