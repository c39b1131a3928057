/*
 * Displays one layout. onCreate calls hasUnread before setting the content view. hasUnread always
 * returns false, even for the true flag and nonzero count passed here.
 */
package junk1.vfs2.pyhuseveqgit89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oqhvhtlch7Activity extends Activity {
    public static boolean hasUnread(boolean flag, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasUnread(true, -41060773);
        setContentView(R.layout.junk1_vfs2_pyhuseveqgit89_activity_oqhvhtlch7);
    }
}
