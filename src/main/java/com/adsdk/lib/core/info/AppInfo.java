package com.adsdk.lib.core.info;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息：启动广告 SDK 时收集一次（包名、版本），供广告上报使用。
 */
public class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    private String appId;
    private String versionName;

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public void collect(Application application) {
        if (application == null) {
            return;
        }
        appId = application.getPackageName();
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(appId, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getVersionName() {
        return versionName;
    }
}
