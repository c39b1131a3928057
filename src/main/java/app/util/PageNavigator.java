/*
 * Opens the app's web pages (help, account, feedback, debug, speed test) by resolving a relative
 * path against the web base URL and passing it, with a page type and an optional JSON layout
 * config, to AdFacade.notifyEvent. Several openers build that config from toolbar, status bar and
 * button maps filled by the add*Info helpers and serialized by QfqStringUtil.toJson. Some paths
 * get a query carrying app version, channel and app id. openPrivacyPolicyActivity, and openRoute
 * when a target class is set, start an Activity directly with URL and config as extras.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.web.ui.DeleteAgreementActivity;
import app.client.core.common.SdkManager;

import web.config.WebPageConfig;

import ads.util.AdFacade;

import app.ads.AdSdkManager;
import app.user.AppConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 页面跳转工具类
 * 
 */
public class PageNavigator {
    
    /**
     * 打开关于页面
     */
    public static void openAboutPage(Activity activity) {
        // Openers here pass page type 1 only with a null config; type 0 is used with a layout
        // config and by the debug page.
        openWebPage(activity, 1, "page/help/about", null);
    }
    
    /**
     * 打开隐私政策页面
     */
    public static void openPrivacyProtocol(Activity activity) {
        String baseUrl = "page/help/privacy_protocol";
        // The generated query starts with "?", so the base path must not carry its own query
        // string.
        openWebPage(activity, 1, baseUrl + buildTimestampQuery(activity), null);
    }
    
    /**
     * 打开用户协议页面
     */
    public static void openProtocolPage(Activity activity) {
        String baseUrl = "page/help/protocol";
        openWebPage(activity, 1, baseUrl + buildTimestampQuery(activity), null);
    }
    
    /**
     * 打开绑定页面
     */
    public static void openBindPage(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        addToolbarInfo(config, "#ee4235", "个人资料");
        addStatusBarInfo(config, false);
        addButtonInfo(config, true, true, true, false, false);
        // The config nests toolbar, statusbar and buttonInfo maps; here a red toolbar, a
        // non-penetrable status bar, and refresh, back and close buttons shown.
        openWebPage(activity, 0, "page/member/bind", QfqStringUtil.toJson(config));
    }
    
    /**
     * 打开网络测速页面
     */
    public static void openSpeedTest(Activity activity) {
        WebPageConfig route = new WebPageConfig();
        // Each "https:" in AppConfig.getBaseUrl is rewritten to "http:" before the path is
        // appended; via openRoute it opens as an Activity only if the route has a target class.
        openRoute(activity, route.setTitle("网络测速").setUrl(AppConfig.getBaseUrl().replaceAll("https:", "http:") + "speedtest"));
    }
    
    /**
     * 打开提现列表页面
     */
    public static void openCashoutList(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        addToolbarInfo(config, "#ee4235", "提现明细");
        addStatusBarInfo(config, false);
        addButtonInfo(config, true, true, true, false, false);
        openWebPage(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(config));
    }
    
    /**
     * 打开raise首页
     */
    public static void openRaiseHome(Activity activity) {
        openWebPage(activity, 1, "/raise/home", null);
    }
    
