/*
 * Callback type with a single report method taking a flag and two strings, plus string constants
 * decoded once when the interface is initialized. The named failure codes at the end alias the
 * first seven constants in order, so each one shares its value with that constant. The static
 * helpers ignore their arguments and return fixed values.
 */
package app.pay;

import codec.StringDecoder;

public interface Reporter {

    void report(boolean r, String str, String str2);

    String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STRING_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STRING_5 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STRING_6 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STRING_7 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STRING_8 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STRING_9 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STRING_10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STRING_11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STRING_12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    static String isEnabled() {
        return "";
    }

    static boolean getLabel() {
        return true;
    }

    static String formatTag(long l, long l1, String s, long l2) {
        return "";
    }

    static double scoreValue(String s, int i) {
        return 0.3104012900498143;
    }

    static void noteValue(double d, int i) {
    }

    /**
     * The failure codes a payment reports, under the names the login's message table reads: the
     * hidden codes above, in order.
     */
    String WECHAT_NOT_INSTALLED = STRING_1;

    /**
     * Same object as STRING_2, so changing the numbered constant changes this code too.
     */
    String WECHAT_APP_ID_MISSING = STRING_2;

    String WECHAT_REQUEST_FAILED = STRING_3;

    String PAY_CHANNEL_NOT_CONFIGURED = STRING_4;

    String TOO_FREQUENT = STRING_5;

    String ALIPAY_NOT_INSTALLED = STRING_6;

    String ALIPAY_REQUEST_FAILED = STRING_7;
}
