/*
 * Drama variant of the round red packet view: it supplies its own layout and, when the full tip is
 * toggled, swaps the inherited count view with a second round tip text. The constructors funnel
 * into the four-argument one, with null attributes and zero styles as defaults.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import annotation.AsyncTaskHelper;
import annotation.AttrInject;

/**
 * 环形红包的view
 */
public class RoundRedPacketView extends BaseRoundRedPacketView {
    public RoundRedPacketView(@NonNull @AsyncTaskHelper Context context) {
        this(context, null);
    }

    public RoundRedPacketView(@NonNull @AsyncTaskHelper Context context, @Nullable @AttrInject AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedPacketView(@NonNull @AsyncTaskHelper Context context, @Nullable @AttrInject AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRedPacketView(@NonNull @AsyncTaskHelper Context context, @Nullable @AttrInject AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    /**
     * Set in initViews, which must run before setFullTipVisible or this is null there.
     */
    private TextView roundTipText;

    @Override
    public void initViews() {
        super.initViews();
        roundTipText = findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void setFullTipVisible(boolean visible) {
        super.setFullTipVisible(visible);
        if (visible) {
            // Visibility changes only when it differs from the target, and INVISIBLE rather than
            // GONE keeps each hidden view's space in the layout.
            if (countView.getVisibility() == VISIBLE) {
                countView.setVisibility(INVISIBLE);
            }
            if (roundTipText.getVisibility() != VISIBLE) {
                roundTipText.setVisibility(VISIBLE);
            }
        } else {
            if (countView.getVisibility() != VISIBLE) {
                countView.setVisibility(VISIBLE);
            }
            if (roundTipText.getVisibility() == VISIBLE) {
                roundTipText.setVisibility(INVISIBLE);
            }
        }
    }
}
