/*
 * Spreads a fixed spacing across grid columns, taking the column as adapter position modulo
 * spanCount. Every column gets the same left-plus-right total, up to rounding, so all items shrink
 * equally. Neighbouring columns' offsets add up to exactly one spacing. includeEdge decides
 * whether the outer edges and the first row's top also get spacing.
 */
package app.popup.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {


    private int spacing; // 间距
    private int spanCount; // 列数
    private boolean includeEdge; // 是否包含边缘间距，比如首尾间距

    public GridSpacingDecoration(int spacingPx, int spanCount, boolean includeEdge) {
        this.spacing = spacingPx;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // 当前项的位置
        int column = position % spanCount; // 当前项的列位置

        if (includeEdge) {
            // 包含边缘间距的计算
            // 根据列数，平均分配间距
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets top spacing; later rows are separated by the bottom spacing
            // alone.
            if (position < spanCount) { // 第一行
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // 每一项底部的间距
        } else {
            // 不包含边缘间距的计算
            // 根据列数，平均分配间距
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            // In this mode no bottom spacing is set, so the top spacing of later rows alone
            // separates the rows.
            if (position >= spanCount) { // 第一行不设置顶部间距
                outRect.top = spacing;
            }
        }
    }
}
