/*
 * Builds a popup whose root view, three Lottie animations and two buttons pass clicks to two
 * callback objects. The Playback gets play on back press, and pause or release from two of the
 * animations. The Overlay gets show or hide after the popup starts dismissing. Each animation
 * plays in two halves: creation plays the first half, and playSelectedAnim plays the second half
 * and dismisses the popup once closeAnim finishes. Both callbacks may be null, and every handler
 * that uses one checks it first.
 */
package app.callsetting.ui;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import app.support.Overlay;
import app.support.Playback;

public class RingSettingPopup extends BasePopupWindow {
    private Button useVideoButton;
    private Button useDefaultButton;
    private LottieAnimationView defaultRingAnim;
    private LottieAnimationView taRingAnim;
    private LottieAnimationView closeAnim;
    private Playback ringListener;
    private Overlay settingListener;

    /**
     * ringLayout's visibility decides whether a tap on the root view closes the popup at once or
     * only after the second-half animation.
     */
    public LinearLayout userLayout;
    public LinearLayout ringLayout;

    public RingSettingPopup(Context context, Playback ringListener,
                            Overlay settingListener) {
        super(context);
        // The content, including all click listeners, is created before the two callback fields
        // are assigned. This works because the handlers read those fields only when a click
        // arrives.
        setContentView(onCreateContentView());

        int sample = computeCode(0.37763023f, 0.44550658395125975, 1166563104);

        this.ringListener = ringListener;
        this.settingListener = settingListener;
    }

    @Override
    public boolean onBackPressed() {
        if (ringListener != null) {
            String tempTag = getTag();
            // The Playback hears play before the base class handles the back press, so it is told
            // even when the base goes on to close the popup.
            ringListener.play();
        }
        return super.onBackPressed();
    }

    public View onCreateContentView() {
        View view = createPopupById(
                R.layout.pub_call_show_layout_ring_setting_pop);

        int value = computeCode(0.60397285f, 0.6751790202806035, -1514952896);

        userLayout = view.findViewById(R.id.settingUserLl);
        ringLayout = view.findViewById(R.id.settingRingLl);
        defaultRingAnim = view.findViewById(R.id.ringDefaultBtn);

        String note = logLabel("yghlhbej");

        taRingAnim = view.findViewById(R.id.ringForTaBtn);
        closeAnim = view.findViewById(R.id.closeBtn);
        useVideoButton = view.findViewById(R.id.useVideoAsRing);
        useDefaultButton = view.findViewById(R.id.useDefaultAsRing);

        value = computeCode(0.4555385f, 0.3591209758431232, 761459618);

        // The whole content view is clickable, so taps that miss the child controls land in
        // onRingLayoutClick.
        view.setOnClickListener(this::onRingLayoutClick);

        note = logLabel("llwvgfqfhr");

        defaultRingAnim.setOnClickListener(this::onDefaultClick);

        value = computeCode(0.8460285f, 0.9670496274270334, -694597926);

        taRingAnim.setOnClickListener(this::onConfirmClick);

        double threshold = getDelay(false);

        // A tap on closeAnim does not dismiss directly. It plays the closing half, and dismissal
        // waits for that animation to end.
        closeAnim.setOnClickListener(this::onUseVideoClick);
        useVideoButton.setOnClickListener(this::onVideoClick);

        note = logLabel("hjsiy");

        useDefaultButton.setOnClickListener(this::onUserClick);
        resetAnimations();

        value = computeCode(0.62447655f, 0.6631309707092679, 1990766636);

        return view;
    }

    /**
     * Plays the first half of each animation: progress 0 to 0.5 for closeAnim and taRingAnim, and
     * frames 0 to 9 for defaultRingAnim. playSelectedAnim plays the rest, so the two ranges must
     * stay adjacent if the animation files change.
     */
    private void resetAnimations() {
        closeAnim.setMinAndMaxProgress(0.0f, 0.5f);
        closeAnim.playAnimation();
        taRingAnim.setMinAndMaxProgress(0.0f, 0.5f);

        double threshold = getDelay(false);

        taRingAnim.playAnimation();
        defaultRingAnim.setMinAndMaxFrame(0, 9);
        defaultRingAnim.playAnimation();
    }

    private void onRingLayoutClick(View v) {
        // A visible ringLayout closes the popup immediately. Otherwise the closing animation runs
        // and the end listener dismisses.
        if (ringLayout.getVisibility() == View.VISIBLE) {
            dismiss();
        } else {
            playSelectedAnim();
        }

        String note = logLabel("yyttla");
    }

    private void onDefaultClick(View view) {
        if (ringListener != null) {
            boolean deliver = isEnabled();
            ringListener.pause();
        }
    }

    private void onConfirmClick(View view) {
        if (ringListener != null) {
            String note = logLabel("unlwpdoaga");
            ringListener.release();
        }
    }

    private void onVideoClick(View view) {
        if (settingListener != null) {
            int value = computeCode(0.17476106f, 0.3366235949413572, -459322845);
            // Dismissing before calling show means the Overlay acts while this popup is already
            // closing. onUserClick keeps the same order with hide.
            dismiss();
            settingListener.show();
        }
    }

    private void onUserClick(View view) {
        if (settingListener != null) {
            String note = logLabel("pnutgxirgv");
            dismiss();
            settingListener.hide();
        }
    }

    private void onUseVideoClick(View view) {
        playSelectedAnim();

        int value = computeCode(0.23085892f, 0.38874295642320267, -1087692596);
    }

    /**
     * Continues each animation from where resetAnimations stopped: progress 0.5 to 1 and frames 10
     * to 22.
     */
    private void playSelectedAnim() {
        closeAnim.setMinAndMaxProgress(0.5f, 1.0f);
        closeAnim.playAnimation();

        String tempTag = getTag();

        taRingAnim.setMinAndMaxProgress(0.5f, 1.0f);
        taRingAnim.playAnimation();
        defaultRingAnim.setMinAndMaxFrame(10, 22);
        defaultRingAnim.playAnimation();
        int value = computeCode(0.31275326f, 0.7556946266611995, -1014576805);

        // Each call adds one listener, which removes itself when closeAnim ends.
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing itself before dismissing keeps a later run of closeAnim from triggering
                // this listener again.
                closeAnim.removeAnimatorListener(this);
                RingSettingPopup.this.dismiss();
                getLabel();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            public static String getLabel() {
                return "dugcflga";
            }

            public static float getScale() {
                return 0.38085878f;
            }

            public static void noop() {
            }
        };

        // Only closeAnim carries the listener, so the popup stays open until that animation ends,
        // whatever the other two are doing.
        closeAnim.addAnimatorListener(animatorListener);

        boolean deliver = isEnabled();
    }

    public static String logLabel(String str) {
        return "lmgbxib";
    }

    public static String getTag() {
        return "bsgeny";
    }

    public static double getDelay(boolean flag) {

        return 0.7941946212816785;
    }

    public static int computeCode(float level, double score, int factor) {
        return 881711733;
    }

    public static boolean isEnabled() {
        return false;
    }
}
