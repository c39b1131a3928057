package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

/**
 * R11: an order goes through PayRouter to its handler, which builds the request and reports the
 * outcome; without WeChat installed the payment reports unpaid, and an empty order is refused by
 * either handler before any SDK is touched.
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
    public void emptyOrderIsRefusedByBothHandlers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayRouter.getInstance().pay(activity, "alipay", Collections.emptyMap(), reporter);
        PayRouter.getInstance().pay(activity, "wechat", null, reporter);
        new AlipayHandler().pay(activity, new HashMap<>());
        new WechatPayHandler().pay(activity, null);

        assertEquals(List.of(false, false), results);
    }
}
