/*
 * Shows a floating red-packet badge that follows RoundRedPacketManager's round progress, a
 * completed/total count and a "full" tip. As a RoundListener it receives progress, round-state and
 * result callbacks from the manager and shows or hides itself in response. Progress is held when
 * either the owner's lifecycle is paused or a manual hold is active. Entering a hold calls
 * pauseProgress on the manager, and leaving the last hold calls its onResume. A tap opens the
 * manager's reward dialog.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import app.redpacket.RoundRedPacketManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 转圈红包view
 */
public abstract class BaseRoundRedPacketView extends FrameLayout implements RoundRedPacketManager.RoundListener {

    public TextView fullTipView;
    public CircleProgressView progressView;
    public TextView countView;
    private LottieAnimationView lottieView;
    /**
     * Starts true, so progress stays held until the bound lifecycle delivers its first ON_RESUME.
     */
    private boolean paused = true;
    private boolean manualPause;
    private LifecycleObserver lifecycleObserver;

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int layoutId = getDefaultLayoutId();
        if (null != attrs) {
            // An android:layout attribute on the XML tag overrides the subclass's default layout.
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        initViews();
    }

    @LayoutRes
    public abstract int getDefaultLayoutId();


    public void initViews() {
        // The view stays hidden until onRoundStateChanged reports a started round that came from
        // the popup.
        setVisibility(GONE);
        fullTipView = findViewById(R.id.tv_full_round_tip);
        countView = findViewById(R.id.tv_round_count);
        lottieView = findViewById(R.id.lav_redpacket);
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Rewinds the packet animation to its first frame each time it ends, so the next
                // play starts clean.
                lottieView.setFrame(0);
            }
        });
        progressView = findViewById(R.id.progress_bar);
        // The manager's progress values are read against a maximum of 100.
        progressView.setMaxProgress(100);
        // Registers here and again on attach; the view unregisters only on detach.
        RoundRedPacketManager.getInstance().addListener(this);
        QfqFunctionUtil.setClickEvent(this, () -> onRoundClick());
    }

    //get SOURCE ID
    @Override
    public String getSourceId() {
        return null;
    }


    @Override
    public void onRoundFinished(boolean isSuccess, boolean fromPop, String unitType) {
        if (isSuccess) {
            if (countView.getVisibility() != VISIBLE) {
                countView.setVisibility(VISIBLE);
            }
            updateCountText();
            // Results that did not come from the popup hide the badge, while popup results only
            // hide the full tip.
            if (!fromPop) {
                hideView();
            } else {
                setFullTipVisible(false);
            }
        }
    }


    @Override
    public void onProgressComplete(final boolean isCompleted) {
        setFullTipVisible(isCompleted);
        // The count is refreshed only when progress reaches completion; the tip follows the flag
        // either way.
        if (isCompleted) {
            updateCountText();
        }
    }


    @Override
    public void updateProgress(int progress) {
        // Skips setProgress when the value is unchanged.
        if (progressView.getProgress() != progress) {
            progressView.setProgress(progress);
        }
    }


    @Override
    public void onRoundResult(boolean isSuccess, boolean fromPop, boolean isReward) {
        updateCountText();
        if (isSuccess) {
            // The packet animation plays only while nothing holds progress and the manager is not
            // in drama mode.
            if (!isHeld() && !RoundRedPacketManager.getInstance().isDramaMode()) {
                lottieView.playAnimation();
            }
            if (!fromPop) {
                hideView();
            }
        } else {
            // A failed result always hides the badge, wherever it came from.
            hideView();
        }
    }

    public void bindLifecycle(LifecycleOwner owner) {
        observeLifecycle(owner);
        // Called after observing so the manager can reorder its round views with this one in
        // place.
        RoundRedPacketManager.getInstance().refreshRoundViewIndex();
    }

    public void observeLifecycle(LifecycleOwner owner) {
        if (owner != null) {
            // The earlier observer is removed from the owner passed in now, then replaced with a
            // fresh one.
            if (lifecycleObserver != null) {
                owner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    paused = false;
                    checkDismiss();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    paused = true;
                    // paused is already true at this point, so this always calls pauseProgress on
                    // the manager.
                    startRound();
                }
            };
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }


    @Override
    public void onRoundStateChanged(boolean isStart, boolean fromPop, boolean unitMode) {
        if (countView.getVisibility() != VISIBLE) {
            countView.setVisibility(VISIBLE);
        }
        updateCountText();
        // The condition is true unless both isStart and fromPop hold. For example, isStart true
        // with fromPop false hides the badge, and isStart false hides it whatever fromPop is.
        if ((isStart && !fromPop) || !isStart) {
            hideView();
        } else {
            // Only a popup-started round shows the badge, with the tip shown when the manager
            // reports all rounds complete.
            setFullTipVisible(RoundRedPacketManager.getInstance().isRoundsComplete());
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    private void onRoundClick() {
        RoundRedPacketManager.getInstance().showRewardDialog(getContext(), false, null);
    }


    private void startRound() {
        // Despite its name, this only pauses the manager's progress, and only while a hold is
        // active.
        if (isHeld()) {
            RoundRedPacketManager.getInstance().pauseProgress();
        }
    }

    private void updateCountText() {
        // Shows completed rounds over the total, for example 2 of 5 as "2/5".
        countView.setText(String.format("%d/%d", RoundRedPacketManager.getInstance().getCompletedRounds(), RoundRedPacketManager.getInstance().getRoundCount()));

    }

    /**
     * 手动暂停转圈进度
     */
    public void markStarted() {
        // Repeated calls are ignored until releaseHold clears the manual hold.
        if (!manualPause) {
            manualPause = true;
            startRound();
        }
    }

    /**
     * 满圈提示的显示与隐藏
     */
    public void setFullTipVisible(boolean isVisible) {
        if (isVisible) {
            if (fullTipView.getVisibility() != VISIBLE) {
                fullTipView.setVisibility(VISIBLE);
            }
        } else if (fullTipView.getVisibility() == VISIBLE) {
            // Uses INVISIBLE so the tip keeps its layout space, unlike the whole badge, which goes
            // GONE.
            fullTipView.setVisibility(INVISIBLE);
        }
    }


    public void releaseHold() {
        if (manualPause) {
            manualPause = false;
            // Progress resumes only if the lifecycle is not paused as well.
            checkDismiss();
        }
    }

    @Override
    public boolean isPaused() {
        // The manager sees the combined hold, lifecycle or manual, as the paused state.
        return isHeld();
    }

    public boolean isHeld() {
        return paused || manualPause;
    }

    private void checkDismiss() {
        if (!isHeld()) {
            // Resumes the manager's progress only when neither hold remains.
            RoundRedPacketManager.getInstance().onResume();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RoundRedPacketManager.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Hides the badge and stops its animation before unregistering, so a detached view stops
        // receiving callbacks.
        hideView();
        RoundRedPacketManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    private void hideView() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
        setFullTipVisible(false);
        // Cancels a running packet animation so it does not continue while hidden.
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }


}