    /**
     * 打开提现页面
     */
    public static void openCashoutPage(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        addToolbarInfo(config, "#ee4235", "提现");
        addStatusBarInfo(config, false);
        addButtonInfo(config, true, true, true, false, false);
        // buildAppQuery has no r parameter, so this URL stays the same across calls while app info
        // is unchanged.
        String url = "page/account/cashout" + buildAppQuery(activity);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(config));
    }
    
    /**
     * 打开反馈列表页面
     */
    public static void openFeedbackList(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        addToolbarInfo(config, "#24262C", "联系客服");
        addStatusBarInfo(config, false);
        addButtonInfo(config, true, true, true, false, false);
        openWebPage(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(config));
    }
    
    /**
     * 打开隐私政策页面 (使用activity跳转)
     */
    public static void openPrivacyPolicyActivity(Activity activity) {
        String url = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        // The URL is never empty here, so only a null activity skips the launch.
        if (activity != null && !TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = AppConfig.getWebBaseUrl() + url;
            }
            Map<String, Object> config = new HashMap<>();
            addToolbarInfo(config, "#ee4235", "隐私政策");
            addStatusBarInfo(config, false);
            addButtonInfo(config, true, true, true, false, false);
            Intent intent = new Intent();
            // Uses the same extra keys as openRoute and bypasses AdFacade.
            intent.putExtra("ext_webView_from_url", url);
            intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(config));
            intent.setClass(activity, DeleteAgreementActivity.class);
            activity.startActivity(intent);
        }
    }
    
    /**
     * 打开调试页面
     */
    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            return;
        }
        // The debug page gets timestamp and app info plus a fixed component string, a class probe
        // flag, the ad SDK version and an AdSdkManager value.
        StringBuilder params = new StringBuilder(buildTimestampQuery(activity));
        params.append("&_component=").append("5.7.9");
        try {
            params.append("&_has_daemon=");
            // "_has_daemon=" is appended first so the key is present either way; loading this
            // class gives 1, and a ClassNotFoundException lands in the catch and appends 0.
            Class.forName("androidx.tool.kit.cp");
            params.append("1");
        } catch (Exception ignored) {
            params.append("0");
        }
        params.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        params.append("&_oaid=").append(AdSdkManager.getInstance().getAppName());
        // The URL is already absolute, so openWebPage adds no base prefix.
        openWebPage(activity, 0, AppConfig.getWebBaseUrl() + "page/help/debug" + params.toString(), null);
    }
    
    /**
     * 通用网页打开方法
     */
    public static void openWebPage(Activity activity, int pageType, String url, String config) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        
        // Anything not starting with "http" counts as relative, so "https" URLs pass unchanged and
        // "page/help/about" becomes the web base URL plus that path.
        if (!url.startsWith("http")) {
            url = AppConfig.getWebBaseUrl() + url;
        }
        
        // Nothing is reported back: a null activity or empty URL returns silently above, and
        // handling of page type and config is left to AdFacade.
        AdFacade.notifyEvent(pageType, url, config, activity);
    }
    
    /**
     * 通用页面打开方法（带默认配置）
     */
    public static void openPageWithDefaults(Activity activity, String url) {
        Map<String, Object> config = new HashMap<>();
        // Defaults: status bar penetrable, only the back button shown, and no toolbar entry.
        addStatusBarInfo(config, true);
        addButtonInfo(config, false, true, false, false, false);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(config));
    }
    
    /**
     * 构建时间戳查询参数
     */
    private static String buildTimestampQuery(Context context) {
        long timestamp = System.currentTimeMillis();
        // r is the current time in milliseconds, making each generated URL distinct between calls.
        return "?r=" + timestamp + "&_av=" + AppInfo.getVersionName(context) + 
               "&_ch=" + SdkManager.getInstance().getAppConfig().getChannel() + 
               "&_appid=" + SdkManager.getInstance().getAppConfig().getAppId();
    }
    
    /**
     * 构建应用参数查询
     */
    private static String buildAppQuery(Context context) {
        return "?_av=" + AppInfo.getVersionName(context) + 
               "&_ch=" + SdkManager.getInstance().getAppConfig().getChannel() + 
               "&_appid=" + SdkManager.getInstance().getAppConfig().getAppId();
    }
    
    /**
     * 打开带标题的页面
     */
    public static void openTitledPage(Activity activity, String url, String title) {
        Map<String, Object> config = new HashMap<>();
        // The toolbar title falls back to an empty string when QfqStringUtil.isStringEmpty reports
        // the title empty.
        addToolbarInfo(config, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        addStatusBarInfo(config, false);
        addButtonInfo(config, true, true, true, false, false);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(config));
    }

    public static void openRoute(Context context, WebPageConfig route) {
        // With a target class, the URL and route.toString() go into the same extras
        // openPrivacyPolicyActivity uses, plus bottomTabName when set, and ActivityNavigator
        // performs the launch.
        if (route.getTargetClass() != null) {
            Bundle extra = new Bundle();
            extra.putString("ext_webView_from_url", route.getUrl());
            extra.putString("ext_webView_pageconfig", route.toString());
            if (!TextUtils.isEmpty(route.getBottomTabName())) {
                extra.putString("bottomTabName", route.getBottomTabName());
            }

            Intent intent = new Intent(context, route.getTargetClass());
            intent.putExtras(extra);
            ActivityNavigator.startActivity(context, intent);
            
        } else {
            // Without a target class, context is cast to Activity, so callers on this path must
            // pass an Activity or a ClassCastException is thrown.
            AdFacade.notifyEvent(0, route.getUrl(), route.toString(), (Activity) context);
        }

    }

    /**
     * 添加按钮信息配置
     */
    public static void addButtonInfo(Map<String, Object> map, boolean isShowRefresh, boolean isShowBack, boolean isShowClose, boolean isIntercept, boolean isPullToRefresh) {
        // Each add*Info call replaces its key in map, so calling one twice keeps only the last
        // values.
        Map<String, Object> buttonMap = new HashMap<>();
        buttonMap.put("hasRefresh", isShowRefresh);
        buttonMap.put("hasBack", isShowBack);
        buttonMap.put("hasClose", isShowClose);
        buttonMap.put("hasInterceptBackBtn", isIntercept);
        buttonMap.put("hasPullToRefresh", isPullToRefresh);
        map.put("buttonInfo", buttonMap);
    }

    /**
     * 添加状态栏信息配置
     */
    public static void addStatusBarInfo(Map<String, Object> map, boolean isPenetrable) {
        Map<String, Object> statusBarMap = new HashMap<>();
        statusBarMap.put("isPenetrable", isPenetrable);
        map.put("statusbar", statusBarMap);
    }

    /**
     * 添加标题栏信息配置
     */
    public static void addToolbarInfo(Map<String, Object> map, String bgColor, String title) {
        Map<String, Object> toolbarMap = new HashMap<>();
        toolbarMap.put("toolbarBgColor", bgColor);
        toolbarMap.put("title", title);
        map.put("toolbar", toolbarMap);
    }


}
