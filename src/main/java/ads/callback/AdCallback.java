package ads.callback;

/**
 * Listener handed to the ad module (AdFacade.setListener): it is told when the module is ready,
 * and may take over the URLs the module would open. By default nothing is taken over.
 */
public abstract class AdCallback {

    /** Called when the ad module is ready. */
    public void onReady() {
    }

    /** Returns true when the URL was handled here and the module must not load it. */
    public boolean onInterceptUrl(String url) {
        return false;
    }

    /** Returns true when the URL was opened here. */
    public boolean onOpenUrl(String url) {
        return false;
    }
}
