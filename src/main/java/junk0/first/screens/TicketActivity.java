package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TicketActivity extends Activity {

    public static boolean checkWindow(long priority, long round, float placeholder, long background) {
        return false;
    }

    /**
     * A null string gives the same hash, since lowerX is never read.
     */
    public static long hashOf(String lowerX) {
        return -4064928983057128021L;
    }

    public static long rawTicket(boolean delivered) {
        return -7768100937855496766L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(1912641821401240624L, 3301888597881307715L, 0.64459527F, -8720975891148529295L);
        setContentView(R.layout.junk0_ci5_kfsfdpfhwgdca81_activity_yoiwnv4);
    }
}
