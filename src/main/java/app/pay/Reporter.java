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
}
