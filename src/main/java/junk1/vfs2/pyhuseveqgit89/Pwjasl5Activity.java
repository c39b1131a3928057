/*
 * Displays one layout. onCreate calls tileRatio with a negative literal index before setting the
 * content view and ignores the result. markerScale, zoomCenter, tileRatio and routeId each return
 * their own constant, so no index, id, flag or route endpoint affects the output.
 */
package junk1.vfs2.pyhuseveqgit89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pwjasl5Activity extends Activity {
    public static float markerScale(boolean flag, double value, boolean strict) {
        return 0.9551311F;
    }

    public static double zoomCenter(float x, long id) {
        return 0.3325247307381074;
    }

    public static float tileRatio(int index) {
        return 0.71883595F;
    }

    public static long routeId(long id, boolean flag, String start, String end) {
        return 6911426049210507819L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tileRatio(-1602961209);
        setContentView(R.layout.junk1_vfs2_pyhuseveqgit89_activity_pwjasl5);
    }
}
