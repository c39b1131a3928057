// Stand-in for the zk ad rendering engine's ad host, which cannot be had (app.ad.anim.AdViewWrapper hands every
// call on to it). Plain: the ad it renders is blank, an empty FrameLayout whose elements are the views tagged
// with their name; it keeps the size, name, scale and visibility in the fields the wrapper reads. Named numbers
// come from the host app's value service (none is set by default: then 0).
package app.ad.anim;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ad.engine.AdEngineListener;
import app.ad.engine.AdStateListener;
import app.ad.engine.ViewEngine;
import app.ad.service.RewardService;

public class BannerAdHandler implements ViewEngine {

    public int width;
    public int height;
    public String name;
    public float scale = 1f;
    public int visibility = View.VISIBLE;
    public RewardService service;

    private final FrameLayout root;
    private final AdEngineListener engineListener;
    private AdStateListener stateListener;
    private int delay;
    private boolean paused;

    public BannerAdHandler(Context context, AdEngineListener listener) {
        root = new FrameLayout(context);
        engineListener = listener;
    }

    public View findView(String name, ViewEngine engine) {
        return (engine != null ? engine : this).findViewByName(name);
    }

    @Override
    public View findViewByName(String name) {
        return name == null ? null : root.findViewWithTag(name);
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        root.setVisibility(visibility);
    }

    public float getFloat(String name) {
        String value = service != null ? service.queryValue(name) : null;
        try {
            return value == null ? 0f : Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public void setEnabled(boolean enabled) {
        root.setEnabled(enabled);
    }

    public void setListener(AdStateListener listener) {
        stateListener = listener;
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }
}
