// Stand-in for the vivo ad SDK's base ad handler (the base of app.ad.AdRequestHandler), which cannot be had.
// It keeps what it is given, hands the request on to load() with one blank ad model per requested ad (an empty
// unit id answers an error), and passes errors to its listener.
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adcore.AdError2;
import app.adcore.AdRequestConfig;
import app.admodel.AdErrorInfo;
import app.adtype.AdTypeIds;

public abstract class BaseAdHandler {

    /** Told when an ad item's video is ready. */
    public interface VideoCallback {
        void onVideoCached();
    }

    protected final Context context;
    protected final AdRequestConfig config;
    protected final String placementId;
    protected ByteTextHelper callback;
    protected VideoCallback videoCallback;
    protected String currentToken;
    protected final SparseArray<String> typeNames = new SparseArray<>();

    public BaseAdHandler(Context context, AdRequestConfig config) {
        this.context = context;
        this.config = config;
        this.placementId = config.getUnitId();
        typeNames.put(AdTypeIds.Ids.TYPE_FEED, "feed");
        typeNames.put(AdTypeIds.Ids.TYPE_BANNER, "banner");
        typeNames.put(AdTypeIds.Ids.TYPE_INSTANCE, "instance");
        typeNames.put(AdTypeIds.Ids.TYPE_APP, "app");
    }

    public void setVideoCallback(VideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    public abstract boolean isPreloadable();

    public abstract void load(List<b> list, long timeout);

    public abstract void preload();

    public abstract void setSize(int width, int height);

    public abstract void setVolume(int percent);

    public abstract int getState();

    public abstract String getToken();

    public abstract void show(Activity activity);

    /** The request: fetches nothing, answers count blank ad models. */
    protected void loadAds(int requestType, int count, long timeout, boolean cached, HashMap<String, String> params) {
        if (TextUtils.isEmpty(placementId)) {
            onError(new AdErrorInfo(40218, "no unit id", placementId, null, null));
            return;
        }
        List<b> list = new ArrayList<>();
        for (int i = 0; i < count; i++) list.add(new b(null));
        load(list, timeout);
    }

    /** The blank models need no checks. */
    protected void validateItems(List<b> list) {
    }

    public void onError(AdErrorInfo error) {
        if (callback != null) callback.onError(new AdError2(error.getCode(), error.getMessage()));
    }

    public void destroy() {
        callback = null;
        videoCallback = null;
    }
}
