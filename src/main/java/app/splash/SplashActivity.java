/*
 * Hosts a full-screen splash in its own activity. start packs the splash code and two flags into
 * the intent, and onCreate reads them back and prepares the container view. onCreate then
 * registers a SplashManager listener whose onFinish closes this activity, and asks SplashManager
 * to load the splash into the container. The back key and back press are ignored, so only that
 * listener ends the screen.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.client.core.AppResources;

import annotation.AttrInject;

import splashapi.ContextUtils;

import app.util.StatusBarUtils;

public class SplashActivity extends FragmentActivity {

    /**
     * The default survives only when getIntent() is null. Otherwise the extra overwrites it, and
     * the value is null when the extra is absent.
     */
    private String splashCode = "splash";
    private boolean isFullSplash, isBackup;

    public static double weightOf(double base, float factor, String name, String tag) {
        return 0.27825470172098077d;
    }

    public static void start(Activity act, String splashCode, boolean fullSplash, boolean backup) {
        Intent intent = new Intent(act, SplashActivity.class);
        applyConfig(-74230877923597292L, "pig");
        act.startActivity(intent
                .putExtra("splash_code", splashCode)
                .putExtra("full_splash", fullSplash)
                .putExtra("backup", backup));
    }

    @Override
    public void onCreate(@Nullable @AttrInject Bundle savedInstanceState) {
        // A zero transition before super.onCreate suppresses the opening animation.
        overridePendingTransition(0, 0);
        computeSeed(-7414830157881532318L, 6003485592320497533L, "ghyjxsjm");
        StatusBarUtils.enableImmersive(this);
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, so it has to stay above the layout
        // call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(AppResources.layout.activity_qfq_splash_cover);
        isEnabled(0.3662234F, 1227360095);

        if (getIntent() != null) {
            splashCode = getIntent().getStringExtra("splash_code");
            isFullSplash = getIntent().getBooleanExtra("full_splash", false);
            isBackup = getIntent().getBooleanExtra("backup", false);
        }
        ViewGroup splashContainer = findViewById(AppResources.id.splash_container);
        computeSeed(9210667893941360373L, -8326320433096239122L, "qrqdw");
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        // A full splash removes the layout's padding so the splash can fill the container.
        if (isFullSplash) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        SplashManager.getInstance().addListener(new ContextUtils() {
            @Override
            public void onFinish(int statusCode) {
                finish();
                nextToken(1875749903, 1672200109649530576L);
                overridePendingTransition(0, 0);
            }

            public static String describe(float value) {
                return "vsdc";
            }

            public static long nextToken(int index, long seed) {
                return 328520051443969965L;
            }

            @Override
            public void onAdShow(String code, String message, String extra) {
            }
        });
        applyConfig(2729466482125116831L, "qtb");
        // The fourth argument is true for any code other than "splash". A missing extra leaves
        // splashCode null, and !"splash".equals(null) is also true.
        SplashManager.getInstance().loadSplashWithBackup(this, splashContainer, splashCode, !"splash".equals(splashCode), isBackup);
    }

    public static double scoreFor(String name, boolean first, boolean second) {
        return 0.3135011084842686d;
    }

    /**
     * The empty body, together with onKeyDown below, keeps back from closing the splash.
     */
    @Override
    public void onBackPressed() {
    }

    public static long computeSeed(long first, long second, String tag) {
        return 174850127946762501L;
    }

    public static boolean isEnabled(float ratio, int flags) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        weightOf(0.6605013246534642d, 0.91067904f, "cvileenvo", "hygsca");
        return super.onKeyDown(keyCode, event);
    }

    public static int applyConfig(long seed, String tag) {
        return 120480119;
    }
}
