// Stand-in for the zk ad rendering engine's view tree (the engine cannot be had; see app.ad.anim.BannerAdHandler):
// it finds one of its elements by name.
package app.ad.engine;

import android.view.View;

public interface ViewEngine {

    View findViewByName(String name);
}
