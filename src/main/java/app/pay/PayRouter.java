package app.pay;

import android.app.Activity;

import java.util.Map;

/**
 * Picks the pay handler for a channel ("alipay", else WeChat Pay) and runs the order on it; the
 * outcome reaches the given Reporter through AppServices.onPayResult.
 */
public class PayRouter {

    private static final PayRouter INSTANCE = new PayRouter();

    public static PayRouter getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, String channel, Map<String, String> order, Reporter reporter) {
        AppServices.getInstance().start(activity, reporter);
        PayHandler handler = "alipay".equalsIgnoreCase(channel) ? new AlipayHandler() : new WechatPayHandler();
        handler.pay(activity, order);
    }
}
