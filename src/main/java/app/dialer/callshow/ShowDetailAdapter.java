/*
 * Shows a list of ShowBean videos in a snapping RecyclerView and runs the flow that sets the
 * current item as the ringtone. One viewType, fixed at construction, picks the layout and binder
 * for every row; the binders wire like, mute, play/pause, bell and set-ringtone clicks. A set
 * request goes through an ad or choice dialog, then a storage and write-settings permission chain,
 * then onSetRingtone, which downloads or uses a local file, inserts records and merges audio
 * tracks on a background thread. All of these branches meet in maybeSetRingtone, which waits on
 * three shared fields: waitingResult, ringReady and ringStatus. Results from permission and
 * settings screens re-enter only through the public callbacks such as onPermissionGranted,
 * onWriteSettingsResult and onResumeStorageCheck.
 */
package app.dialer.callshow;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.model.DialRecord;
import app.model.ShowBean;
import app.dialer.popup.RewardResultPopup;
import app.dialer.popup.StoragePermissionPopup;
import app.dialer.ui.PermissionActivity;
import app.dialer.callshow.util.DialerUtils;
import app.callsetting.ui.SettingShowPopup;
import app.callsetting.ui.VideoPlayerView;
import app.snap.layout.SnappingLayoutManager;

import ad.bridge.AdManager2;

import razerdp.basepopup.BasePopupWindow;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import records.ShowRecordDao;
import records.ShowRecordRepo;

import permission.PermissionHelper;


import app.config4.WithdrawConfigManager;

import ads.util.AdFacade;
import ads.util.ServiceLocator;

import app.support.Logger;
import app.support.Startable;
import app.support.Switchable;

import image.ImageLoader;

import ads.api.AdSdk;

import app.common.RingtoneDownloader;
import app.common.RingtoneHelper;

import ad.nativebind.DialerSetCallback;
import ad.nativebind.VideoShowCallback;

import app.util.AdCacheUtil;

import abtest.AbTestConfig;

import app.util2.ChannelUtils;
import app.util2.NumberFormatUtils;

import dialer.show.ShowRepository;

import eventbus.EventBus;

import app.events.EventTag;

import app.reward.RewardBuilder;

import app.call.AudioTrackUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Uses the raw Adapter type, so holders are cast in each binder by instanceof; a holder of the
 * wrong class is skipped silently.
 */
public class ShowDetailAdapter extends RecyclerView.Adapter {
    /**
     * Held weakly, and almost every method dereferences fragmentRef.get() for its context,
     * activity or fragment manager.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * The caller's list itself, not a copy; addShows appends into it.
     */
    private List<ShowBean> shows;
    private RecyclerView recyclerView;
    private SnappingLayoutManager layoutManager;
    /**
     * One mute flag for the whole adapter, flipped by toggleMute from any row.
     */
    private boolean muted = false;
    private boolean autoPlay = true;
    /**
     * When null or empty, insertRecords writes a single record without a number; otherwise it
     * writes one record per number.
     */
    private List<String> phoneNumbers;
    private Switchable switchable;

    // 铃声设置流程状态
    private final int codeIdle = 0;

    /**
     * Shares the value 1 with the detail viewType; as a ringStatus it means a download is in
     * progress.
     */
    private final int codeDetail = 1;

    /**
     * As a ringStatus, 2 marks a download that came back "denied"; as a viewType, 2 selects the
     * video-detail layout.
     */
    private final int codeVerify = 2;

    private final int codeVerifyThree = 3;

    /**
     * As a ringStatus, -1 means the audio merge succeeded and the ringtone can be applied.
     */
    private final int codeNone = -1;

    /**
     * As a ringStatus, -2 means the download or the audio merge failed.
     */
    private final int codeFailed = -2;

    /**
     * Starts at 0, becomes 1 while downloading, then 2, -1 or -2 from the download or merge
     * callbacks. maybeSetRingtone acts only on values below 0 or equal to 2, and then resets the
     * status to 0.
     */
    private int ringStatus = codeIdle;

    /**
     * Selects the layout and binder for every row. 1 is the detail style, 2–6 and 8–9 are the
     * verify styles, and 7 and 10 are the title, nickname and star style.
     */
    private int viewType = 1;

    /**
     * Filled by buildVideoPaths; for local shows onSetRingtone replaces it with the show's own
     * file path.
     */
    private String videoPath;

    /**
     * Target of the background audio merge and, except on Huawei, the file handed to
     * RingtoneHelper.
     */
    private String audioPath;
    /**
     * Set when the settings popup starts or stops, or when checkPermissionsAndPrepare passes;
     * cleared by maybeSetRingtone once it runs.
     */
    private boolean ringReady;
    /**
     * Set when an ad response arrives or the ad client is disconnected; without it,
     * maybeSetRingtone never applies a ringtone.
     */
    private boolean waitingResult;
    /**
     * Passed straight to RingtoneHelper.setAsRingtoneWithCallback as its second argument; set true
     * together with waitingResult.
     */
    private boolean autoSetPending;
    /**
     * Records the URL of a download that came back "denied".
     */
    private String lastDownloadState;

    /**
     * Captured from shouldShowRequestPermissionRationale just before the media permissions are
     * requested on API 33+, so the host can read the state from before the request.
     */
    public boolean videoRationale;
    public boolean storageRationale;

    /**
     * Created on first use and reused, so its listener is attached only once.
     */
    private AdTipsDialog adTipsDialog;

    /**
     * Reused across shows; only its view and duration are replaced each time.
     */
    private Toast videoToast;

