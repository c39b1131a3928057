/*
 * Callback for a video ad's completion, error and display, taken by AdFactory.loadVideo.
 */
package ads.api;

public interface VideoEventListener {
    void onVideoComplete();

    void onVideoError();

    void onVideoShow();
}
