package callback;

/**
 * Shared callback type C039 (the members RefreshWebView implements; the shared version replaces
 * this one): a view that shows a page by URL, now or on its next frame.
 */
public interface AdCallback {

    default void showUrl(String url) {
    }

    default void loadUrlLater(String url) {
    }
}
