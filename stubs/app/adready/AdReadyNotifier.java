// Stand-in for the vivo ad SDK's ready notifier, which cannot be had: the stand-in SDK needs no start, so it is
// always ready and runs the callback at once.
package app.adready;

public class AdReadyNotifier {

    public static void whenReady(ReadyCallback callback) {
        callback.onReady();
    }
}
