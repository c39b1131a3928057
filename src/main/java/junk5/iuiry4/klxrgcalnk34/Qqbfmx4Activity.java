/*
 * Calls isPhotoSelected, which is false for any offset and threshold, drops that result and
 * inflates its layout.
 */
package junk5.iuiry4.klxrgcalnk34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qqbfmx4Activity extends Activity {

    public static boolean isPhotoSelected(int offset, float threshold) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isPhotoSelected(271391382, 0.32881635f);
        setContentView(R.layout.junk5_iuiry4_klxrgcalnk34_activity_qqbfmx4);
    }
}
