/*
 * Gives callers one facade over a BannerAdHandler built in the constructor: each method forwards
 * to that handler, and the getters read its width, height, name, visibility and scale fields
 * directly, so they reflect the handler's state at call time. The two view setters act only on
 * views of type g or m and ignore any other view. Value queries and reports go through the
 * handler's service and return null or do nothing when it has none.
 */
package app.ad.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.zk.adengine.lk_view.g;
import com.zk.adengine.lk_view.m;

import app.ad.engine.AdEngineListener;
import app.ad.engine.AdStateListener;
import app.ad.engine.ViewEngine;
import app.ad.service.RewardService;

public class AdViewWrapper {
    /**
     * Public and non-final, so assigning another handler redirects every forwarded call to it.
     */
    public BannerAdHandler tracker;

    public AdViewWrapper(Context context, AdEngineListener adListener) {
        tracker = new BannerAdHandler(context, adListener);
    }

    public void setBitmap(final View view, String name, Bitmap bitmap) {
        // A null view, or one not of type g, is ignored without error.
        if (view == null) {
            return;
        }
        if (view instanceof g) {
            ((g) view).Ҕ(name, bitmap);
        }
    }

    public int getWidth() {
        return tracker.width;
    }

    public View findView(String name, ViewEngine engine) {
        return tracker.findView(name, engine);
    }

    public void setDelay(int delay) {
        tracker.setDelay(delay);
    }

    public String getName() {
        return tracker.name;
    }

    public void setText(final View view, String name) {
        if (view == null) {
            return;
        }
        if (view instanceof m) {
            ((m) view).c(name);
        }
    }

    public void pause() {
        tracker.pause();
    }

    public void resume() {
        tracker.resume();
    }

    public View findViewByName(String name) {
        return tracker.findViewByName(name);
    }

    public void setVisibility(int visibility) {
        tracker.setVisibility(visibility);
    }

    public String queryValue(String name) {
        // The service is read on each call and may be null; null is then returned, which callers
        // cannot tell apart from the service itself returning null.
        RewardService service = tracker.service;
        return null != service ? service.queryValue(name) : null;
    }

    public float getFloat(String name) {
        return tracker.getFloat(name);
    }

    public int getHeight() {
        return tracker.height;
    }

    public void reportValue(String name, String value) {
        RewardService service = tracker.service;
        if (null != service) {
            service.reportValue(name, value);
        }
    }

    public int getVisibility() {
        return tracker.visibility;
    }

    public void setEnabled(boolean enabled) {
        tracker.setEnabled(enabled);
    }

    public float getScale() {
        return tracker.scale;
    }

    public void setListener(AdStateListener listener) {
        tracker.setListener(listener);
    }

    public void dismiss() {
        tracker.dismiss();
    }

}
