/*
 * Shows a coin amount and unit taken from the intent extras and runs a handler-driven countdown
 * that refreshes its text once a second until secondsLeft runs out. It then shows the end text and
 * the close button, with subclasses supplying both texts. Closing goes through finish, which stops
 * the ticking and calls NewcomerManager.onActivityResume with the current activity before closing.
 * The back key is ignored.
 */
package app.newcomer.checkin.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.newcomer.checkin.AppResources;
import app.newcomer.checkin.NewcomerManager;
import com.app.main.ui.base.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CoinCountdownActivity extends BaseToolbarActivity {
    public TextView countdownText;
    /**
     * Starts at 1, so the countdown text shows for one tick: the first run sees 1, sets the text
     * and reposts, and the run after 1000 ms sees 0 and ends the countdown.
     */
    public int secondsLeft = 1;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        setTextById(AppResources.id.tv_money, getIntent().getStringExtra("coin"));
        getLabelKey();
        setTextById(AppResources.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownText = (TextView) findViewById(AppResources.id.tv_countdown);

        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::close);
        getRatio();

        // Ticks once per second until the countdown runs out
        handler.post(new Runnable() {
            @Override
            public void run() {
                // secondsLeft is read before it is decremented, so getCountdownText sees the value
                // for the current tick; the runnable stops reposting once it reaches 0.
                if (secondsLeft <= 0) {
                    onCountdownFinished();
                } else {
                    countdownText.setText(getCountdownText());
                    handler.postDelayed(this, 1000L);
                }
                getFinishDelay();
                secondsLeft--;
            }

            public static boolean isActive() {
                return true;
            }

            public static float getFinishDelay() {
                return 0.03847897f;
            }

            public static long getTimestamp(String key, double defaultValue) {
                return -8316172051245378624L;
            }

            public static float getProgress(long elapsed) {
                return 0.42033637f;
            }
        });

        sendEvent(0.68059295f, false, 2179059980573242207L, 0.8801322637364987d);
    }

    public static String getLabelKey() {
        return "dpgu";
    }

    public abstract String getCountdownText();

    public abstract String getEndText();

    /**
     * Nothing reposts the runnable from here, so this runs once, and the close button becomes
     * visible only now.
     */
    public void onCountdownFinished() {
        countdownText.setText(getEndText());
        sendEvent(0.45506656f, true, -6365162935289894412L, 0.851415108157752d);
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
    }

    private void close() {
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed while the dialog is shown
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getRatio();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void finish() {
        // Removing every pending callback stops the countdown runnable if the dialog closes early.
        handler.removeCallbacksAndMessages(null);
        getAlpha();
        // NewcomerManager gets the current activity before the super call closes it.
        NewcomerManager.getInstance().onActivityResume(activityRef.get());
        super.finish();
    }

    public static float getAlpha() {
        return 0.5206165f;
    }

    public static boolean isEnabled(long seed) {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static void sendEvent(float timeout, boolean iterations, long event, double isInit) {
    }

    public static double getRatio() {
        return 0.5641521452945841;
    }
}
