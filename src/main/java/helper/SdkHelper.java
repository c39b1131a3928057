package helper;

import android.content.Context;
import android.content.pm.PackageInfo;

import sdk.config.AppInfo;

/**
 * The app info sdk.config.SdkManager hands out for every init mode: configured from the app's own package,
 * with the SDK info's app id when one is given.
 */
public class SdkHelper implements AppInfo<vch.qqf.common.bean.QfqSdkInfo> {

    private String appId;
    private String packageName;
    private String versionCode;
    private String versionName;

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getVersionCode() {
        return versionCode;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public void configure(Context context, vch.qqf.common.bean.QfqSdkInfo info) {
        packageName = context.getPackageName();
        appId = info != null && info.getAppId() != null ? info.getAppId() : packageName;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = String.valueOf(packageInfo.versionCode);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Usable once configured. */
    @Override
    public boolean isAvailable() {
        return packageName != null;
    }
}
