package core.module.ringtone.page.ringtone;

import com.tencent.smtt.sdk.WebView;

import app.ringtone.RingtonePermission;
import app.web.ui.WebFragment;

/**
 * The H5 ringtone page: a web page with the ringtone bridge (RingtonePermission: permission
 * checks, download and set) registered for its scripts; back goes back in the page first.
 */
public class RingtoneWebFragment extends WebFragment {

    /** The name the page's scripts reach the ringtone bridge under. */
    public static final String JS_NAME = "ringtone";

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        getWebViewInstance().addJavascriptInterface(new RingtonePermission(this), JS_NAME);
    }

    /** Goes back one page when the web view can; false when the host should handle back. */
    public boolean handleBackPressed() {
        WebView webView = getWebViewInstance();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
