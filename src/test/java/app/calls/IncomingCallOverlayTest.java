package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.call.CallHandler;
import app.callsetting.ui.FloatingCallView;
import app.callsetting.ui.VideoPlayerView;
import app.events.EventTag;
import app.model.DialRecord;
import app.telephony2.ModernCallStateListener;
import cn.app_dialer.library.R;
import eventbus.EventBus;
import records.ShowRecordDao;
import records.ShowRecordRepo;

/**
 * On RINGING the overlay plays
 * the video stored for the number the receiver reported, or the default show for another number,
 * and OFFHOOK / IDLE take it down again.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallOverlayTest {

    private static DialRecord record(String number, String video) {
        DialRecord record = new DialRecord();
        record.setPhoneNumber(number);
        record.setVideoLocalPath(video);
        record.setAudioLocalPath(video + ".aac");
        return record;
    }

    private static DataSource playing(FloatingCallView view) {
        Object ijk = ReflectionHelpers.callInstanceMethod(
                ReflectionHelpers.getField(view, "videoView"), "getMediaPlayer");
        MediaPlayer player = ReflectionHelpers.getField(ijk, "player");
        return shadowOf(player).getDataSource();
    }

    @Test
    public void ringingShowsTheNumbersVideoAndIdleClosesIt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/data/show/own.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/data/show/default.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShowRecordDao.insert(app, record("13800000000", "/data/show/own.mp4"));
        ShowRecordRepo.getInstance().insert(record(null, "/data/show/default.mp4"));

        // a fresh process: no handler kept from an earlier test, on its application
        CallHandler.getInstance().unregisterEventBus();
        ReflectionHelpers.setStaticField(CallHandler.class, "INSTANCE", null);
        CallHandler handler = CallHandler.getInstance();
        handler.init(app);
        EventBus.getInstance().post(new EventTag("INCOMING_PHONE_NUMBER", "13800000000"));
        new ModernCallStateListener().onCallStateChanged(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(Looper.getMainLooper()).idle();

        View overlay = ReflectionHelpers.getField(handler.getCallScreen(), "floatingView");
        assertTrue(overlay.isAttachedToWindow());
        assertEquals(DataSource.toDataSource("/data/show/own.mp4"), playing(handler.getCallScreen()));
        // the contact lookup runs on a background thread and sets the number on the main thread
        TextView number = overlay.findViewById(R.id.number_tv);
        for (int i = 0; i < 400 && number.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("13800000000", number.getText().toString());

        new ModernCallStateListener().onCallStateChanged(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!overlay.isAttachedToWindow());

        EventBus.getInstance().post(new EventTag("INCOMING_PHONE_NUMBER", "10086"));
        new ModernCallStateListener().onCallStateChanged(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource("/data/show/default.mp4"), playing(handler.getCallScreen()));
        new ModernCallStateListener().onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!overlay.isAttachedToWindow());
    }

    @Test
    public void aSecondVideoReleasesThePlayerOfTheFirst() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/data/show/first.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/data/show/second.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoPlayerView view = new VideoPlayerView(app);
        view.setVideoPath("/data/show/first.mp4");
        view.openVideo();
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer first = ReflectionHelpers.getField(view.getMediaPlayer(), "player");

        view.setVideoPath("/data/show/second.mp4");

        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }
}
