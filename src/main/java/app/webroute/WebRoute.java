package app.webroute;

import web.config.WebPageConfig;

/**
 * A web page to open (PageNavigator.openRoute): the page config with the setters the routes use.
 * No toolbar means no back or close button on it; full screen lets the page run under the status
 * bar.
 */
public class WebRoute extends WebPageConfig {

    @Override
    public WebRoute setUrl(String url) {
        super.setUrl(url);
        return this;
    }

    public WebRoute setShowToolbar(boolean show) {
        setHasBack(show);
        setHasClose(show);
        return this;
    }

    public WebRoute setFullScreen(boolean fullScreen) {
        setPenetrable(fullScreen);
        return this;
    }

    public WebRoute setActivityClass(Class activityClass) {
        setTargetClass(activityClass);
        return this;
    }
}
