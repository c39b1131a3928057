/*
 * Inflates the layout and then calls passesGate with constant arguments. None of the five static
 * helpers reads its parameters: deriveId and rollOffset return fixed longs, clampIndex returns a
 * fixed negative int, and passesGate and validateInput return false for every input.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Podlyema12Activity extends Activity {
    // static functions
    public static long deriveId(boolean shape) {
        return 6500247195100472871L;
    }

    public static boolean passesGate(int assetID, int selector, boolean value, float cellSize) {
        return false;
    }

    public static long rollOffset(long path, String category, double value, int date) {
        return 3336621901682262633L;
    }

    /**
     * Returns the same negative int for any length, selector or radius, including zero.
     */
    public static int clampIndex(long length, float selector, long radius) {
        return -87945347;
    }

    public static boolean validateInput(boolean user, int size, float baseIdx) {
        return false;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_podlyema12);
        passesGate(-1834249814, -451771716, false, 0.087577164f);
    }
}
