/*
 * Plays one video at a time with an IjkMediaPlayer onto a TextureView that the view adds to
 * itself. setVideoPath replaces any old player and sets the source, sending remote URLs through a
 * StatisticsManager proxy. openVideo binds the surface and prepares asynchronously, and onPrepared
 * sizes the texture and starts playback. The Surface comes from the texture callbacks, so
 * whichever of surface and player exists second binds the two. Frame updates feed an optional
 * progress listener, and detaching from the window releases the player.
 */
package app.callsetting.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import app.model.ShowBean;
import app.dialer.callsetting.util.ViewSizeUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import videocache.StatisticsManager;

import vch.qqf.common.QfqStatistics;

//视频播放器
public class VideoPlayerView extends FrameLayout {

    public interface VideoProgressListener {

        /**
         * percent is position divided by duration, a fraction from 0 to 1 rather than 0 to 100.
         */
        void onProgressUpdate(float percent, long currentPosition);

    }
    /**
     * This is null until the texture becomes available and again after it is destroyed, so each
     * place that binds it checks first.
     */
    private Surface surface;
    private TextureView textureView;
    /**
     * This is null before the first setVideoPath and after releasePlayer, which is why most public
     * methods do nothing when it is missing.
     */
    private IjkMediaPlayer mediaPlayer;
    private VideoProgressListener progressListener;
    private StatisticsManager proxyServer;
    private Context context;

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        createTextureView();
    }

    /**
     * The video's size is known only once preparation finishes, so layout and start wait for this
     * callback.
     */
    private void onPrepared(IMediaPlayer mp) {
        if (mediaPlayer != null) {
            layoutVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            mediaPlayer.start();
        }
    }

    private void createTextureView() {
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                surface = new Surface(surfaceTexture);

                //已有播放器时重新绑定新的Surface并调整画面尺寸
                if(mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                    layoutVideo(textureView, getMediaPlayer().getVideoWidth(), getMediaPlayer().getVideoHeight());
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {}

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                surface = null;
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
                //更新播放进度
                if (progressListener != null && mediaPlayer != null) {
                    long currentPosition = mediaPlayer.getCurrentPosition();
                    // For example, 1500 ms into a 6000 ms video gives 0.25. A duration of 0 gives
                    // Infinity or NaN rather than an exception, because the division is in float.
                    float progress = (currentPosition / (float) mediaPlayer.getDuration());
                    progressListener.onProgressUpdate(progress, currentPosition);
                }
            }
        });
        proxyServer = new StatisticsManager(context);
        addView(textureView);
    }

    private boolean isActivityDestroyed() {
        // A context that is not an Activity always counts as not destroyed.
        Activity activity = (getContext() instanceof Activity) ? (Activity) getContext() : null;
        return (activity != null && (activity.isDestroyed() || activity.isFinishing()));
    }

    private void createMediaPlayer() {
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void onDetachedFromWindow() {
        // The player is released before the superclass detaches, so audio and decoding stop once
        // the view leaves its window.
        releasePlayer();
        super.onDetachedFromWindow();
    }

    /**
     * With no player this does nothing, so it only has an effect after setVideoPath.
     */
    public void setLooping(boolean loop) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    public void setOnVideoProgressUpdateListener(VideoProgressListener listener) {
        progressListener = listener;
    }

    /**
     * Releases any earlier player, then creates a new one and sets its source. Playback starts
     * after openVideo() prepares it and onPrepared runs. Errors are logged and leave the player
     * unprepared.
     */
    public void setVideoPath(String url) {
        try {
            releasePlayer();
            createMediaPlayer();
            //媒体播放器加载当前视频
            if (!url.contains("http")) {
                mediaPlayer.setDataSource(url);
            } else {
                //网络视频通过代理地址加载
                mediaPlayer.setDataSource(proxyServer.getProxyUrl(url));
            }
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    public void layoutVideo(View anTextureView, int anVideoWidth, int anVideoHeight) {
        // The cast relies on the view sitting in a FrameLayout, which holds for the texture added
        // in createTextureView.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) anTextureView.getLayoutParams();
        // Before this view is measured, or before the player knows the video size, the layout is
        // left unchanged; otherwise the texture is centered at the size ViewSizeUtils.fitPair
        // derives from the container and video sizes.
        if ((getMeasuredWidth() > 0) && (getMeasuredHeight() > 0) && (anVideoWidth > 0) && (anVideoHeight > 0)) {
            Pair<Integer, Integer> wrappedSize = ViewSizeUtils.fitPair(new Pair<>(getMeasuredWidth(), getMeasuredHeight()), new Pair<>(anVideoWidth, anVideoHeight));
            params.gravity = Gravity.CENTER;
            params.width = (wrappedSize.first);
            params.height = wrappedSize.second;
            anTextureView.setLayoutParams(params);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void reset() {
        if (mediaPlayer != null) {
            // A reset player goes back to idle and needs a new source before it can play again.
            mediaPlayer.reset();
        }
    }

    public void resume() {
        // Calling resume on a player that is already playing does nothing.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void releasePlayer() {
        // The field is cleared only after a successful stop and release. An IllegalStateException
        // is logged, and the field keeps its old value.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void openVideo() {
        //如果activity被销毁，则不再执行相关的操作，同时释放播放器
        if (isActivityDestroyed()) {
            releasePlayer();
            return;
        }
        //播放
        if (mediaPlayer != null) {
            // The surface is bound again because it may have become available after the player was
            // created.
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
        }
    }

    public void destroy() {
        // Unlike releasePlayer, this skips stop() and keeps the mediaPlayer reference.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    public void reportDialerShow(ShowBean behavior) {
        // dialer_cache is true when the show is local data or when the proxy already has its video
        // URL cached.
        QfqStatistics.create("dialerShow")
                .params("dialer_id", behavior.getId())
                .params("dialer_title", behavior.getTitle())
                .params("dialer_cache", behavior.isLocalData() || (proxyServer != null && proxyServer.isCached(behavior.getVideo())))
                .send();
    }
}
