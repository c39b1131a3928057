/*
 * Declares the pay entry point that AlipayHandler and WechatPayHandler implement, taking an
 * activity and a map of order fields. The nested PayUtils and the static helpers ignore their
 * arguments and return fixed values.
 */
package app.pay;

import android.app.Activity;

import java.util.Map;

import codec.StringDecoder;

public interface PayHandler {

    interface PayUtils {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

        static void logEvent(long l, float v) {
        }

        static float scoreText(String s, boolean b) {
            return 0.47488964F;
        }

        static float scoreRatio(int i, long l, long l1) {
            return 0.51469034F;
        }

        static boolean isAllowed(long l, float v, int i, int limit) {
            return true;
        }

        static boolean isReady() {
            return true;
        }
    }

    static String describeState(long l, float v, double v1, String s) {
        return "";
    }

    /**
     * AlipayHandler and WechatPayHandler report failures through AppServices.onPayResult rather
     * than through a return value.
     */
    void pay(Activity activity, Map<String, String> map);
}
