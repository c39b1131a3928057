// Stand-in for the log helper of the vivo ad SDK's virtual-view engine (obfuscated name u6c6_2): ຈ logs an
// error through android.util.Log.
package u368d;

import android.util.Log;

public final class u6c6_2 {

    private u6c6_2() {
    }

    public static void ຈ(String tag, String message) {
        Log.e(tag, message);
    }
}
