/*
 * Calls archiveItem, whose body is empty, then sets its content view. countArchived returns a
 * fixed int for any arguments.
 */
package junk5.iuiry4.klxrgcalnk34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vklhhedl10Activity extends Activity {

    public static void archiveItem(int borderSize, long size) {
    }

    public static int countArchived(long version, String scaleFactor, double score) {
        return 844768428;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		archiveItem(1994830400, 7916851033490502025L);
        setContentView(R.layout.junk5_iuiry4_klxrgcalnk34_activity_vklhhedl10);
    }
}
