package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SyncActivity extends Activity {

    /**
     * Always true; no sync state is tracked.
     */
    public static boolean isSyncing() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result ignored.
        isSyncing();
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_wgxxisxm10);
    }
}
