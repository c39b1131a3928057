package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.dialer.callshow.WechatBellGuideActivity;
import app.dialer.callshow.WechatVideoActivity;
import cn.app_dialer.library.R;

/** The WeChat ringtone guide switches between its two guides, and each opens its looping tutorial video. */
@RunWith(RobolectricTestRunner.class)
public class WechatBellGuideTest {

    private static final String EXCLUSIVE = "https://res.videos.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";

    @Test
    public void guideSwitchesTabsAndPlaysTheTutorial() {
        Host.consented();
        WechatBellGuideActivity guide = Robolectric.buildActivity(WechatBellGuideActivity.class).setup().get();
        Fragment bell = guide.getSupportFragmentManager().findFragmentByTag("wechatBell");
        assertTrue(bell.isVisible());
        guide.findViewById(R.id.rb_wechat_exclusive_bell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment exclusive = guide.getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
        assertTrue(bell.isHidden());
        assertTrue(exclusive.isVisible());

        exclusive.getView().findViewById(R.id.iv_video).performClick();
        Intent tutorial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WechatVideoActivity.class.getName(), tutorial.getComponent().getClassName());
        assertEquals(2, tutorial.getIntExtra("type", 0));

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(EXCLUSIVE), new ShadowMediaPlayer.MediaInfo(65000, 0));
        WechatVideoActivity video = Robolectric.buildActivity(WechatVideoActivity.class, tutorial).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Object ijk = ReflectionHelpers.callInstanceMethod(video.findViewById(R.id.video_view), "getMediaPlayer");
        MediaPlayer player = ReflectionHelpers.getField(ijk, "player");
        assertEquals(DataSource.toDataSource(EXCLUSIVE), shadowOf(player).getDataSource());
        assertTrue(player.isLooping());
        assertEquals(65, ((SeekBar) video.findViewById(R.id.seekBar)).getMax());
        assertEquals("00:01:05", ((TextView) video.findViewById(R.id.tv_video_all_time)).getText().toString());
    }
}
