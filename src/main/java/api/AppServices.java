package api;

/**
 * Set on SdkManager by the application (getCrashConfig); when present, it takes over the login
 * once the SDK init has succeeded.
 */
public interface AppServices {

    void onReady();
}
