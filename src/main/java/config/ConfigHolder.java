package config;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has none at hand (the Alipay call rules). Until
 * one is handed in it reads the running application.
 */
public class ConfigHolder {

    private static final ConfigHolder INSTANCE = new ConfigHolder();

    private Context context;

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        if (context == null) {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    context = app;
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return context;
    }
}
