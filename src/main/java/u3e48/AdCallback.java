package u3e48;

/**
 * A view that shows a page by URL, now or on its next frame (RefreshWebView, RefreshWebView2).
 * Each view implements one name of each pair; the other name hands on to it.
 */
public interface AdCallback {

    default void showUrl(String url) {
        loadPage(url);
    }

    default void loadPage(String url) {
        showUrl(url);
    }

    default void loadUrlLater(String url) {
        loadPageAsync(url);
    }

    default void loadPageAsync(String url) {
        loadUrlLater(url);
    }
}
