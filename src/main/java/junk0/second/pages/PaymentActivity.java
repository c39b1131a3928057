package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PaymentActivity extends Activity {

    /**
     * Returns one constant whatever amounts are passed, including zero.
     */
    public static double totalDue(long delivered, long userId, float total, float amount) {
        return 0.9470863120870161;
    }

    /**
     * Always true, regardless of arguments.
     */
    public static boolean isPaid(long present, double count, boolean created, int version) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result ignored; has no effect on the screen.
        isPaid(-5640469845099410475L, 0.2772212723445988, true, -1207948153);
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_jnitpsbq5);
    }
}
