// Stand-in for the vivo ad SDK's report of which item a mixed request chose, which cannot be had: it sends
// nothing.
package app.adutil;

import android.util.SparseArray;

public class AdEventDispatcher {

    public static void dispatch(Integer chosenType, SparseArray<?> items) {
    }
}
