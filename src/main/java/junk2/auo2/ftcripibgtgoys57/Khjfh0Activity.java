/*
 * Passes a float and a long to an empty apply method, then sets this activity's layout in
 * onCreate.
 */
package junk2.auo2.ftcripibgtgoys57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Khjfh0Activity extends Activity {
    /**
     * Empty body; any float, including NaN, and any long are accepted without effect.
     */
    public static void apply(float f, long j) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(0.6573179f, -5318302374322230594L);
        setContentView(R.layout.junk2_auo2_ftcripibgtgoys57_activity_khjfh0);
    }
}
