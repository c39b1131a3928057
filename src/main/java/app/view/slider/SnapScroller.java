/*
 * Adds snapping to the virtual-view Scroller. The constructor attaches a LinearSnapHelper to the
 * inherited RecyclerView 㥓, so after a scroll or fling the item nearest the centre settles
 * centred. ScrollerFactory creates a new instance per call.
 */
package app.view.slider;

import androidx.recyclerview.widget.LinearSnapHelper;

import com.vivo.advv.vaf.virtualview.view.scroller.Scroller;

import u3136.u39bd_2;
import u3136.u3be9;

public class SnapScroller extends Scroller {

    public SnapScroller(u222.u6c6_2 context, u3be9 statisticsManager) {
        super(context, statisticsManager);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, so attaching a second helper to the same view would fail.
        snapHelper.attachToRecyclerView(㥓);
    }

    public static class ScrollerFactory implements u39bd_2.u6c6_2 {

        @Override
        public u39bd_2 Ṙ(u222.u6c6_2 context, u3be9 statisticsManager) {
            return new SnapScroller(context, statisticsManager);
        }
    }
}
