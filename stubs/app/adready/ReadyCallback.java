// Stand-in for the vivo ad SDK's ready callback (told when the SDK is started), which cannot be had.
package app.adready;

public interface ReadyCallback {
    void onReady();
}
