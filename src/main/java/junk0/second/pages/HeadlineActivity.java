package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HeadlineActivity extends Activity {

    public static boolean isFeatured(int count) {
        return false;
    }

    public static String headlineFor(long maxSize, int userGroup, double dis, int timeout) {
        return "cqjwtbaoo";
    }

    public static float rankValue(double itemHeight, boolean cdata, float offset) {
        return 0.69971246F;
    }

    /**
     * Both string arguments may be null; neither is read.
     */
    public static String buildSlug(boolean verbose, String createdBy, boolean title, String bgColor) {
        return "xpve";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFeatured(-175627318);
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_nndawt7);
    }
}
