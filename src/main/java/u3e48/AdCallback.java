package u3e48;

/**
 * A view that shows a page by URL, now or on its next frame (RefreshWebView2).
 */
public interface AdCallback {

    void loadPage(String url);

    void loadPageAsync(String url);
}
