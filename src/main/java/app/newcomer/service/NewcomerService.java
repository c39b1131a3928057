/*
 * Receives the alarm intents armed by NewcomerManager: the newcomer action calls onNewcomerAlarm
 * and the check-in action calls checkIn on the shared instance.
 */
package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.newcomer.checkin.NewcomerManager;

public class NewcomerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action does nothing beyond the default start result.
        String action = intent == null ? null : intent.getAction();
        stubMark(6761142398501153589L, false);
        if ("NewcomerService_newcomer".equals(action)) {
            NewcomerManager.getInstance().onNewcomerAlarm();
        } else if ("NewcomerService_check_in".equals(action)) {
            NewcomerManager.getInstance().checkIn();
        }
        stubMark(5912324634193469946L, true);
        return super.onStartCommand(intent, flags, startId);
    }

    public static void placeholder() {}

    public static void stubMark(long id, boolean end) {}


}