    /**
     * Leaves viewType at its default of 1, so rows use the detail layout.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> list, RecyclerView recyclerView, SnappingLayoutManager layoutManager) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.shows = list;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    /**
     * The id equals the position; addShows only appends, so existing rows keep their ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return shows != null ? shows.size() : 0;
    }

    /**
     * Same as the four-argument constructor, then overrides the viewType that selects layout and
     * binder.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> shows, RecyclerView recyclerView, SnappingLayoutManager snappingLayoutManager, int type) {
        this(fragment, shows, recyclerView, snappingLayoutManager);
        this.viewType = type;
    }

    /**
     * For every type except detail, a non-empty payload list only hides the play icon when it
     * holds the refresh string, and other payloads change nothing. An empty list falls back to a
     * full bind. The detail type goes to super, which does the full two-argument bind.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position, @NonNull @NotNull List payloads) {
        if (this.viewType != codeDetail) {
            ImageView maskImg = holder.itemView.findViewById(R.id.iv_play_icon);
            // 处理刷新操作，只刷新播放/停止按钮
            if (payloads != null && payloads.size() > 0) {
                payloads.forEach(o -> {
                    if (o instanceof String) {
                        if (((String) o).equals("刷新播放按钮")){
                            if (maskImg != null){
                                maskImg.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
            } else {
                onBindViewHolder(holder, position);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the adapter-wide viewType, not on the position. A value outside 1–10 binds
        // nothing.
        ShowBean item = shows.get(position);
        switch(this.viewType){
            case codeDetail:
                bindShowDetail(holder, item);
                break;
            case codeVerify:
                bindVerifyDetail(holder, item);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                bindVerifyDetail(holder, item);
                break;
            case 8:
            case 9:
                bindVerifyDetail(holder, item);
                break;
            case 7:
            case 10:
                bindWechatDetail(holder, item);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View dialerSetsView;
        RecyclerView.ViewHolder viewHolder = null;
        switch (this.viewType) {
            case codeDetail:
                dialerSetsView = LayoutInflater.from(this.fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail, parent, false);
                viewHolder = new ShowDetailViewHolder(dialerSetsView);
                break;
            case codeVerify:
                dialerSetsView = LayoutInflater.from(this.fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_video_detail, parent, false);
                viewHolder = new VerifyShowDetailViewHolder(dialerSetsView);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                dialerSetsView = LayoutInflater.from(this.fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_video_detail, parent, false);
                viewHolder = new VerifyShowDetailViewHolder(dialerSetsView);
                break;
            case 8:
            case 9:
                dialerSetsView = LayoutInflater.from(this.fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_5, parent, false);
                viewHolder = new VerifyShowDetailViewHolder(dialerSetsView);
                break;
            case 7:
            case 10:
                dialerSetsView = LayoutInflater.from(this.fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_4, parent, false);
                viewHolder = new VerifyShowDetailViewHolder2(dialerSetsView);
                break;
        }
        return viewHolder;
    }

    /**
     * True for every viewType except 1. It is passed to the reward popup and to RingtoneHelper.
     */
    private boolean isVerifyType() {
        return viewType != codeDetail;
    }

    /**
     * Differs from showRewardPopupWithoutVideo only in the second constructor argument, which is
     * true here.
     */
    private void showRewardPopup() {
        new RewardResultPopup(fragmentRef.get().getContext(), true, isVerifyType()).showPopupWindow();
    }

    public void showRewardPopupWithoutVideo() {
        new RewardResultPopup(fragmentRef.get().getContext(), false, isVerifyType()).showPopupWindow();
    }

    private SettingShowPopup settingShowPopup;

    /**
     * Built lazily once. Both start and stop set ringReady and re-check maybeSetRingtone, so
     * whichever way the popup ends it can release the flow if the other two conditions already
     * hold.
     */
    private SettingShowPopup getSettingShowPopup() {
        if (settingShowPopup == null) {
            settingShowPopup = new SettingShowPopup(this.fragmentRef.get().getContext(), new Startable() {
                @Override
                public void start() {
                    ShowDetailAdapter.this.ringReady = true;
                    maybeSetRingtone();
                }

                @Override
                public void stop() {
                    ShowDetailAdapter.this.ringReady = true;
                    maybeSetRingtone();
                }
            });
        }
        return settingShowPopup;
    }

    private void onSetRingClick() {
        setRingtoneForCurrent();
    }

