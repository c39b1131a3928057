package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ThumbnailActivity extends Activity {

    /**
     * Returns the same scale for every priority, level and timeout.
     */
    public static double thumbScale(long priority, double level, long timeout) {
        return 0.3667585465058072;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result discarded; the call has no effect on the layout.
        thumbScale(8194814079438347044L, 0.41014323012273846, 1351715212612901670L);
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_mslnjcuag4);
    }
}
