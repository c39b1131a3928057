/*
 * Inflates a fixed layout first, then calls countRetries and discards its int.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Owrus11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_owrus11);

        countRetries();
    }

    /**
     * Returns a fixed negative number; the class keeps no retry count.
     */
    public static int countRetries() {
        return -154935620;
    }
}
