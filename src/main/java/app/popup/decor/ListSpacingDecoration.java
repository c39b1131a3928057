/*
 * Adds pixel spacing between items of a linear list, by orientation (HORIZONTAL 0 or VERTICAL 1).
 * With includeEdge, each item gets spacing on its trailing side and on both cross-axis sides, and
 * only position 0 gets it on the leading side. Each gap and both ends therefore measure one
 * spacing. Without includeEdge, only the trailing side gets spacing, and the last item gets none.
 * An orientation value other than 0 or 1 leaves every offset at zero.
 */
package app.popup.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int spacing;
    private int orientation;
    private boolean includeEdge; // 是否包含边缘间距，比如首尾间距

    public ListSpacingDecoration(int spacingPx, int orientation, boolean includeEdge) {
        this.spacing = spacingPx;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation sets outRect to zero, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // The item count is used only in the non-edge branch, to find the last item.
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) {
            // 包含首尾边缘的间距
            if (orientation == HORIZONTAL) { // 判断方向
                outRect.right = spacing;
                outRect.top = spacing;
                outRect.bottom = spacing;

                // Example: 3 horizontal items with spacing 8 give 8 on the left of item 0 and 8 on
                // the right of every item, so the ends and both gaps are 8 wide.
                if (position == 0) {
                    outRect.left = spacing; // 首列左侧间距
                }
            } else if (orientation == VERTICAL){
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;

                if (position == 0) {
                    outRect.top = spacing; // 首行上侧间距
                }
            }
        } else {
            // 不包含首尾边缘的间距
            if (orientation == HORIZONTAL) {
                if (position != itemCount - 1) {
                    outRect.right  = spacing; // 除了尾列，右侧添加间距
                }
            } else if (orientation == VERTICAL) {
                // Example: with 5 items, positions 0 to 3 get bottom spacing and position 4 gets
                // none, so nothing is added after the list.
                if (position != itemCount - 1) {
                    outRect.bottom = spacing; // 除了尾行，底侧添加间距
                }
            }
        }
    }
}
