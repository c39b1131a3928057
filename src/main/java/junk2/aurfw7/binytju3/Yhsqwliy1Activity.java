/*
 * Calls defaultIndex and then sets this activity's layout; pickIndex and defaultIndex each return
 * a fixed positive int whatever arguments are passed.
 */
package junk2.aurfw7.binytju3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yhsqwliy1Activity extends Activity {
    /**
     * Flag, long and float are ignored, so every call yields the same index.
     */
    public static int pickIndex(boolean z, long j, float f) {
        return 934989193;
    }

    public static int defaultIndex() {
        return 509274385;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultIndex();
        setContentView(R.layout.junk2_aurfw7_binytju3_activity_yhsqwliy1);
    }
}
