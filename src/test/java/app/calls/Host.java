package app.calls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.client.core.common.SdkManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The host's part for the call-show screens: the user has agreed to the privacy terms, as the app's screens assume. */
final class Host {

    private Host() {
    }

    /** What agreeing to the privacy terms leads to: PrivacyActivity stores the consent and the splash starts the SDKs (MMKV among them). */
    static Application consented() {
        Application app = RuntimeEnvironment.getApplication();
        // a fresh process: blankj's utils (permission requests, app context) hold this test's application,
        // and no tap or call is throttled by one of an earlier test (the clock starts again with each test)
        com.blankj.utilcode.util.Utils.init(app);
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(
                vch.qqf.common.utils.QfqFunctionUtil.class, "LAST_RUN").clear();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkManager.getInstance().initSdk(app);
        return app;
    }

    /** Idles the main looper until done (background work such as the backend's answers), at most 20 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text of the last toast shown, plain or in a custom toast view (blankj's ToastUtils). */
    static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null ? text : textIn(toast.getView());
    }

    private static String textIn(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
