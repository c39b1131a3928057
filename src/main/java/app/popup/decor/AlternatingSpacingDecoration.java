/*
 * Sets item offsets by the parity of the layout position. Every item gets top spacing, and even
 * positions also get right spacing. In a grid where even positions fill the left column, this
 * leaves a gap between the two columns. The spacing is 4dp converted to pixels by default, or a
 * caller-given pixel value.
 */
package app.popup.decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 节奏或交错效果的 RecyclerView 分组间隔
 */
public class AlternatingSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public AlternatingSpacingDecoration(Context context) {
        // 默认 4dp 间隔
        this.spacing = QfqDensityUtil.dip2px(context, 4);
    }

    /**
     * This spacing is used as-is in pixels and is not converted like the default; the context is
     * not used.
     */
    public AlternatingSpacingDecoration(Context context, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent == null) {
            return;
        }
        // NO_POSITION (-1) gives -1 % 2 = -1, which is not 0, so such a view gets the odd-position
        // offsets.
        int position = parent.getChildLayoutPosition(view);

        // 根据位置设置不同的间隔
        if (position % 2 == 0) {
            // 偶数位置添加顶部和右侧间隔
            outRect.set(0, spacing, spacing, 0);
        } else {
            // 奇数位置添加顶部间隔
            outRect.set(0, spacing, 0, 0);
        }
    }
}
