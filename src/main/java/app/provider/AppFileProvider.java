/*
 * Extends FileProvider so that, when the provider is created, the application instance is passed
 * to the ServiceLocator singleton before the normal FileProvider setup runs.
 */
package app.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.sdk.api.ServiceLocator;

/**
 * 自定义FileProvider，创建时初始化应用服务
 */
public class AppFileProvider extends FileProvider {

    /**
     * 在ContentProvider创建时初始化应用服务
     */
    @Override
    public boolean onCreate() {
        // 初始化服务
        ServiceLocator.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }
}
