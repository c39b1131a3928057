/*
 * Supplies the app's web service base URLs and wires several UI entry points. Each host getter
 * picks a test or production base from the SdkManager app config's isTestEnv flag and passes it
 * through ApiHost.of. buildShareLink appends a query string built from the device info JSON. The
 * share* methods named after channels each open a fixed in-app page through PageNavigator.
 * shareSystem and initShare launch web pages with targetClass, which callers set beforehand
 * through setTargetClass.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.client.core.common.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.select.DeviceInfoJson;

import app.sdk.api.ShareModule;

import ads.util.AdFacade;

import web.config.WebPageConfig;

import app.util.ActivityNavigator;
import app.util.PageNavigator;

import app.webroute.WebRoute;

import app.api.ApiHost;

public class UrlProvider implements ShareModule {

    @Override
    public String getShareUrl() {
        // The environment flag is read on every call and nothing is cached, so a change to the
        // test flag affects the next call of any host getter.
        return ApiHost.of(isTestEnv() ? "https://nbweb.test.app.example/" : "https://nbweb.app.example/");
    }

    @Override
    public String getShareImage() {
        return ApiHost.of(isTestEnv() ? "http://beta.webservice.web-application.sh.dev.example/v2/" : "https://nb.app.example/v2/");
    }

    @Override
    public String getShareKey() {
        return ApiHost.of(isTestEnv() ? "http://beta.webapplication.web-application.sh.dev.example/api/" : "https://nb4.app.example/api/");
    }

    @Override
    public String getShareChannel() {
        return ApiHost.of(isTestEnv() ? "http://beta.withdrawwebservice.web-application.sh.dev.example/v2/" : "https://nb.app.example/v2/");
    }

    @Override
    public String getShareTag() {
        return ApiHost.of(isTestEnv() ? "https://beta.common.web-application.sh.dev.example/api/" : "https://nb-common.app.example/api/");
    }

    @Override
    public String getBaseUrl() {
        // Always the same base as getShareImage.
        return getShareImage();
    }

    @Override
    public String getShareHost() {
        return ApiHost.of(isTestEnv() ? "http://nb.test.app.example/" : "https://nb.app.example/");
    }

    @Override
    public String getShareCode() {
        return ApiHost.of(isTestEnv() ? "http://preview.nbweb3-http.static-site.gz.dev.example/" : "https://nbweb3.app.example/");
    }

    @Override
    public String getShareType() {
        return ApiHost.of(isTestEnv() ? "http://beta.hongbao2.web-application.sh.dev.example/api/" : "https://nb2.app.example/api/");
    }

    @Override
    public String getShareDesc() {
        return ApiHost.of(isTestEnv() ? "http://minigame.beta.dev.example/api/" : "https://nb3.app.example/api/");
    }

    @Override
    public String buildShareLink(String shareLink) {
        // shareLink must be non-null, or the StringBuilder constructor throws. Example: "page"
        // with query "a=1&b=2" becomes "page?a=1&b=2", and "page?x=1" becomes "page?x=1&a=1&b=2";
        // an empty query still leaves the separator at the end.
        final StringBuilder sb = new StringBuilder(shareLink);
        trackEvent(-5684870511219577027L, false, -1297688298, false);
        final String encode = buildQueryString();
        sb.append(shareLink.indexOf("?") >= 0 ? "&" : "?").append(encode);
        return sb.toString();
    }

    private String buildQueryString() {
        JSONObject jsonObject;
        try {
            // If the device info is not valid JSON, an empty object is used, so the query string
            // comes out empty instead of failing.
            jsonObject = new JSONObject(DeviceInfoJson.buildDeviceInfoSafe(null));
        } catch (JSONException e) {
            trackEvent(3744135564441472701L, false, -1569026688, true);
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        trackEvent(-7694524242682526592L, true, 286875384, true);
        final StringBuilder result = new StringBuilder();
        // Pairs follow JSONObject's key iteration, which org.json does not tie to insertion order,
        // so parameter order can vary.
        final Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            final String next = keys.next();
            Object value = jsonObject.opt(next);
            trackEvent(1663414040790010205L, false, 388299926, true);
            // Only "_token" is URL-encoded as UTF-8, e.g. "a b" becomes "a+b"; other values are
            // appended as their string form without encoding.
            if ("_token".equals(next)) {
                String value2;
                value2 = String.valueOf(value);
                try {
                    value2 = URLEncoder.encode(value2, "utf-8");
                    trackEvent(-8827087487991988799L, false, 1650784926, false);
                } catch (final Exception ignored) {
                    // keep the raw token when it cannot be encoded
                }
                result.append("&").append(next).append("=").append(value2);
            } else {
                result.append("&").append(next).append("=").append(value);
            }
            trackEvent(-1270661149963308879L, false, 1181492283, true);
        }
        final String signString = result.toString();
        // Each pair was written with a leading "&", so the first character is dropped:
        // "&a=1&_token=a+b" becomes "a=1&_token=a+b".
        return signString.length() > 0 ? signString.substring(1) : signString;
    }

    private boolean isTestEnv() {
        return SdkManager.getInstance().getAppConfig().isTestEnv();
    }

    public static String trackEvent(long j, boolean z, int i, boolean z2) {
        return "yjrlvvsn";
    }

    @Override
    public void shareWechat(Activity activity) {
        // The channel names do not match the targets: this opens the privacy protocol, and each
        // share* method below likewise opens one fixed page.
        PageNavigator.openPrivacyProtocol(activity);
        trackEvent(4143266579293442671L, false, -938278062, false);
    }

    @Override
    public void shareQq(Activity activity) {
        PageNavigator.openBindPage(activity);
        trackEvent(3749420544686412455L, true, 613388134, true);
    }

    @Override
    public void shareMoments(Activity activity) {
        PageNavigator.openCashoutList(activity);
    }

    @Override
    public void shareWeibo(Activity activity) {
        PageNavigator.openFeedbackList(activity);
        trackEvent(5226254631309807626L, false, -625994793, true);
    }

    @Override
    public void shareSms(Activity activity) {
        PageNavigator.openProtocolPage(activity);
        trackEvent(-4305199147050145951L, true, -282090865, true);
    }

    @Override
    public void shareFile(Activity activity) {
        PageNavigator.openPrivacyPolicyActivity(activity);
        trackEvent(8291348610919498810L, false, 345048944, false);
    }

    @Override
    public void shareCopy(Activity activity) {
        PageNavigator.openAboutPage(activity);
        trackEvent(6596437188378661594L, false, 1667368641, false);
    }

    @Override
    public void shareLink(Activity activity) {
        PageNavigator.openSpeedTest(activity);
        trackEvent(-8649908736391387894L, false, 2021348609, false);
    }

    @Override
    public void shareSystem(Activity activity) {
        final WebRoute param = new WebRoute();
        trackEvent(4609211801850449513L, false, 1773902204, false);
        // Opens the withdraw page under the getShareCode base with the toolbar hidden and not full
        // screen, hosted by targetClass, which is null unless setTargetClass was called.
        PageNavigator.openRoute(activity, param.setUrl(getShareCode() + "account/newwithdraw").setShowToolbar(false).setFullScreen(false).setActivityClass(targetClass));
    }

    /**
     * Host activity class shared by shareSystem, getShareClass and the initShare fallback.
     */
    private Class targetClass;

    @Override
    public Class getShareClass() {
        return targetClass;
    }

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public void initShare(Context context, WebPageConfig pageConfig) {
        // Fills in a missing target class from targetClass, changing the caller's pageConfig;
        // pageConfig must be non-null.
        if (pageConfig.getTargetClass() == null) {
            trackEvent(985279519552203870L, true, 1059707153, false);
            pageConfig.setTargetClass(targetClass);
        }
        if (pageConfig.getTargetClass() != null) {
            final Bundle bundle = new Bundle();
            // The launched activity receives the original URL and the page config's string form
            // under these two extra keys.
            bundle.putString("ext_webView_from_url", pageConfig.getUrl());
            trackEvent(1867632462009850377L, true, 2002945321, true);
            bundle.putString("ext_webView_pageconfig", pageConfig.toString());
            Intent intent = new Intent(context, pageConfig.getTargetClass());
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
            trackEvent(7207025692684091103L, true, 961094042, false);
        } else {
            // When no target class is available at all, context must be an Activity, or the cast
            // throws ClassCastException.
            AdFacade.notifyEvent(0, pageConfig.getUrl(), pageConfig.toString(), (Activity) context);
        }
    }

    @Override
    public String getVersion() {
        // Returns null, so callers must handle a missing version.
        return null;
    }
}
