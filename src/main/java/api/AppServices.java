package api;

/**
 * Takes over the login once the SDK has started (SdkManager.setListener; the application hands
 * it in through getCrashConfig).
 */
public interface AppServices {

    void onReady();
}
