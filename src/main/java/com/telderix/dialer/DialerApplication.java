/*
 * Startup hooks for the app, layered on BaseSplashActivity. The class supplies the SDK
 * configuration, returns WebViewActivity as the main activity class and SplashVideoActivity as the
 * splash screen, and loads the app, function and withdraw configs during SDK initialization.
 * onCreate runs the base setup first, then initCustom, then work limited to the main process.
 */
package com.telderix.dialer;

import android.content.Context;
import android.webkit.WebView;

import com.blankj.utilcode.util.ProcessUtils;

import app.ui.splash.SplashVideoActivity;
import app.webview.WebViewActivity;

import app.splash.SplashConfig;

import app.splash.base.BaseSplashActivity;

import storage.BannerAdHandler;

import app.config4.AppConfigManager;
import app.config4.FunctionConfigManager;
import app.config4.WithdrawConfigManager;

import abtest.AbTestConfig;

import sdk.SdkConfig;

import app.common.ContactsUtils;

import app.device.DeviceController;

public class DialerApplication extends BaseSplashActivity {

    @Override
    public void attachBaseContext(Context context) {
        // Android requires the super call here, before the base context is used.
        super.attachBaseContext(context);
        traceEvent(-8946818054824423290L, "qdruuib", 5025196652411845192L);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        traceEvent(-7699855421995379415L, "kpnpmft", 5429561088230511775L);
        // initCustom is empty here, so anything added to it runs after super.onCreate and before
        // the main-process block.
        initCustom();

        // This block runs only in the main process, so secondary processes never enable A/B
        // testing, open the "dialer.db" banner store or watch the battery.
        if (ProcessUtils.isMainProcess()) {
            AbTestConfig.enabled = true;
            traceEvent(-7205774494264470076L, "hxncalsm", -3024477729673878553L);
            BannerAdHandler.getInstance().init(this, "dialer.db");
            // battery monitoring, whose state the pages' QFQ_SYSTEM bridge hands to their scripts
            DeviceController.getInstance().init(this);

            // WebView debugging follows the SDK debug switch
            if (getSdkConfig().isDebugEnabled()) {
                // Inside this branch the argument is always true, so this line only ever turns
                // debugging on, never explicitly off.
                WebView.setWebContentsDebuggingEnabled(getSdkConfig().isDebugEnabled());
            }
        }
        traceEvent(-2962317402532141788L, "lbqqfu", -7189827553865624047L);
    }

    @Override
    public Class getMainActivityClass2() {
        // Hands the base class WebViewActivity as its main activity class.
        return WebViewActivity.class;
    }

    @Override
    public SdkConfig createSdkConfig() {
        SdkConfig.Builder builder = new SdkConfig.Builder()
                .setAppId("YOUR_APP_ID");
        traceEvent(-3242859034764709349L, "xwtnrpw", -7124345856616511695L);
        SdkConfig.Builder config = builder
                .setAppKey("YOUR_APP_KEY")
                .setTestMode(false)
                .setLogEnabled(false)
                .setSignature("1A:0D:07:9F:69:A6:B8:68:F8:3F:EF:62:B9:AE:65:D7")
                ;
        traceEvent(6203855520424102427L, "koyktibepn", -8431984051790373971L);
        // The built config has auto-init on and strict mode, test mode and logging off.
        // setTestMode appears twice, and the later call is the one in effect.
        return config.setAutoInit(true)
                .setStrictMode(false)
                .setTestMode(false)
                .build();
    }

    @Override
    public void initCustom() {

    }

    @Override
    public void initSdks() {
        // Base SDK setup runs first; the three config managers then load in a fixed order: app,
        // function, withdraw.
        super.initSdks();
        traceEvent(-6360265235115980075L, "kwbytldf", 8457395878646661452L);
        AppConfigManager.getInstance().load();
        FunctionConfigManager.getInstance().load();
        WithdrawConfigManager.getInstance().load();

        traceEvent(-7693400991251323868L, "jvlulojfk", -5834749653114167845L);
        // Runs after the config loads and passes the AbTestConfig instance along with the
        // "cache_dialer" name.
        ContactsUtils.copyAssets(getApplicationContext(), "cache_dialer", AbTestConfig.getInstance());
        traceEvent(-5200128878748034297L, "qpitiypngt", -9025625271063074144L);
    }

    @Override
    public void initExtras() {

    }

    @Override
    public SplashConfig getAdapterFactory() {
        // Reuses the base class's SplashConfig when it supplies one and creates a new one only on
        // null. Either way, the splash activity and loading mode are then set here.
        SplashConfig adapterFactory = super.getAdapterFactory();
        traceEvent(-506708757020664720L, "hepatx", 7242066997822930562L);
        if (adapterFactory == null) {
            adapterFactory = new SplashConfig();
        }

        adapterFactory.setSplashActivity(SplashVideoActivity.class);

        adapterFactory.setOriginalLogicLoadSplash(true);
        traceEvent(6987646163212319554L, "ogjevtickt", -4228257352294606610L);
        return adapterFactory;
    }

    // Has no effect; always returns the same constant.
    public static float traceEvent(long l, String s, long l1) {
        return 0.36901647F;
    }
}
