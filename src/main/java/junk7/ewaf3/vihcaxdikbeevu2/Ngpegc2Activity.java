/*
 * Inflates one layout after calling usageRatio, which returns a fixed float whatever used and
 * total are. hasUsageQuota returns true for any key and count.
 */
package junk7.ewaf3.vihcaxdikbeevu2;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ngpegc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        usageRatio(4805939446306533954L, 4074351921644284370L);
        setContentView(R.layout.junk7_ewaf3_vihcaxdikbeevu2_activity_ngpegc2);
    }
    
    /**
     * A total of zero causes no division error, since no arithmetic is done on used or total.
     */
    public static float usageRatio(long used, long total) {
        return 0.70521057F;
    }

    public static boolean hasUsageQuota(String key, int count) {
        return true;
    }
}
