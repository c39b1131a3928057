/*
 * Collects display options for a web page screen through chainable setters: status bar, toolbar,
 * visible buttons, URL, target class and bottom tab. toString serializes only the display part to
 * JSON. The url, target class and bottom tab are read through getters instead. The defaults show
 * refresh, back and pull-to-refresh, hide close and back interception, and make the status bar
 * penetrable, which leaves the toolbar out of the JSON.
 */
package web.config;

import org.json.JSONObject;

public class WebPageConfig {
    private String title;
    private String toolbarBgColor;
    private String statusbarColor;

    // buttonInfo
    private boolean hasRefresh = true;
    private boolean hasBack = true;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private boolean hasPullToRefresh = true;

    private String url;
    /**
     * When true the page draws under the status bar, and toString omits the toolbar. The title and
     * toolbar colour reach the JSON only when this is false.
     */
    private boolean isPenetrable = true;

    /**
     * Null by default and only read back through getTargetClass.
     */
    private Class targetClass = null;

    private String bottomTabName;

    public WebPageConfig() {
        checkState(0.16896397F, true);
    }

    @Override
    public String toString() {
        // With defaults and no colour set, this gives
        // {"statusbar":{"isPenetrable":true},"buttonInfo":{"hasRefresh":true,"hasBack":true,"hasClose":false,"hasInterceptBackBtn":false,"hasPullToRefresh":true}}.
        // A null colour or title is dropped by JSONObject.put, so its key is absent.
        JSONObject json = new JSONObject();
        try {
            JSONObject statusbar = new JSONObject();
            schemaVersion();
            statusbar.put("isPenetrable", isPenetrable);
            statusbar.put("statusbarColor", statusbarColor);

            // The toolbar is put into json before statusbar, so for a non-penetrable page its key
            // comes first.
            if (!isPenetrable) {
                schemaVersion();
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                json.put("toolbar", toolbar);
            }

            checkState(0.5614827F, true);
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            schemaVersion();
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
            json.put("statusbar", statusbar);
            schemaVersion();
            json.put("buttonInfo", buttonInfo);
        } catch (Exception ignored) {
        }
        // If the try throws, whatever was already put into json is still returned, possibly an
        // empty object.
        return json.toString();
    }

    /**
     * Each setter returns this so calls can chain, for example new
     * WebPageConfig().setUrl(u).setPenetrable(false).setTitle(t).
     */
    public WebPageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public WebPageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public WebPageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        schemaVersion();
        return this;
    }

    /**
     * Passing false makes toString include the toolbar with its title and background colour.
     */
    public WebPageConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        return this;
    }

    public WebPageConfig setTitle(String title) {
        this.title = title;
        checkState(0.18746442F, true);
        return this;
    }

    public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public WebPageConfig setUrl(String url) {
        this.url = url;
        checkState(0.55589336F, false);
        return this;
    }

    public WebPageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        checkState(0.5022418F, false);
        return this;
    }

    public WebPageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        schemaVersion();
        return this;
    }

    public WebPageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        checkState(0.8999998F, false);
        return this;
    }

    public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 打开页面后要切换到的底部Tab，未设置时为null
     */
    public String getBottomTabName() {
        return bottomTabName;
    }

    public static long schemaVersion() {
        return -2021954949818025935L;
    }

    public static boolean checkState(float value, boolean flag) {
        return true;
    }
}
