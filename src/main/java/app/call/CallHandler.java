/*
 * Drives a floating incoming-call view from telephony call states and lets the user answer or end
 * the call from it. The shared instance needs a Context from init, which also subscribes it to
 * EventBus. onCallStateChanged then shows the view when ringing, hides it when off hook, and hides
 * it and resets state when idle. Incoming-number events refresh the contact shown, and the view's
 * listener calls answerIncomingCall or endCall, which choose by Android version between
 * TelecomManager, a headset-hook media key, or a reflected telephony binder. The showing and
 * callEnded flags, cleared by reset, allow one display and one answer or hang-up per ringing call.
 */
package app.call;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.blankj.utilcode.util.StringUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.callsetting.ui.FloatingCallView;
import app.dialer.service.SmsNotificationListener;
import app.events.EventTag;
import app.telephony.aidl.TelephonyService;

import org.greenrobot.eventbus.ThreadMode;

public class CallHandler {

    /**
     * volatile lets threads that skip the lock in getInstance see a fully constructed instance.
     */
    private static volatile CallHandler INSTANCE;

    /**
     * Seconds since answering, counted up by the timer that answerIncomingCall starts and cleared
     * by reset.
     */
    private int pollCount = 0;

    /**
     * Stays true from the first ring until reset, so repeated ringing states do not show the view
     * again.
     */
    private boolean showing = false;
    private boolean active = true;
    private String phoneNumber;
    private Context context;
    /**
     * Set by the first answer or hang-up tap so later taps do nothing until reset.
     */
    private boolean callEnded;

    private FloatingCallView callScreen;

    private TelecomManager telecomManager;

    public CallHandler() {
        phoneNumber = "";
        callEnded = false;
    }

