/*
 * Shows an incoming call as a full-screen overlay window that plays a muted, looping video picked
 * for the caller's number, along with the caller's name, number and photo, plus answer and hang-up
 * buttons. showForNumber picks the video, starts the contact lookup, adds the inflated layout to
 * the WindowManager, bounces the answer button and opens the video. hide takes the window down and
 * clears the fields. Both buttons call hide first and then the FloatingCallListener, and any
 * failure to show is reported through onShowFailed.
 */
package app.callsetting.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.model.ContactInfo;
import app.model.DialRecord;

import transforms.RoundedCornersTransform;

import image.request.ImageOptions;

import app.support.ResultCallback;

import image.ImageLoader;

import app.common.ContactsUtils;

import records.ShowRecordDao;

import records.ShowRecordRepo;

//通话悬浮窗界面
public class FloatingCallView extends FrameLayout {

    /**
     * This may be null. Every call site checks it first, so the view works without a listener.
     */
    private FloatingCallListener listener;

    //接听电话
    private ImageView getCallButton;
    //挂断电话
    private ImageView endCallButton;

    private TextView nameText;
    private TextView numberText;
    private ImageView headIcon;

    /**
     * The window shows this inflated layout, not the FrameLayout itself; the FrameLayout mainly
     * supplies the context.
     */
    private View floatingView;
    private WindowManager windowManager;

    private Context context;

    private VideoPlayerView videoView;

    public FloatingCallView(Context context) {
        super(context);

        this.context = context;
        // The layout is inflated with no parent, so it gets its LayoutParams only when
        // showForNumber adds it to the window.
        floatingView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_tmp_floating_view, null);

        getCallButton = floatingView.findViewById(R.id.get_call);
        endCallButton = floatingView.findViewById(R.id.end_call);

        nameText = floatingView.findViewById(R.id.name_tv);
        numberText = floatingView.findViewById(R.id.number_tv);
        headIcon = floatingView.findViewById(R.id.head_icon);

        getCallButton.setOnClickListener(this::onGetCallClick);
        endCallButton.setOnClickListener(this::onEndCallClick);

        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);

        videoView = floatingView.findViewById(R.id.video_view);
    }

    private void setPerson(String phone) {
        loadContactInfo(context, phone);
    }

    private void onEndCallClick(View view) {
        // The overlay is removed before the listener runs, so the listener's handling of the call
        // is not covered by it.
        hide();
        if (listener != null) {
            listener.onEndCall();
        }
    }

    private void onGetCallClick(View view) {
        hide();
        if (listener != null) {
            listener.onGetCall();
        }
    }

    public void setListener(FloatingCallListener listener) {
        this.listener = listener;
    }

    public void hide() {
        // Any exception is swallowed, such as removeView on a view that is not attached, so hide
        // can be called when the overlay is not showing; an exception skips the steps after it.
        try {
            windowManager.removeView(floatingView);
            videoView.destroy();

            nameText.setText("");
            numberText.setText("");
            headIcon.setImageDrawable(null);

            videoView.pause();
            getCallButton.clearAnimation();
        } catch (Exception ignored) {
        }
    }

    /**
     * When no contact is found, the callback shows the default head icon, a blank name and the raw
     * phone string, and fail() does the same. When a contact is found, its photo, name and stored
     * phone are shown.
     */
    public void loadContactInfo(Context activity, String phone) {
        ContactsUtils.findContactByPhone(activity, phone, new ResultCallback<ContactInfo>() {
            @Override
            public void onResult(ContactInfo contactInfo) {
                // Errors while loading or decoding the photo are only logged, which can leave the
                // name and number from an earlier state on screen.
                try {
                    if (contactInfo == null) {
                        headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                        nameText.setText("");
                        numberText.setText(phone);
                        return;
                    }

                    //获取头像图片
                    byte[] head = ContactsUtils.loadContactPhoto(activity, contactInfo.getContactId(), contactInfo.getPhotoId());
                    // decodeByteArray needs at least one byte, so a missing or empty photo falls
                    // back to the bundled icon.
                    if (head == null || head.length == 0) {
                        //显示本地资源图片
                        headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                    } else {
                        //显示头像
                        ImageLoader.with(context)
                                .load(BitmapFactory.decodeByteArray(head, 0, head.length))
                                .apply(new ImageOptions()
                                        .transform(new RoundedCornersTransform(43)))
                                .into(headIcon);
                    }

                    //设置名字和号码
                    nameText.setText(contactInfo.getName());
                    // This shows the contact's stored number rather than the string that was
                    // passed in.
                    numberText.setText(contactInfo.getPhone());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {
                // Same fallback as the no-contact branch above.
                headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                nameText.setText("");
                numberText.setText(phone);
            }
        });
    }

    /**
     * The video comes from the first DialRecord stored for this number. With no records it comes
     * from the default show, and when that path is empty the method hides, reports onShowFailed
     * and returns before any window is added.
     */
    public void showForNumber(String phone) {
        List<DialRecord> list = ShowRecordDao.findRecords(context, phone);
        // A null list and an empty list are treated the same.
        if (list == null || list.size() == 0) {
            //显示默认视频
            String path = ShowRecordRepo.getInstance().getDefaultShow().getVideoLocalPath();
            if (StringUtils.isEmpty(path)) {
                //没有可用视频，关闭悬浮窗
                hide();
                if (listener != null) {
                    listener.onShowFailed();
                }
                return;
            }

            videoView.setVideoPath(path);
        } else {
            videoView.setVideoPath((list.get(0)).getVideoLocalPath());
        }

        //静音并设置循环
        if (videoView != null && videoView.getMediaPlayer() != null) {
            // setVideoPath creates the player even when setting the source fails, so muting
            // (volume 0 on both channels) and looping are applied before prepareAsync runs in
            // openVideo.
            videoView.getMediaPlayer().setVolume(0, 0);
            videoView.setLooping(true);
        }

        // The contact lookup starts before the window is added, so its result can arrive before or
        // after the overlay shows.
        setPerson(phone);

        //设置悬浮窗口长宽数据
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // From API 26 on, apps must use TYPE_APPLICATION_OVERLAY for overlay windows; older
        // releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        //设置flag
        int flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Not-focusable plus not-touch-modal lets the window show without taking input focus.
        // LAYOUT_IN_SCREEN and NO_LIMITS let it extend over the system bars, and SHOW_WHEN_LOCKED
        // shows it above the lock screen.
        layoutParams.flags = flags | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;

        //设置宽高
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        try {
            // addView can throw, for example when overlay permission is missing. The player set up
            // above is then released and the failure reported, with no animation or playback.
            windowManager.addView(floatingView, layoutParams);
        } catch (Exception e) {
            videoView.releasePlayer();
            if (listener != null) {
                listener.onShowFailed();
            }
            return;
        }

        // The button moves from y offset 0 to -80 pixels in 300 ms and reverses, repeating
        // forever, so it bounces up and back; hide stops it with clearAnimation.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -80);
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setRepeatCount(Animation.INFINITE);
        getCallButton.startAnimation(translateAnimation);
        if (videoView != null) {
            // This only starts async preparation; the video begins in VideoPlayerView.onPrepared.
            videoView.openVideo();
        }
    }

    public interface FloatingCallListener {
        //挂断电话
        void onEndCall();

        //接听电话
        void onGetCall();

        //显示失败
        void onShowFailed();
    }
}
