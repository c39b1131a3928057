/*
 * Plays one of two looping remote videos, chosen by the "type" intent extra, with a play/pause
 * toggle, a seek bar, time labels and a native ad. initPage reads the type, binds views, wires
 * listeners, starts video loading and then loads the ad. The seek bar stays disabled until the
 * player reports it is prepared. After that, playback progress drives the bar and the current-time
 * label in whole seconds. While the user drags, the isSeeking flag stops playback from moving the
 * bar, and the chosen position is converted back to milliseconds when the drag ends.
 */
package app.dialer.callshow;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callsetting.ui.VideoPlayerView;

import ads.feed.NativeFeedAdView;

import com.app.main.ui.base.BaseToolbarActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.common.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatVideoActivity extends BaseToolbarActivity {
    private VideoPlayerView videoView;
    private TextView totalTimeView;
    private TextView currentTimeView;
    private ImageView backView;
    private ImageView playStatusView;
    private NativeFeedAdView nativeFeedView;
    private SeekBar seekBar;

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. The progress listener checks it
     * so it does not overwrite the position the user is dragging to.
     */
    private boolean isSeeking = false;
    private int videoType = 1;

    private void init() {
        if (nativeFeedView != null) {
            nativeFeedView.loadAd();
        }
    }

    private void findViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        playStatusView = (ImageView) findViewById(R.id.iv_play_status);
        currentTimeView = (TextView) findViewById(R.id.tv_video_now_time);
        totalTimeView = (TextView) findViewById(R.id.tv_video_all_time);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        nativeFeedView = (NativeFeedAdView) findViewById(R.id.native_feed);
        videoView = (VideoPlayerView) findViewById(R.id.video_view);
    }

    //监听事件
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(playStatusView, this::togglePlayStatus);
        // Before preparation there is no duration to use as the maximum, so dragging is blocked
        // until onPrepared enables the bar.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; playback updates set it from the progress
                // listener, which avoids writing the label twice.
                if (fromUser && currentTimeView != null) {
                    currentTimeView.setText(TimeFormatter.formatDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    // Bar units are seconds and seekTo takes milliseconds; progress 42 seeks to
                    // 42000 ms.
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
    }

    //暂停播放切换
    private void togglePlayStatus() {
        if (videoView != null) {
            // The icon shows the action the next tap will perform: the play icon while paused, the
            // pause icon while playing.
            if (videoView.isPlaying()) {
                videoView.pause();
                playStatusView.setImageResource(R.drawable.pub_call_show_icon_playback_play);
            } else {
                videoView.resume();
                playStatusView.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
            }
        }
    }

    private void initVideo() {
        String url = null;
        // Type 1 or 2 picks a video; any other type leaves url null, and the method returns
        // without opening anything.
        if (videoType == 1) {
            url = "https://res.videos.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (videoType == 2) {
            url = "https://res.videos.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (videoView == null) {
            return;
        }
        videoView.setVideoPath(url);//设置视频链接
        // Looping restarts the video at the end, so the seek bar and time label run from zero
        // again.
        videoView.setLooping(true);
        videoView.setOnVideoProgressUpdateListener((progress, currentPosition) -> {
            // Positions come in milliseconds and are truncated to seconds to match the bar's
            // scale, so 12999 ms shows as second 12.
            int currentSecond = (int) (currentPosition / 1000);
            if (seekBar != null && !isSeeking) {
                seekBar.setProgress(currentSecond);
            }
            if (currentTimeView != null && !isSeeking) {
                currentTimeView.setText("" + TimeFormatter.formatDuration(currentSecond));
            }
        });

        // 设置准备完成监听，在视频准备好后启动
        if (videoView.getMediaPlayer() != null) {
            // The listener is attached before openVideo, so it is in place when preparation
            // finishes.
            videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    if (videoView.getMediaPlayer() != null) {
                        // The texture is sized to the video's own dimensions before playback
                        // starts.
                        videoView.layoutVideo(videoView.getTextureView(),
                                videoView.getMediaPlayer().getVideoWidth(),
                                videoView.getMediaPlayer().getVideoHeight());
                        videoView.getMediaPlayer().start();
                    }
                    // 视频准备完成后，启用SeekBar
                    seekBar.setEnabled(true);
                    long duration = videoView.getMediaPlayer().getDuration();
                    // The maximum is in whole seconds; a 95500 ms video gives a maximum of 95, the
                    // same scale the progress listener uses.
                    int maxSecond = (int) duration / 1000;
                    seekBar.setMax(maxSecond);
                    if (totalTimeView != null) {
                        totalTimeView.setText("" + TimeFormatter.formatDuration(maxSecond));
                    }
                }
            });
        }
        videoView.openVideo();
    }

    //返回
    private void onBackClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // Playback stops while the activity is in the background and continues in onResume, so
            // a video the user paused is also resumed there.
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // 获取视频类型参数
        if (getIntent() != null) {
            videoType = getIntent().getIntExtra("type", 1);
        }

        findViews();
        setListeners();
        initVideo();
        // The ad is loaded after the video has started opening.
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_video;
    }

}
