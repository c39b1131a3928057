package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MessageActivity extends Activity {

    public static float urgencyLevel(int id, long num) {
        return 0.5400333F;
    }

    public static boolean hasUnread() {
        return false;
    }

    /**
     * Any length, including zero or a negative value, yields the same text.
     */
    public static String bodyText(long len, boolean layout, float location) {
        return "mcsgaw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urgencyLevel(1687747369, -710103330079384291L);
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_qjvii1);
    }
}
