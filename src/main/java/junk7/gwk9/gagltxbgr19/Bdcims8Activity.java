/*
 * Only inflates a fixed layout on creation; recordSpan is not called here.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bdcims8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_bdcims8);
    }

    /**
     * Does nothing with start and end, even when end comes before start.
     */
    public static void recordSpan(long start, long end) {

    }
}
