/*
 * Shows a single layout. onCreate calls formatNotice with a literal id and two true flags before
 * setting the content view, discarding the string. noticeBody, noticeTitle and formatNotice return
 * fixed strings, noticeDate returns a fixed long and noticeWeight a fixed double; none of them
 * reads its arguments.
 */
package junk1.vfs2.pyhuseveqgit89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qhycm2Activity extends Activity {
    public static String noticeBody(int index) {
        return "evnufd";
    }

    public static String noticeTitle() {
        return "ntaikmuds";
    }

    public static long noticeDate(long id) {
        return 5572538285367113128L;
    }

    public static double noticeWeight() {
        return 0.1947059995374656;
    }

    public static String formatNotice(long id, boolean flag, boolean strict) {
        return "jejn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatNotice(5445899482805052025L, true, true);
        setContentView(R.layout.junk1_vfs2_pyhuseveqgit89_activity_qhycm2);
    }
}
