package callshow.app.dialer.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Even spacing between the items of a linear list; includeEdge adds it before the first and after the last. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int orientation;
    private final boolean includeEdge;

    public SpacingItemDecoration(int spacingPx, int orientation, boolean includeEdge) {
        this.spacing = spacingPx;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int before = position == 0 ? (includeEdge ? spacing : 0) : 0;
        int after = position < count - 1 ? spacing : (includeEdge ? spacing : 0);
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = before;
            outRect.bottom = after;
        } else {
            outRect.left = before;
            outRect.right = after;
        }
    }
}
