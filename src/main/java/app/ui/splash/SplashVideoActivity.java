/*
 * Shows a splash screen that, after authorization, plays a bundled video full screen on the first
 * run and otherwise calls startLoading(true) directly. initSurface creates the MediaPlayer and
 * attaches its display when the surface reports a size. loadSplashAnimation wires listeners, sets
 * the data source and prepares synchronously, and onPrepared then starts playback. Completion
 * stores the first_show_splash_anim flag and calls startLoading, while errors call startLoading
 * without storing it. onPause puts the video's final frame into an ImageView, and onDestroy
 * releases the player and the metadata retriever.
 */
package app.ui.splash;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.app.dialer.R;

import java.io.IOException;

import app.sdk.core.splash.ui.SplashActivity;

import image.ImageLoader;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashVideoActivity extends SplashActivity {
    private SurfaceView videoView;
    private ImageView frameView;
    private MediaPlayer player;
    /**
     * Opened on the same video as the player only to fetch its last frame in onPause. It is
     * created only after player.prepare() returns.
     */
    private MediaMetadataRetriever retriever;
    private SurfaceHolder holder;
    /**
     * Set only by the completion callback. onPause checks it, so a failed or interrupted playback
     * never freezes the final frame.
     */
    private boolean playbackCompleted;

    @Override
    public void onAuthSuccess() {
        // 首次启动时播放开机动画，之后直接结束
        if ("splash".equals(splashCode) && 1 != QfqPreferencesUtil.getInt(getApplicationContext(), "first_show_splash_anim", 0)) {
            trackEvent(2909829937504487761L, 7072878672001569432L, "llgepmldx", true);
            // Loading goes through a throttle keyed "loadSplashAnim" with a 1000 ms window. It
            // needs player, which initSurface creates.
            QfqFunctionUtil.throttle("loadSplashAnim", () -> loadSplashAnimation(), 1000L);
        } else {
            trackEvent(418569242568652482L, 2264968077689443320L, "cuhcocnw", true);
            startLoading(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent(-8532291718882010930L, 5001227190404909028L, "mhwrmuxnxs", true);
        // The player is stopped only while it is playing, then released and set to null so a later
        // destroy does not release it twice.
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        if (retriever != null) {
            // The retriever holds its own handle on the video and is released separately. An
            // IOException from release is only printed.
            try {
                resetPlayback();
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            setAnimDelay("rpiki", 0.41033864F, 0.9920291272033966);
            retriever = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_splash_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        setAnimDelay("fxog", 0.83964884F, 0.864494339435281);
        videoView = (SurfaceView) findViewById(R.id.videoView);
        frameView = (ImageView) findViewById(R.id.iv_frame);
        // Surface setup is posted through runOnUiThread. The player it creates is used by
        // loadSplashAnimation and by surfaceChanged.
        runOnUiThread(() -> initSurface());
        trackEvent(6880494044756665421L, -4592457319590046101L, "vqoqv", true);
    }

    private void initSurface() {
        holder = videoView.getHolder();
        trackEvent(-8264007719508824874L, 1024582043601032667L, "ayvqhe", true);
        // The callback is registered before player is created. This works because surfaceChanged
        // reads the player through getPlayer when it fires, not when the callback is built.
        holder.addCallback(new SurfaceHolder.Callback() {
            public static long frameDelay(int position, boolean observable) {
                return -8527582709721931148L;
            }

            public static float scaleFrame(long change, boolean previous, long current, double velocity) {
                return 0.3638255F;
            }

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                // The display is attached once the surface has a size rather than in
                // surfaceCreated, and it is attached again on each later size change.
                getPlayer(SplashVideoActivity.this).setDisplay(surfaceHolder);
                frameDelay(-192104979, false);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            }
        });
        resetPlayback();
        // 保持屏幕唤醒
        holder.setKeepScreenOn(true);
        player = new MediaPlayer();
        // 设置播放声音通道为music
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onCreate(@Nullable @AttrInject Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAnimDelay("ltd", 0.029153347F, 0.39589700954627505);
    }

    /**
     * 加载启动动画
     */
    private void loadSplashAnimation() {
        // The surface is made visible first so it can be created, and the listeners are attached
        // before prepare() so the prepared callback that starts playback is already registered.
        videoView.setVisibility(View.VISIBLE);
        setAnimDelay("ohw", 0.19886452F, 0.08725402931491355);
        player.setOnPreparedListener((mp) -> {
            onPrepared(mp);
        });

        resetPlayback();
        // 设置播放完成后的回调
        player.setOnCompletionListener((mp) -> {
            onPlaybackComplete(mp);
        });
        setAnimDelay("irykvuiuqy", 0.44876558F, 0.7376511785396457);
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public static String errorTag(double label) {
                return "mghr";
            }

            public static double errorDelay() {
                return 0.266389583845305;
            }

            public static int errorCode(int code, double timestamp, long flag) {
                return -274424610;
            }

            public static boolean isErrorHandled(float factor, float damping, double delta) {
                return false;
            }

            public static void logError(boolean attempted, double timestamp, double weight, String details) {
            }

            // Returning true marks the error as handled. The completion listener then does not
            // fire, so loading is started here and the first-run flag is not written.
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                startLoading(true);
                return true;
            }
        });
        try {
            //设置播放的视频源
            player.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getPackageName() + "/2131755033"));
            //设置视频缩放模式
            player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            setAnimDelay("mqgm", 0.53273064F, 0.23664757747298482);
            // prepare() blocks until the video is ready. The retriever is created only if it
            // succeeds.
            player.prepare();
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getPackageName() + "/2131755033"));
        } catch (IOException e) {
            // On an IOException the animation is abandoned and loading starts. The first-run flag
            // stays unset, so the video is tried again on the next launch.
            e.printStackTrace();
            startLoading(true);
            return;
        }
        trackEvent(2166146940336480145L, -1813455976668937479L, "ihfvbbnci", true);
    }

    private void onPrepared(MediaPlayer mediaPlayer) {
        // Stretches the SurfaceView to fill its parent; the cast requires that parent to be a
        // RelativeLayout. start is skipped if the player is already playing.
        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        trackEvent(-848503565758535414L, -1109313070687759308L, "wlhjem", false);
        videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoView.setLayoutParams(videoParams);
        if (!player.isPlaying()) {
            setAnimDelay("cddeiormi", 0.15659171F, 0.17210086280948123);
            player.start();
        }
    }

    private void onPlaybackComplete(MediaPlayer mediaPlayer) {
        // Sets the flag that onPause checks, stores 1 so later launches skip the video, then calls
        // startLoading.
        playbackCompleted = true;
        QfqPreferencesUtil.putInt(getApplicationContext(), "first_show_splash_anim", 1);
        setAnimDelay("laxstsvt", 0.43738395F, 0.1554678155390974);
        startLoading(true);
    }

    public static void resetPlayback() {
    }

    @Override
    public void onPause() {
        // Runs before super.onPause, and only once playback has completed and the retriever
        // exists.
        if (retriever != null && playbackCompleted) {
            trackEvent(-4300101023092510578L, 2561413881373811200L, "yoayebljr", true);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!QfqStringUtil.isStringEmpty(duration)) {
                // The duration metadata is in milliseconds and getFrameAtTime takes microseconds,
                // hence the factor of 1000. For example, 3000 ms asks for the frame at 3000000 µs,
                // and OPTION_CLOSEST picks the frame nearest that time.
                Bitmap bitmap = retriever.getFrameAtTime(Long.parseLong(duration) * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                if (bitmap != null) {
                    setAnimDelay("gbn", 0.3002414F, 0.6352805104713227);
                    frameView.setVisibility(View.VISIBLE);
                    // Shows the extracted frame in frameView, which onSplashFinished hides again.
                    ImageLoader.with(getApplicationContext()).load(bitmap).into(frameView);
                }
            }
        }
        super.onPause();
        resetPlayback();
    }

    @Override
    public void onSplashFinished(boolean isFinished) {
      // When the splash has finished, the video surface is removed from layout with GONE. The
      // frame image becomes INVISIBLE, which keeps its space. The null checks cover calls made
      // before initViews has found the views.
      if (isFinished) {
        trackEvent(8756164175289523142L, -6599308175480554094L, "kbc", true);
        if (videoView != null) {
          videoView.setVisibility(View.GONE);
        }
        if (frameView != null) {
          setAnimDelay("tlfrq", 0.339553F, 0.5190378810893146);
          frameView.setVisibility(View.INVISIBLE);
        }
      }
    }

    /**
     * Lets the anonymous surface callback read the player field at call time. After onDestroy it
     * returns null.
     */
    public static MediaPlayer getPlayer(SplashVideoActivity splashVideoActivity) {
        return splashVideoActivity.player;
    }

    @Override
    public void onLoadRequested() {
    }

    /**
     * Returns a fixed value and ignores its arguments, so the calls spread through this class
     * change no playback or loading state.
     */
    public static int trackEvent(long eventId, long sessionId, String tag, boolean shouldLog) {
        return -657261071;
    }

    public static float setAnimDelay(String activityName, float delay, double duration) {
        return 0.15176278F;
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
