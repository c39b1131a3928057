package com.app.sdk.module.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 奖励数字控件：数字从0滚动到目标值，前后可带前缀/后缀文字
 */
public class RewardNumberView extends AppCompatTextView {

    private String prefixString = "";
    private String postfixString = "";
    private long duration = 1000;
    private ValueAnimator animator;

    public RewardNumberView(Context context) {
        this(context, null);
    }

    public RewardNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefixString = prefix == null ? "" : prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfixString = postfix == null ? "" : postfix;
    }

    /**
     * 设置目标数字并开始滚动，保留目标数字的小数位数；不是数字时直接显示
     */
    public void setNumberString(String number) {
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal target;
        try {
            target = new BigDecimal(number.trim());
        } catch (Exception e) {
            setText(prefixString + number + postfixString);
            return;
        }
        final int scale = Math.max(target.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            BigDecimal value = target.multiply(BigDecimal.valueOf(animation.getAnimatedFraction()))
                    .setScale(scale, RoundingMode.DOWN);
            setText(prefixString + value.toPlainString() + postfixString);
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