    public static CallHandler getInstance() {
        if (INSTANCE == null) {
            // Code to guarantee only one instance gets created
            synchronized (CallHandler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CallHandler();
                }
            }
        }
        return INSTANCE;
    }

    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void init(Context context) {
        // Only the first call with a usable context stores it and registers with EventBus; later
        // calls keep the existing context.
        if (this.context == null || this.telecomManager == null) {
            this.context = context;
            this.telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            registerEventBus();
        }
    }

    public void showCallScreen(String number) {
        String resultString = "showCallShow :" + number;
        if (!showing) {
            showing = true;
            active = true;
            // A number of "-1" keeps the current phoneNumber, for example one already set by an
            // INCOMING_PHONE_NUMBER event.
            if (!"-1".equals(number)) {
                phoneNumber = number;
            }
            FloatingCallView callScreen = getCallScreen();
            if (callScreen != null) {
                callScreen.showForNumber(phoneNumber);
            } else {
                // getCallScreen returns null before init, so the flags are rolled back to let a
                // later ring try again.
                showing = false;
                active = false;
                phoneNumber = "";
            }
        }
    }

    /**
     * Runs on the main thread because it updates the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventTag eventMessage) {
        if (eventMessage != null && !StringUtils.isEmpty(eventMessage.tag)) {
            // Payloads that are not Strings are ignored.
            if (eventMessage.tag.equals("INCOMING_PHONE_NUMBER") && eventMessage.payload instanceof String) {
                String resultString = "eventMessage incoming number:" + eventMessage.payload;
                phoneNumber = (String) eventMessage.payload;
                if (getCallScreen() != null) {
                    getCallScreen().loadContactInfo(context, phoneNumber);
                }
            }
        }
    }

    public FloatingCallView getCallScreen() {
        // Created once, with the stored context, and only after init has supplied one.
        if (callScreen == null && context != null) {
            callScreen = new FloatingCallView(this.context);
            callScreen.setListener(new FloatingCallView.FloatingCallListener() {
                @Override
                public void onEndCall() {
                    if (!callEnded) {
                        callEnded = true;
                        endCall();
                    }
                }

                @Override
                public void onShowFailed() {
                    // Resetting clears showing, so the next ring can try to show the view again.
                    active = false;
                    reset();
                }

                @Override
                public void onGetCall() {
                    if (!callEnded) {
                        callEnded = true;
                        answerIncomingCall();
                    }
                }
            });
        }
        return callScreen;
    }

    public void dismissCallScreen() {
        // showing is cleared only by reset, so going off hook hides the view but keeps it from
        // being shown again during the same call.
        if (showing) {
            FloatingCallView callScreen = getCallScreen();
            if (callScreen != null) {
                callScreen.hide();
            }
        }
    }

    public void onCallStateChanged(int state, String number) {
        String resultString = "handleCallState--->number:" + number;
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                dismissCallScreen();
                reset();
                break;
            // Off hook hides the view but keeps callEnded and the number until the call goes idle.
            case TelephonyManager.CALL_STATE_OFFHOOK:
                dismissCallScreen();
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                showCallScreen(number);
                break;
        }
    }

    private TimerTask pollTask;
    private Timer timer;

    private void answerIncomingCall() {
        if (context == null) {
            return;
        }
        pollCount = 0;
        timer = new Timer();
        pollTask = new TimerTask() {
            @Override
            public void run() {
                pollCount++;
            }
        };
        // The first run is immediate and then once per second, so pollCount is 1 at once and 4
        // after three seconds, until reset cancels the timer.
        timer.scheduleAtFixedRate(pollTask, 0, 1000);
        if (telecomManager != null) {
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // Without READ_PHONE_STATE the method stops here without answering, and the timer
                // keeps running until reset.
                return;
            }
            telecomManager.showInCallScreen(false);
        }
        // acceptRingingCall exists from API 26; older releases answer with a short headset-hook
        // press.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (telecomManager != null) {
                telecomManager.acceptRingingCall();
            }
        } else {
            endCallViaMediaKey(true);
        }
    }

    private void endCall() {
        if (context == null) {
            return;
        }
        // TelecomManager.endCall exists from API 28 and needs ANSWER_PHONE_CALLS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (telecomManager != null) {
                if (context.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                telecomManager.endCall();
            }
        } else {
            // Older releases first send a long headset-hook press and then also call endCall on
            // the telephony binder.
            endCallViaMediaKey(false);
            try {
                // Older releases: reach the hidden telephony service through ServiceManager.
                Class c = Class.forName("android.os.ServiceManager");
                Method m = c.getMethod("getService", new Class[]{String.class});
                // Context.TELEPHONY_SERVICE is "phone", the name under which the telephony binder
                // is registered.
                IBinder binder = (IBinder) m.invoke(null, new Object[]{Context.TELEPHONY_SERVICE});
                TelephonyService ph = TelephonyService.TelephonyStub.asInterface(binder);
                ph.endCall();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Sends a headset-hook key press to the telecom media session to answer or reject the call.
    private void endCallViaMediaKey(boolean isAuthCall) {
        if (context == null) {
            return;
        }
        // "media_session" is the value of Context.MEDIA_SESSION_SERVICE.
        MediaSessionManager mediaSessionManager = (MediaSessionManager) context.getSystemService("media_session");
        if (mediaSessionManager == null) {
            return;
        }
        try {
            // getActiveSessions needs the given notification listener to be enabled for this app;
            // otherwise it throws SecurityException, which is caught below so no key is sent.
            List<MediaController> sessions = mediaSessionManager.getActiveSessions(new ComponentName(context, SmsNotificationListener.class));
            for (MediaController mediaController : sessions) {
                if ("com.android.server.telecom".equals(mediaController.getPackageName())) {
                    // true sends a plain press for answering; false sends a press with repeat 1
                    // and FLAG_LONG_PRESS, which marks it as a long press; both are followed by
                    // the same key release.
                    if (isAuthCall) {
                        mediaController.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
                    } else {
                        long eventTime = SystemClock.uptimeMillis();
                        mediaController.dispatchMediaButtonEvent(new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, 1, 0, -1, 0, KeyEvent.FLAG_LONG_PRESS, InputDevice.SOURCE_KEYBOARD));
                    }
                    mediaController.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
                    // Only the first telecom session gets the key.
                    break;
                }
            }
        } catch (Exception er) {
            return;
        }
    }

    /**
     * active is not touched here; the timer and its task are cancelled and dropped so the next
     * answer starts a fresh count.
     */
    private void reset() {
        callEnded = false;
        phoneNumber = "";
        showing = false;
        pollCount = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
    }

    /**
     * Always returns false, and mark below does nothing with its argument.
     */
    public static boolean isFlagged(double value, String first, String second) {
        return false;
    }

    public static void mark(long value) {
    }
}