    /**
     * Treats the last visible position as the current show. It rejects a null show, an empty video
     * path, a missing local file and a video without an audio track before any ad or permission
     * step, so no ad is shown for a show that cannot become a ringtone.
     */
    public void setRingtoneForCurrent() {
        ShowBean show = shows.get(layoutManager.findLastVisibleItemPosition());
        if (show == null){
            ToastUtils.showShort("视频路径不存在!");
            return;
        } else {
            if (StringUtils.isEmpty(show.getVideo())){
                ToastUtils.showShort("视频路径不存在!");
                return;
            }
            if (show.isLocalData()){
                if (!FileUtils.isFileExists(show.getVideo())){
                    ToastUtils.showShort("本地文件路径不存在");
                    return;
                }
            }
            if (!hasAudio(show.getVideo())) {
                ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
                return;
            }
        }
        // Runs through QfqFunctionUtil.throttle under a fixed key with an 800 ms window, so
        // repeated taps share one throttle slot.
        QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> checkAndSetRingtone(show), 800L);
    }

    /**
     * An empty URL returns false without probing the media with AudioTrackUtils.
     */
    private static boolean hasAudio(String url) {
        if (StringUtils.isEmpty(url))
            return false;
        return AudioTrackUtils.hasAudioTrack(url);
    }

    /**
     * isCanPlay is set false by the player's error listener in playVideoAt, so a video that failed
     * to play is refused here. When an ad client exists but is disconnected, the ads are skipped:
     * the flags are set directly and the permission chain starts. A null client falls through to
     * the dialog or video-ad branches.
     */
    private void checkAndSetRingtone(ShowBean show) {
        if (!show.isCanPlay()){
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        // 预加载信息流广告
        AdCacheUtil.loadNativeFeedAdAt(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");

        if (ServiceLocator.getClient() != null && !ServiceLocator.getClient().isConnected()) {
            waitingResult = true;
            autoSetPending = true;
            requestStoragePermission();
        } else if (WithdrawConfigManager.getInstance().isPopupWindowEnabled()) {
            // 展示选项弹窗：视频广告、微信广告
            showAdTips(1);
        } else {
            showVideoAd();
        }
    }

    /**
     * Tag 1 from the dialog starts the video ad and tag 2 starts the WeChat ad. The checks on the
     * destroyed manager and on isAdded stop the dialog being added twice or after teardown.
     */
    private void showAdTips(int type) {
        if (adTipsDialog == null) {
            adTipsDialog = new AdTipsDialog();
            adTipsDialog.setListener(new AdTipsDialog.OnTipActionListener() {
                @Override
                public void onConfirm(int tag) {
                    if (tag == 1) {
                        showVideoAd();
                    } else if (tag == 2) {
                        startWechatAd();
                    }
                }
            });
        }
        if (!fragmentRef.get().getChildFragmentManager().isDestroyed()) {
            if (!adTipsDialog.isAdded()) {
                adTipsDialog.showWithType(fragmentRef.get().getChildFragmentManager(), "adTips", type);
            }
        }
    }

    /**
     * Fullscreen is always used on the default channel. On other channels, a positive
     * ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER meta value defers to AbTestConfig.fullscreenEnabled;
     * otherwise the remote dialer-setting switch decides. For example, a non-default channel with
     * meta 0 and the switch on loads "dialer_settingdialer_fullscreen".
     */
    private void showVideoAd() {
        boolean useFullscreen;
        if (ChannelUtils.isDefaultChannel(fragmentRef.get().getContext())) {
            useFullscreen = true;
        } else {
            int abTestType = NumberFormatUtils.readMetaInt(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER");
            if (abTestType > 0) {
                useFullscreen = AbTestConfig.fullscreenEnabled;
            } else {
                useFullscreen = WithdrawConfigManager.getInstance().isDialerSettingEnabled();
            }
        }
        AdManager2.loadVideo(fragmentRef.get().getActivity(), useFullscreen, useFullscreen ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward", new DialerSetCallback() {
            @Override
            public void onVideoShow() {
                showVideoToast();
            }

            // Runs on every response, whether or not success is set, so the flow continues even
            // after a failed ad.
            @Override
            public void onResponse(boolean success, String tag) {
                waitingResult = true;
                autoSetPending = true;
                // The remote A/B key picks the next step. Group B shows the reward popup only when
                // ads are disabled and the maker is not Huawei; group C requests permission only
                // when ads are enabled; any other value requests permission. The popup branches
                // leave waitingResult set without starting the permission chain.
                app.sdk.api.ServiceLocator.getConfigModule().fetchConfigByKey("ABTEST_4_SET_DIALER", data -> {
                    switch (data) {
                        case "dialer_setting_ABtest_groupB":
                            if (!AdFacade.isAdEnabled() && !"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                showRewardPopup();
                            } else {
                                requestStoragePermission();
                            }
                            break;
                        case "dialer_setting_ABtest_groupC":
                            if (AdFacade.isAdEnabled()) {
                                requestStoragePermission();
                            } else {
                                showRewardPopup();
                            }
                            break;
                        default:
                            requestStoragePermission();
                    }
                });
            }
        });
    }

    /**
     * Limits this toast to three per day. The stored value is the day's yyyy-MM-dd date followed
     * by a count; removing today's date leaves the count. For example "<today>2" gives 2, which is
     * not above 2, so the toast shows and "<today>3" is stored; the next call reads 3 and returns.
     * A value from an earlier day keeps its dashes, fails isDigitsOnly and counts from 0.
     * Exceptions are swallowed, so a failure here never blocks the ad.
     */
    private void showVideoToast() {
        if (!WithdrawConfigManager.getInstance().isAdshowPopupEnabled()) {
            return;
        }

        Context context = fragmentRef.get().getContext();
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String count = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "");
        count = count.replace(date, "");
        try {
            int loop = 0;
            if (!TextUtils.isEmpty(count) && TextUtils.isDigitsOnly(count)) {
                loop = Integer.valueOf(count);
            }
            if (loop > 2) return;
            if (videoToast == null) {
                videoToast = new Toast(context);
                videoToast.setGravity(Gravity.CENTER, 0, 0);
            }
            videoToast.setDuration(Toast.LENGTH_LONG);
            // Inflated fresh each time and set on the reused Toast.
            View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_dialog_video_toast, null);
            videoToast.setView(view);
            videoToast.show();
            QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", date, loop + 1));
        } catch (Exception e) {
        }
    }

    /**
     * Sets ringStatus to 1 first, so maybeSetRingtone ignores the other signals until the download
     * reports back.
     */
    private void downloadAndSetRingtone(String url) {
        ringStatus = codeDetail;
        RingtoneDownloader ringtoneDownloader = new RingtoneDownloader();
        ringtoneDownloader.requestDownload(this.fragmentRef.get().getContext(), url, videoPath, new Logger() {
            @Override
            public void info(String msg) {
                insertRecords();
                if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                    File videoPathFile = new File(msg);
                    if (ShowDetailAdapter.this.fragmentRef != null
                            && ShowDetailAdapter.this.fragmentRef.get() != null
                            && ShowDetailAdapter.this.fragmentRef.get().getContext() != null) {
                        ShowDetailAdapter.this.fragmentRef.get().getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + videoPathFile.getAbsolutePath())));
                    }
                }
            }

            @Override
            public void warn(String msg) {
                // "denied" maps to status 2 and keeps the URL; any other message maps to -2. Both
                // reach maybeSetRingtone, which then shows the reward popup instead of setting a
                // ringtone.
                if ("denied".equals(msg)) {
                    lastDownloadState = url;
                    ringStatus = codeVerify;
                } else {
                    ringStatus = codeFailed;
                }
                String logMsg = "downloadFail popSuccessTipFace code:" + msg;
                maybeSetRingtone();
            }
        });
    }

    /**
     * Marks the show playable before trying, so an earlier error mark is cleared. The error
     * listener below sets it back to false.
     */
    public void playVideoAt(int position) {
        Activity activity = null;
        if (this.recyclerView.getContext() instanceof Activity) {
            activity = (Activity) this.recyclerView.getContext();
        }
        final ShowBean show = shows.get(position);
        if (show != null){
            show.setCanPlay(true);
        }
        // Looks the holder up by layout position, so nothing happens when that row is not laid
        // out.
        RecyclerView.ViewHolder oldItemHolder = recyclerView.findViewHolderForLayoutPosition(position);
        if (oldItemHolder != null) {
            final View view = oldItemHolder.itemView.findViewById(R.id.video_view);
            if (view instanceof VideoPlayerView){
                VideoPlayerView videoPlayerView = (VideoPlayerView) view;
                // A destroyed or finishing host activity gets its player released instead of
                // started.
                if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                    videoPlayerView.releasePlayer();
                    return;
                }
                String url;
                // Starts playback only when the player is not already playing, so repeated calls
                // for the visible row do not restart it.
                if (oldItemHolder != null && !videoPlayerView.isPlaying()) {
                    if (QfqStringUtil.isStringEmpty(show.getVideo())){
                        return;
                    }
                    url = show.getVideo();
                    videoPlayerView.setVideoPath(url);
                    videoPlayerView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                            //开始播放了就去掉
                            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                View playIcon = oldItemHolder.itemView.findViewById(R.id.iv_video_cover);
                                if (playIcon != null) {
                                    playIcon.setVisibility(View.INVISIBLE);
                                }
                            }
                            return false;
                        }
                    });
                    videoPlayerView.setOnVideoProgressUpdateListener((current, duration) -> {});
                    if (videoPlayerView.getMediaPlayer() != null) {
                        //播放失败的监听
                        videoPlayerView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                                ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                                if (show != null){
                                    // Returning true marks the error handled. The false flag makes
                                    // checkAndSetRingtone refuse this show.
                                    show.setCanPlay(false);
                                }
                                return true;
                            }
                        });
                    }
                    videoPlayerView.reportDialerShow(show);
                    // Looping keeps the preview running until releaseVideoAt or pauseVideoAt stops
                    // it.
                    videoPlayerView.setLooping(true);
                    videoPlayerView.openVideo();
                }
            }
        }
    }

    /**
     * Shows the cover again so it covers the row until the next rendering-start event hides it. A
     * missing holder throws a NullPointerException, which the catch logs.
     */
    public void releaseVideoAt(int index) {
        try {
            RecyclerView.ViewHolder vh = findViewHolder(index);
            VideoPlayerView videoPlayerView = vh.itemView.findViewById(R.id.video_view);
            if (videoPlayerView != null) {
                videoPlayerView.releasePlayer();
            }
            ImageView playIcon = vh.itemView.findViewById(R.id.iv_video_cover);
            if (playIcon != null) {
                playIcon.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Index -1 makes findViewHolder use the snap position.
     */
    public void pauseVideoAt() {
        try {
            RecyclerView.ViewHolder vh = findViewHolder(-1);
            VideoPlayerView videoPlayerView = vh.itemView.findViewById(R.id.video_view);
            if (videoPlayerView != null) {
                videoPlayerView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also hides the play icon, matching the resume branch of the item click handlers.
     */
    public void resumeVideoAt() {
        try {
            RecyclerView.ViewHolder vh = findViewHolder(-1);
            if (vh != null) {
                VideoPlayerView videoPlayerView = vh.itemView.findViewById(R.id.video_view);
                if (videoPlayerView != null) {
                    videoPlayerView.resume();
                }
                View playIcon = vh.itemView.findViewById(R.id.iv_play_icon);
                if (playIcon != null) {
                    playIcon.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A negative index is replaced by the layout manager's snap position. If that is still
     * negative the result is null; a position that is not laid out also gives null.
     */
    private RecyclerView.ViewHolder findViewHolder(int index) {
        if (index < 0) {
            index = layoutManager.findSnapPosition();
        }
        if (index >= 0) {
            return recyclerView.findViewHolderForLayoutPosition(index);
        }
        return null;
    }

    /**
     * Without all permissions it shows the reward popup and a throttled permission-back ad, and
     * stops. With them, a granted write-settings permission goes straight to onSetRingtone;
     * otherwise write-settings access is requested, and the flow resumes through
     * onWriteSettingsResult.
     */
    public void onPermissionGranted() {
        if (!PermissionHelper.getInstance().hasAllPermissions(fragmentRef.get().getContext())) {
            this.showRewardPopupWithoutVideo();
            throttleAdShow();
            return;
        }
        Context context = fragmentRef.get().getContext();
        if (PermissionHelper.getInstance().hasAllPermissions(context)) {
            if (PermissionHelper.getInstance().canWriteSettings(context)) {
                ringReady = true;
                onSetRingtone();
            } else {
                PermissionHelper.getInstance().requestWriteSettingsFragment(this.fragmentRef.get());
            }
        }
    }

    /**
     * A denied write-settings permission ends the flow with the reward popup; a granted one marks
     * ringReady and continues.
     */
    public void onWriteSettingsResult() {
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            showRewardPopupWithoutVideo();
            return;
        }
        ringReady = true;
        onSetRingtone();
    }

    /**
     * Throttled under its own key with a 2000 ms window, separate from the set-ringtone throttle.
     */
    private void throttleAdShow() {
        QfqFunctionUtil.throttle("dialer_permissback_ad", () -> showPermissionBackAd(), 2000L);
    }

    /**
     * Shows nothing unless the display SDK is ready, the feature is on and a type is configured.
     * Only "reward", "fullscreen" and "interaction" map to an ad; any other type does nothing.
     */
    private void showPermissionBackAd() {
        if (!AdSdk.getDisplayUtils().isReady())
            return;
        if (!WithdrawConfigManager.getInstance().isPermissionBackEnabled())
            return;
        String type = WithdrawConfigManager.getInstance().getPermissionBackAdType();
        if (StringUtils.isEmpty(type))
            return;
        if (type.equals("reward")) {
            AdManager2.loadRewardedVideo(fragmentRef.get().getActivity(), "dialer_permissionback_reward", null);
        } else if (type.equals("fullscreen")) {
            AdManager2.loadFullScreenVideoByCode(fragmentRef.get().getActivity(), "dialer_permissback_newinteraction", null);
        } else if (type.equals("interaction")) {
            if (app.sdk.api.ServiceLocator.getAdModule() != null) {
                RewardBuilder builder = new RewardBuilder(fragmentRef.get().getActivity());
                builder.setHeadline("dialer_permissback_interaction");
                app.sdk.api.ServiceLocator.getAdModule().showAdInterstitial(builder, null);
            }
        }
    }

    /**
     * For the return from the all-files-access screen on API 30+. Without that access the flow
     * ends with the reward popup.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void onResumeStorageCheck() {
        if (!Environment.isExternalStorageManager()) {
            showRewardPopupWithoutVideo();
            return;
        }
        if (checkPermissionsAndPrepare()) onSetRingtone();
    }

    /**
     * Returns true only when all permissions and write-settings access are present, and then sets
     * ringReady. Otherwise it launches the first missing step and returns false; that step's
     * result re-enters through the public callbacks.
     */
    private boolean checkPermissionsAndPrepare() {
        Context context = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasAllPermissions(context)) {
            PermissionActivity.launch(fragmentRef.get());
            return false;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(context)) {
            PermissionHelper.getInstance().requestWriteSettingsFragment(this.fragmentRef.get());
            return false;
        }
        ringReady = true;
        return true;
    }

    /**
     * Without all-files access it shows a popup whose action opens the system settings screen; the
     * result comes back to the fragment under request code 4000.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestAllFilesAccess() {
        if (!Environment.isExternalStorageManager()) {
            BasePopupWindow multiplePermissionsPopup = new StoragePermissionPopup(fragmentRef.get().getContext(), "前往开启所有文件管理权限", this::openAllFilesSettings);
            multiplePermissionsPopup.showPopupWindow();
        } else if (checkPermissionsAndPrepare()) {
            onSetRingtone();
        }
    }

    private void openAllFilesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        fragmentRef.get().startActivityForResult(intent, 4000);
    }

    /**
     * The like count is shown in units of ten thousand with two decimals: 12345 likes become "
     * 1.23w". Frame 47 shows the liked heart and frame 0 the unliked one, matching what toggleLike
     * leaves.
     */
    private void bindShowDetail(@NonNull RecyclerView.ViewHolder holder, ShowBean data) {
        if (holder instanceof ShowDetailViewHolder) {
            if (data == null) {
                return;
            }
            ShowDetailViewHolder viewHolder = (ShowDetailViewHolder) holder;
            viewHolder.nickText.setText("@" + data.getNickname());
            viewHolder.titleText.setText(data.getTitle());
            if (!StringUtils.isEmpty(data.getDetailcover())) {
                ImageLoader.with(this.fragmentRef.get().getContext()).load(data.getDetailcover()).into(viewHolder.coverView);
            }
            if (data.getStar() != null) {
                viewHolder.likeCountText.setText("  " + String.format("%.2f", (double) data.getStar().getCount() / 10000) + "w");
                if (data.getStar().isIslike()) {
                    viewHolder.heartAnim.setFrame(47);
                } else {
                    viewHolder.heartAnim.setFrame(0);
                }
            }
            // AbTestConfig.videoEnabled hides both the set-ringtone button and the bell entry
            // together.
            boolean shouldShow = AbTestConfig.videoEnabled;
            viewHolder.setRingBtn.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            ShowDetailViewHolder.getBellLayout(viewHolder).setVisibility(shouldShow ? View.VISIBLE : View.GONE);

            // The count text and the heart both toggle the like.
            QfqFunctionUtil.setClickEvent(viewHolder.likeCountText, () -> onLikeClick(viewHolder, data));
            QfqFunctionUtil.setClickEvent(viewHolder.heartAnim, () -> onLikeCountClick(viewHolder, data));
            QfqFunctionUtil.setClickEvent(viewHolder.soundButton, () -> toggleMute(viewHolder));
            QfqFunctionUtil.setClickEvent(viewHolder.setRingBtn, () -> onVideoTap());
            QfqFunctionUtil.setClickEvent(ShowDetailViewHolder.getBellLayout(viewHolder), () -> onBellClick());
        }
    }

    private void onVideoTap() {
        setRingtoneForCurrent();
    }

    /**
     * Types 2, 3 and 4 get one gradient background and 5 and 6 another. Types 8 and 9 keep the
     * layout's own background.
     */
    private void bindVerifyDetail(@NonNull RecyclerView.ViewHolder holder, ShowBean data) {
        if (holder instanceof VerifyShowDetailViewHolder) {
            if (data == null) {
                return;
            }
            VerifyShowDetailViewHolder viewHolder = (VerifyShowDetailViewHolder) holder;
            if (!StringUtils.isEmpty(data.getDetailcover())) {
                ImageLoader.with(this.fragmentRef.get().getContext()).load(data.getDetailcover()).into(VerifyShowDetailViewHolder.getCoverView(viewHolder));
            }
            switch (viewType){
                case 4:
                case 2:
                case 3:
                confirmV2(viewHolder);
                break;
                case 5:
                case 6:
                    Drawable confirm = fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg);
                    VerifyShowDetailViewHolder.getSetDialerText(viewHolder).setBackground(confirm);
                    break;
            }
            VerifyShowDetailViewHolder.getSetDialerText(viewHolder).setVisibility(AbTestConfig.videoEnabled ? View.VISIBLE : View.GONE);
            // Hidden at bind time; tapping the row pauses or resumes the video and shows or hides
            // this icon to match.
            VerifyShowDetailViewHolder.getPlayIcon(viewHolder).setVisibility(View.INVISIBLE);
            QfqFunctionUtil.setClickEvent(VerifyShowDetailViewHolder.getSetDialerText(viewHolder), () -> onSetRingClick());
            QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
                if (VerifyShowDetailViewHolder.getVideoView(viewHolder).isPlaying()) {
                    VerifyShowDetailViewHolder.getVideoView(viewHolder).pause();
                    VerifyShowDetailViewHolder.getPlayIcon(viewHolder).setVisibility(View.VISIBLE);
                } else {
                    VerifyShowDetailViewHolder.getVideoView(viewHolder).resume();
                    VerifyShowDetailViewHolder.getPlayIcon(viewHolder).setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private void confirmV2(VerifyShowDetailViewHolder viewHolder) {
        Drawable confirm = fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg);
        VerifyShowDetailViewHolder.getSetDialerText(viewHolder).setBackground(confirm);
    }

    /**
     * A like here changes the icon drawable instead of playing an animation, and it posts no
     * refresh event. ShowRepository.toggleLike is called even when getStar() is null.
     */
    private void bindWechatDetail(@NonNull RecyclerView.ViewHolder holder, ShowBean data) {
        if (holder instanceof VerifyShowDetailViewHolder2) {
            if (data == null) {
                return;
            }

            VerifyShowDetailViewHolder2 viewHolder = (VerifyShowDetailViewHolder2) holder;
            VerifyShowDetailViewHolder2.getTitleText(viewHolder).setText(data.getTitle());
            VerifyShowDetailViewHolder2.getNickText(viewHolder).setText("@" + data.getNickname());
            VerifyShowDetailViewHolder2.getPlayIcon(viewHolder).setVisibility(View.INVISIBLE);

            if (!StringUtils.isEmpty(data.getDetailcover())) {
                if ((fragmentRef.get() != null) && (fragmentRef.get().getContext() != null)) {
                    ImageLoader.with(this.fragmentRef.get().getContext()).load(data.getDetailcover()).into(VerifyShowDetailViewHolder2.getCoverView(viewHolder));
                }
            }

            if (data.getStar() != null) {
                VerifyShowDetailViewHolder2.getLikeCountText(viewHolder).setText(String.format("%.2f", (double) data.getStar().getCount() / 10000) + "w");
                VerifyShowDetailViewHolder2.getLikeIcon(viewHolder).setImageResource(data.getStar().isIslike()?R.drawable.pub_call_show_dialer_show_like_star_icon:R.drawable.pub_call_show_dialer_show_unlike_star_icon);

            }
            VerifyShowDetailViewHolder2.getSetDialerText(viewHolder).setVisibility(AbTestConfig.videoEnabled ? View.VISIBLE : View.GONE);
            QfqFunctionUtil.setClickEvent(VerifyShowDetailViewHolder2.getLikeIcon(viewHolder), () -> {
                if (data.getStar() != null) {
                    // Flips the flag before adjusting the count, so the count always moves toward
                    // the new state: liking 9999 gives 10000, shown as "1.00w".
                    data.getStar().setIslike(!data.getStar().isIslike());
                    if (data.getStar().isIslike()) {
                        VerifyShowDetailViewHolder2.getLikeIcon(viewHolder).setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);
                        data.getStar().setCount(data.getStar().getCount() + 1);
                    } else {
                        VerifyShowDetailViewHolder2.getLikeIcon(viewHolder).setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
                        data.getStar().setCount(data.getStar().getCount() - 1);
                    }
                    VerifyShowDetailViewHolder2.getLikeCountText(viewHolder).setText(String.format("%.2f", (double) data.getStar().getCount() / 10000) + "w");
                }
                ShowRepository.getInstance().toggleLike(data.getId(), data.isTmpLocalData());
            });
            QfqFunctionUtil.setClickEvent(VerifyShowDetailViewHolder2.getSetDialerText(viewHolder), () -> onSetRingClick());
            QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
                if (VerifyShowDetailViewHolder2.getVideoView(viewHolder).isPlaying()) {
                    VerifyShowDetailViewHolder2.getVideoView(viewHolder).pause();
                    VerifyShowDetailViewHolder2.getPlayIcon(viewHolder).setVisibility(View.VISIBLE);
                } else {
                    VerifyShowDetailViewHolder2.getVideoView(viewHolder).resume();
                    VerifyShowDetailViewHolder2.getPlayIcon(viewHolder).setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private void onLikeClick(ShowDetailViewHolder viewHolder, ShowBean data) {
        toggleLike(viewHolder, data);
    }

    private void onLikeCountClick(ShowDetailViewHolder viewHolder, ShowBean data) {
        toggleLike(viewHolder, data);
    }

    /**
     * Flips the like flag first, then moves the count by one in the same direction, so a like
     * followed by an unlike restores the count. Does nothing when getStar() is null. The change is
     * persisted through ShowRepository, and an event asks the index list to refresh that id.
     */
    private void toggleLike(ShowDetailViewHolder viewHolder, ShowBean data) {
        if (data.getStar() == null) {
            return;
        }
        data.getStar().setIslike(!data.getStar().isIslike());
        if (data.getStar().isIslike()) {
            // Unliking cancels the animation and resets to frame 0, which is the unliked frame
            // that bindShowDetail uses.
            viewHolder.heartAnim.playAnimation();
            data.getStar().setCount(data.getStar().getCount() + 1);
        } else {
            viewHolder.heartAnim.cancelAnimation();
            viewHolder.heartAnim.setFrame(0);
            data.getStar().setCount(data.getStar().getCount() - 1);
        }
        viewHolder.likeCountText.setText("  " + String.format("%.2f", (double) data.getStar().getCount() / 10000) + "w");
        ShowRepository.getInstance().toggleLike(data.getId(), data.isTmpLocalData());
        EventBus.getInstance().post(new EventTag("REFRESH_INDEX_DATA", data.getId()));
    }

    /**
     * The WeChat ad path needs an SDK info object that is ready, the WeChat switch on, and a
     * non-empty ad type. Otherwise the guide screen opens directly. When the popup window is
     * enabled, dialog type 2 asks first, and its tag-2 confirm starts the ad.
     */
    private void onBellClick() {
        if (app.sdk.api.ServiceLocator.getSdkInfo() != null && app.sdk.api.ServiceLocator.getSdkInfo().isReady()
                && WithdrawConfigManager.getInstance().isWechatEnabled()
                && !StringUtils.isEmpty(WithdrawConfigManager.getInstance().getWechatAdType())) {
            if (WithdrawConfigManager.getInstance().isPopupWindowEnabled()) {
                showAdTips(2);
            } else {
                startWechatAd();
            }
        } else {
            openBellGuide();
        }
    }

    private void openBellGuide() {
        Context context = fragmentRef.get().getContext();
        Intent intent = new Intent(context, WechatBellGuideActivity.class);
        fragmentRef.get().startActivity(intent);
    }

    /**
     * "reward" maps to video type 4 and "fullscreen" to 5. Any other or empty type shows no ad and
     * does not open the guide.
     */
    private void startWechatAd() {
        String wechatAdType = WithdrawConfigManager.getInstance().getWechatAdType();
        int videoType = -1;
        String eventName = null;
        if (!StringUtils.isEmpty(wechatAdType)) {
            if (wechatAdType.equals("reward")) {
                videoType = 4;
                eventName = "dialer_wechat_reward";
            } else if (wechatAdType.equals("fullscreen")) {
                videoType = 5;
                eventName = "dialer_wechat_fullscreen";
            }
        }
        if (videoType != -1 && !StringUtils.isEmpty(eventName)) {
            AdManager2.loadVideoByType(fragmentRef.get().getActivity(), videoType, eventName, new VideoShowCallback() {
                @Override
                public void onResponse(boolean success, String tag) {
                    // Opens the guide on every response, whether or not the ad succeeded.
                    openBellGuide();
                }

                @Override
                public void onVideoShow(String tag) {
                }
            });
        }
    }

    /**
     * str is "title-id", so title "Rain" with id 12 gives ".../video/Rain-12.mp4" and
     * ".../Download/<package>/audio/Rain-12.aac". Huawei-branded devices put the video under the
     * public Movies directory. Any exception, such as getExternalFilesDir returning null, falls
     * back to paths under the internal files directory for both files.
     */
    private void buildVideoPaths(String str) {
        try {
            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                videoPath = String.format("%s/video/%s.mp4", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), str);
            } else {
                videoPath = String.format("%s/video/%s.mp4", this.fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), str);
            }
            audioPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), this.fragmentRef.get().getContext().getPackageName(), str);
        } catch (Exception e) {
            videoPath = String.format("%s/video/%s.mp4", this.fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), str);
            audioPath = String.format("%s/audio/%s.aac", this.fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), str);
        }
    }

    /**
     * Without phone numbers, one record goes through ShowRecordRepo; with numbers, one record per
     * number goes through ShowRecordDao. Both paths then start the audio merge, which later sets
     * ringStatus.
     */
    private void insertRecords() {
        if (phoneNumbers == null || phoneNumbers.size() == 0) {
            DialRecord record = new DialRecord();
            record.setVideoLocalPath(videoPath);
            record.setAudioLocalPath(audioPath);
            ShowRecordRepo.getInstance().insert(record);
        } else {
            for (String item : phoneNumbers) {
                DialRecord record = new DialRecord();
                record.setVideoLocalPath(videoPath);
                record.setAudioLocalPath(audioPath);
                record.setPhoneNumber(item);
                ShowRecordDao.insert(this.fragmentRef.get().getContext(), record);
            }
        }
        verifyAudioTrack();
    }

    /**
     * Fires only once all three signals have arrived, in any order. For example, an ad response
     * sets waitingResult, the popup's stop sets ringReady, and a merge result of -1 sets the
     * status; the last of these calls finds the others set. Statuses 0 and 1 keep waiting. The
     * flags are cleared before acting, so a second signal does not apply the ringtone twice.
     */
    private void maybeSetRingtone() {
        if (waitingResult && ringReady && (ringStatus < 0 || ringStatus == codeVerify)) {
            waitingResult = false;
            ringReady = false;
            getSettingShowPopup().dismiss();
            if (ringStatus == codeNone) {
                // Huawei devices get the video file and others the merged audio file. onRingDone
                // finishes the activity after the helper reports back.
                boolean ok = PermissionHelper.getInstance().hasAllPermissions(fragmentRef.get().getContext());
                if (ok && PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
                    RingtoneHelper.setAsRingtoneWithCallback(
                            this.fragmentRef.get().getContext(),
                            autoSetPending,
                            PermissionHelper.getInstance().isHuawei() ? videoPath : audioPath,
                            () -> onRingDone(),
                            viewType != codeDetail);
                } else {
                    showRewardPopupWithoutVideo();
                }
            } else {
                // 显示奖励回顾弹窗
                showRewardPopupWithoutVideo();
            }
            // Resets to idle on every branch that acts, including failures and denials, so the
            // next set request starts clean.
            ringStatus = codeIdle;
        }
    }

    /**
     * On API 33+ both READ_MEDIA_VIDEO and READ_MEDIA_AUDIO are needed; on older versions
     * PermissionUtils' "STORAGE" group is used. If already granted, the chain continues at once
     * without a prompt.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)) {
                videoRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                storageRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO);
                PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                                // Continues only when both media permissions are in the granted
                                // list.
                                if (permissionsGranted != null && permissionsGranted.size() == 2) {
                                    onStoragePermissionGranted();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                                //有权限永久拒绝，需要弹窗进一步提示
                                if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                                    // The popup's action re-requests permissions through
                                    // PermissionHelper under request code 1050; the result goes to
                                    // the activity.
                                    BasePopupWindow multiplePermissionsPopup = new StoragePermissionPopup(
                                            fragmentRef.get().getContext(),
                                            null,
                                            () -> PermissionHelper.getInstance().requestPermissionsIfValid(fragmentRef.get().getActivity(), 1050)
                                    );
                                    multiplePermissionsPopup.showPopupWindow();
                                } else if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                                    //有权限拒绝，继续原弹窗逻辑
                                    showRewardPopupWithoutVideo();
                                }
                            }
                        })
                        .request();
            } else {
                onStoragePermissionGranted();
            }
        } else {
            if (!PermissionUtils.isGranted("STORAGE")) {
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                                onStoragePermissionGranted();
                            }

                            @Override
                            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                                // Same handling as the API 33+ branch: a permanent denial gets the
                                // popup that re-requests under code 1050, and a plain denial ends
                                // with the reward popup.
                                if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                                    new StoragePermissionPopup(fragmentRef.get().getContext(), null, () -> {
                                        PermissionHelper.getInstance().requestPermissionsIfValid(fragmentRef.get().getActivity(), 1050);
                                    }).showPopupWindow();
                                } else if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                                    showRewardPopupWithoutVideo();
                                }
                            }
                        })
                        .request();
            } else {
                onStoragePermissionGranted();
            }
        }
    }

    /**
     * Huawei devices on API 30+ must also grant all-files access before the usual permission and
     * write-settings checks.
     */
    public void onStoragePermissionGranted() {
        if (PermissionHelper.getInstance().isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestAllFilesAccess();
        } else if (checkPermissionsAndPrepare()) {
            onSetRingtone();
        }
    }

    /**
     * Appends to the shared list and redraws every row; existing positions, and so their ids, stay
     * the same.
     */
    public void addShows(List<ShowBean> list) {
        this.shows.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Shows the settings popup with an empty message. A local show uses its own file as videoPath
     * and inserts records at once; a remote show is downloaded into videoPath first. Either way,
     * the audio merge result then drives maybeSetRingtone.
     */
    public void onSetRingtone() {
        ShowBean lastShow = shows.get(layoutManager.findLastVisibleItemPosition());
        if (lastShow != null) {
            getSettingShowPopup().showWithMessage("");
            buildVideoPaths(lastShow.getTitle() + "-" + lastShow.getId());
            if (lastShow.isLocalData()) {
                videoPath = lastShow.getVideo();
                insertRecords();
            } else {
                String showVideo = lastShow.getVideo();
                downloadAndSetRingtone(showVideo);
            }

            // The description parameter is always sent as an empty string.
            trackDialerSetShow("" + lastShow.getId(), lastShow.getTitle(), "", DialerUtils.getDefaultFlag(this.fragmentRef.get().getContext()));
        } else {
            ToastUtils.showShort("资源不存在");
        }
    }

    private void trackDialerSetShow(String id, String title, String desc, boolean isDefault) {
        QfqStatistics.create("dialerSetShow")
                .params("dialer_id", id)
                .params("dialer_title", title)
                .params("dialer_desc", desc)
                .params("dialer_is_default", isDefault)
                .send();
    }

    private void onRingDone() {
        finishAndSwitchTab();
    }

    /**
     * Finishes the host activity first, then stores "RINGTONE" in BottomTabManager.
     */
    private void finishAndSwitchTab() {
        fragmentRef.get().getActivity().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    /**
     * Only continues when the permissions are already granted; it never prompts, so a denied state
     * leaves nothing started.
     */
    public void checkPermissionAndStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                onStoragePermissionGranted();
            }
        } else if (PermissionUtils.isGranted("STORAGE")) {
            onStoragePermissionGranted();
        }
    }

    /**
     * Merges the audio track from videoPath into audioPath off the UI thread. Only a true result
     * gives status -1; false, null, cancellation and failure all give -2. maybeSetRingtone is then
     * run on the UI thread.
     */
    private void verifyAudioTrack() {
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return AudioTrackUtils.concatAudioTracks(videoPath, audioPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null) {
                    if (result){
                        ringStatus = codeNone;
                    } else {
                        ringStatus = codeFailed;
                    }
                } else {
                    ringStatus = codeFailed;
                }
                ThreadUtils.runOnUiThread(()->{
                    maybeSetRingtone();
                });
            }

            @Override
            public void onCancel() {
                ringStatus = codeFailed;
                ThreadUtils.runOnUiThread(()->{
                    maybeSetRingtone();
                });
            }

            @Override
            public void onFail(Throwable t) {
                ringStatus = codeFailed;
                String msg = "" + t.getMessage();
                // Shows the throwable's message to the user before the flow ends with the reward
                // popup.
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(()->{
                    maybeSetRingtone();
                });
            }
        });
    }

    /**
     * Holder for viewType 1. Its fields are public and read directly by bindShowDetail and
     * toggleMute.
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public VideoPlayerView videoView;
        public ImageView coverView;
        public ImageButton soundButton;
        public TextView nickText;
        public TextView titleText;
        public TextView likeCountText;
        public LottieAnimationView setRingBtn;
        public LottieAnimationView heartAnim;
        private LinearLayout bellLayout;

        public ShowDetailViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            soundButton = itemView.findViewById(R.id.soundIb);
            nickText = itemView.findViewById(R.id.tv_nick_name);
            titleText = itemView.findViewById(R.id.tv_title);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            setRingBtn = itemView.findViewById(R.id.setPRingBtn);
            heartAnim = itemView.findViewById(R.id.anim_heart);
            bellLayout = itemView.findViewById(R.id.ll_wechat_bell);
        }

        /**
         * The bell container is private, so binders reach it only through this static accessor.
         */
        public static LinearLayout getBellLayout(ShowDetailViewHolder holder) {
            return holder.bellLayout;
        }
    }

    /**
     * Shared by viewTypes 2–6 and 8–9; the two layouts behind it must both supply these four ids.
     */
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private TextView setDialerText;

        public VerifyShowDetailViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
        }

        public static TextView getSetDialerText(VerifyShowDetailViewHolder holder) {
            return holder.setDialerText;
        }

        public static ImageView getPlayIcon(VerifyShowDetailViewHolder holder) {
            return holder.playIcon;
        }

        public static ImageView getCoverView(VerifyShowDetailViewHolder holder) {
            return holder.coverView;
        }

        public static VideoPlayerView getVideoView(VerifyShowDetailViewHolder holder) {
            return holder.videoView;
        }
    }

    /**
     * Holder for viewTypes 7 and 10; adds title, nickname, star icon and like-count views to the
     * verify set.
     */
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private TextView setDialerText;
        private TextView titleText;
        private TextView nickText;
        private ImageView likeIcon;
        private TextView likeCountText;

        public VerifyShowDetailViewHolder2(@NonNull @NotNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
            titleText = itemView.findViewById(R.id.tv_title);
            nickText = itemView.findViewById(R.id.tv_nick_name);
            likeIcon = itemView.findViewById(R.id.iv_like_status);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
        }

        public static ImageView getCoverView(VerifyShowDetailViewHolder2 viewHolder) {
            return viewHolder.coverView;
        }

        public static VideoPlayerView getVideoView(VerifyShowDetailViewHolder2 viewHolder) {
            return viewHolder.videoView;
        }

        public static TextView getNickText(VerifyShowDetailViewHolder2 viewHolder) {
            return viewHolder.nickText;
        }

        public static TextView getTitleText(VerifyShowDetailViewHolder2 viewHolder) {
            return viewHolder.titleText;
        }

        public static ImageView getPlayIcon(VerifyShowDetailViewHolder2 viewHolder) {
            return viewHolder.playIcon;
        }

        public static TextView getSetDialerText(VerifyShowDetailViewHolder2 viewHolder) {
            return viewHolder.setDialerText;
        }

        public static ImageView getLikeIcon(VerifyShowDetailViewHolder2 viewHolder) {
            return viewHolder.likeIcon;
        }

        public static TextView getLikeCountText(VerifyShowDetailViewHolder2 viewHolder) {
            return viewHolder.likeCountText;
        }
    }

    /**
     * Flips the adapter-wide flag but updates only this row's icon and player. Volume 0 or 1 is
     * applied to both channels, and a row whose player is not created yet keeps its volume.
     */
    private void toggleMute(ShowDetailViewHolder viewHolder) {
        muted = !muted;
        viewHolder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(this.fragmentRef.get().getContext().getResources(), muted ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound, null));
        float volume = muted ? 0 : 1;
        if (viewHolder.videoView.getMediaPlayer() != null) {
            viewHolder.videoView.getMediaPlayer().setVolume(volume, volume);
        }
    }

    /**
     * Stores the Switchable in the adapter's field.
     */
    public void setSwitchable(Switchable switchable) {
        this.switchable = switchable;
    }
}
