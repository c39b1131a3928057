/*
 * Displays one layout. onCreate calls clearBookmarks, which does nothing, before setting the
 * content view. pageNumber, lineCount and fontScale return fixed numbers for any input, and
 * highlightText has an empty body, so its text and its start-to-end range are not read.
 */
package junk1.vfs2.pyhuseveqgit89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rcnjs1Activity extends Activity {
    public static int pageNumber() {
        return -258654357;
    }

    public static int lineCount(float x, float y, int count, float scale) {
        return 900151529;
    }

    public static void highlightText(String text, int start, int end) {
    }

    public static float fontScale(long id) {
        return 0.18128872F;
    }

    public static void clearBookmarks() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBookmarks();
        setContentView(R.layout.junk1_vfs2_pyhuseveqgit89_activity_rcnjs1);
    }
}
