package app.popup.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing; // 间距
    private int spanCount; // 列数

    public GridEdgeSpacingDecoration(int spacingPx, int spanCount) {
        this.spacing = spacingPx;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only valid under a GridLayoutManager; any other params type throws ClassCastException.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        // A full-row item gets full side spacing and half top and bottom. So two stacked rows are
        // separated by spacing/2 + spacing/2.
        if (params.getSpanSize() == spanCount) {
            // if span equal spanCount, means the item occupies a whole row
            // 整行item情况
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2; // 每一项底部的间距

            outRect.top = spacing / 2;
            return;
        }

        int currentSpan = params.getSpanIndex();

        // Outer edges get full spacing and inner sides half. Spacing 10 gives edges of 10 and gaps
        // of 5+5. Odd spacing 9 gives gaps of 4+4=8.
        if (currentSpan == 0) {
            // span is first of row, add left and right spacing

            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else if (currentSpan == spanCount - 1) {
            // 最后一个span
            // span is last of row

            outRect.left = spacing / 2;
            outRect.right = spacing;
        } else {

            // span is some mid of row
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }

        outRect.bottom = spacing / 2; // 每一项底部的间距
        outRect.top = spacing / 2;
    }
}
