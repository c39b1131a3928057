/*
 * Exposes an SDK's app id, package and version, plus a typed configure step and an availability
 * flag.
 */
package sdk.config;

import android.content.Context;

public interface AppInfo<T> {

    String getAppId();

    String getPackageName();

    String getVersionCode();

    String getVersionName();

    void configure(Context context, T info);

    boolean isAvailable();// 是否能用

}
