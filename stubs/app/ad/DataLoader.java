// Stand-in for the vivo ad SDK's ad item base (one ad type of a mixed request), which cannot be had. A blank ad:
// loading keeps the model and reports the item's type as loaded to its slot loader; show needs a loaded item.
package app.ad;

import android.app.Activity;
import android.content.Context;

import com.vivo.ad.model.b;

import java.util.Map;

import app.adcore.AdRequestConfig;
import app.adcore.AdSlotLoader;

public class DataLoader {

    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADED = 1;
    private static final int STATE_STARTED = 2;
    private static final int STATE_SHOWN = 3;
    private static final int STATE_DESTROYED = -1;

    protected final Context context;
    protected final AdRequestConfig config;
    private final int adType;
    private AdSlotLoader loader;
    private ByteTextHelper callback;
    private BaseAdHandler.VideoCallback videoCallback;
    private Map<String, String> extras;
    private String placementId;
    private String token;
    private long loadTime;
    private int width;
    private int height;
    private int volume;
    private b model;
    private int state = STATE_IDLE;

    public DataLoader(Context context, AdRequestConfig config, int adType) {
        this.context = context;
        this.config = config;
        this.adType = adType;
    }

    public void loadItem(b model, long timeout) {
        this.model = model;
        state = STATE_LOADED;
        if (loader != null) loader.onItemLoaded(adType);
    }

    public void start() {
        if (state == STATE_LOADED) state = STATE_STARTED;
    }

    /** The item's ready signal: its video callback. */
    public void notifyLoaded() {
        if (videoCallback != null) videoCallback.onVideoCached();
    }

    public void show(Activity activity) {
        if (model == null || state == STATE_DESTROYED) throw new IllegalStateException("no ad loaded");
        state = STATE_SHOWN;
    }

    public void destroy() {
        state = STATE_DESTROYED;
        loader = null;
        callback = null;
        videoCallback = null;
    }

    public int getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLoader(AdSlotLoader loader) {
        this.loader = loader;
    }

    public void setCallback(ByteTextHelper callback) {
        this.callback = callback;
    }

    public void setVideoCallback(BaseAdHandler.VideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
