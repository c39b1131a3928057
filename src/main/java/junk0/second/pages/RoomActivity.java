package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RoomActivity extends Activity {

    /**
     * The key may be null; it is never read.
     */
    public static boolean isOpen(long published, int behaviour, String key) {
        return true;
    }

    public static long roomId(int precision, double value) {
        return -2283859370675405201L;
    }

    public static double latencyFactor(boolean cpu, float scale) {
        return 0.047844213795888324;
    }

    public static int unreadCount() {
        return 746191152;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen(1661794905337516359L, -1473026980, "acvlfwimb");
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_tlcfuwfr8);
    }
}
