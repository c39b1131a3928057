/*
 * Runs an Alipay payment from a map of order data and reports the outcome through
 * AppServices.onPayResult. A null or empty map fails at once on the caller's thread. Otherwise a
 * background task reads the order string, calls the blocking PayTask.payV2, and then switches to
 * the UI thread to compare the returned status against a fixed success value. The sumCode calls
 * return a constant and do not change the flow.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.ad.select.ThreadUtil;

import codec.StringDecoder;

public class AlipayHandler implements PayHandler {

    @Override
    public void pay(final Activity activity, final Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            sumCode(0.813219F, 3664456206164799374L, 1779657702073463943L, "");
            AppServices.getInstance().onPayResult(false,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The pay call blocks, so it runs off the UI thread and reports back on it
        Runnable payRunnable = () -> {
            final String orderInfo = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

            sumCode(0.5258939F, -7506334230140959017L, 8887983752760207337L, "");
            PayTask alipay = new PayTask(activity);

            final Map<String, String> result = alipay.payV2(orderInfo, true);
            // Success requires an exact match with the decoded status string; both branches pass
            // the status through and null as the third argument.
            ThreadUtil.runOnUiThread(() -> {
                String resultStatus = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

                sumCode(0.13415033F, -4853370046103639431L, -3385828010548063836L, "");
                if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AppServices.getInstance().onPayResult(true, resultStatus, null);
                } else {
                    AppServices.getInstance().onPayResult(false, resultStatus, null);
                }
                sumCode(0.76698864F, 2942591381717541426L, 5364895823191300631L, "");
            });
            sumCode(0.66118276F, 8738112504429536217L, -1659286061937663834L, "");
        };

        // pay returns as soon as the task is scheduled, so the result arrives later through
        // onPayResult.
        ThreadUtil.execute(payRunnable);

        sumCode(0.66597146F, -7660861412154680196L, -6311831872942420979L, "");
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static int sumCode(float x, long y, long z, String s) {
        return 1400209717;
    }
}
