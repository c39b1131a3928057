// Stand-in for the vivo ad SDK's mixed-ad slot loader, which cannot be had. It keeps the items of a request by
// type and reports the first one that loads to its listener, on the main thread.
package app.adcore;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;

import java.util.HashMap;
import java.util.Map;

import app.admodel.AdSlotConfig;

public class AdSlotLoader {

    private final HashMap<Integer, AdSlotConfig> slots;
    private final String placementId;
    private final Map<String, String> extras;
    private final SparseIntArray positions = new SparseIntArray();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdLoadListener listener;
    private int count;
    private boolean reported;

    public AdSlotLoader(HashMap<Integer, AdSlotConfig> slots, String placementId, Map<String, String> extras) {
        this.slots = slots;
        this.placementId = placementId;
        this.extras = extras;
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    /** Starts a request of count items. */
    public void setCount(int count) {
        this.count = count;
        reported = false;
        positions.clear();
    }

    public void addItem(int adType, int position) {
        positions.put(adType, position);
    }

    /** Called by an item of this request when it has loaded; the first one is reported. */
    public void onItemLoaded(final int adType) {
        if (reported || positions.indexOfKey(adType) < 0) return;
        reported = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdLoaded(adType);
            }
        });
    }
}
