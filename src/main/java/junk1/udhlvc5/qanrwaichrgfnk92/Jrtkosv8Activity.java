/*
 * Shows a single layout screen: onCreate runs the base Activity setup, calls recordSession with a
 * literal id and label, and then inflates its layout. The static helpers ignore their arguments:
 * getBuildId, scaleFactor and computeHash each return a fixed constant, and logEvent and
 * recordSession have empty bodies.
 */
package junk1.udhlvc5.qanrwaichrgfnk92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jrtkosv8Activity extends Activity {
    public static long getBuildId() {
        return -8908435023014759186L;
    }

    public static double scaleFactor(long timestamp) {
        return 0.3830415223204947;
    }

    public static void logEvent(String name, String source, float weight, long id) {
    }

    public static long computeHash(int seed, int offset, float factor, int count) {
        return 6473753451194791287L;
    }

    public static void recordSession(long sessionId, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSession(3367952650020970179L, "prqe");
        setContentView(R.layout.junk1_udhlvc5_qanrwaichrgfnk92_activity_jrtkosv8);
    }
}
