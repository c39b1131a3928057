/*
 * Shows a single layout: onCreate calls pageCount with literal arguments before setting the
 * content view. pageCount returns a fixed int whatever value, scale and flag are.
 */
package junk1.vfs2.pyhuseveqgit89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nwomlo8Activity extends Activity {
    public static int pageCount(double value, float scale, boolean flag) {
        return 1174063236;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageCount(0.7777712635204016, 0.6530312F, true);
        setContentView(R.layout.junk1_vfs2_pyhuseveqgit89_activity_nwomlo8);
    }
}
