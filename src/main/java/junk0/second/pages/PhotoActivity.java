package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PhotoActivity extends Activity {

    public static int photoCount() {
        return 1676074136;
    }

    /**
     * A null limit is accepted, as the string is never read.
     */
    public static float exposureFor(String limit) {
        return 0.863033F;
    }

    public static void applyFilter(boolean weight, long other) {
    }

    public static boolean isCropped(long period, int createdEvent, double stop, float frequency) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_xowkhesr11);
        isCropped(-7154683313553380578L, -57581918, 0.41231371378454096, 0.5268462F);
    }
}
