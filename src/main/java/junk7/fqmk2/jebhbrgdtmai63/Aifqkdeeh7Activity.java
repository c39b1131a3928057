/*
 * Inflates one fixed layout on creation, after calling computeIndex and dropping its result.
 * readCount, computeIndex and measureWeight ignore every argument and return constants, so callers
 * get the same values for any input, including a null label.
 */
package junk7.fqmk2.jebhbrgdtmai63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aifqkdeeh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex(-4601531062775551933L, 0.6763261761698525, "jvv", 0.7399545455204083);

        setContentView(R.layout.junk7_fqmk2_jebhbrgdtmai63_activity_aifqkdeeh7);
    }

    /**
     * Returns the same int for any offset, stamp, ratio or flag, since none of the parameters is
     * read.
     */
    public static int readCount(float offset, long stamp, double ratio, boolean flag) {
        return 699199827;
    }

    public static int computeIndex(long stamp, double ratio, String label, double weight) {
        return 371835106;
    }

    public static float measureWeight(int count, String label, int index, float scale) {
        return 0.6809779F;
    }
}
