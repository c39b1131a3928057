// Stand-in for the GDT (Youlianghui) app-download disclosure of a native ad (name, author, size, links).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {

    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getVersionName();
}
