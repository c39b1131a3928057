/*
 * Full listener for a refresh layout. It inherits the init, finish and state-change callbacks and
 * adds start, pulling, released and finish callbacks for both the header and the footer. Each
 * callback carries the view along with its heights or drag progress.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface RefreshLayoutListener extends RefreshLayoutCallbacks, StateListener {
    void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderPulling(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight);

    void onHeaderFinish(RefreshHeader layout, boolean isSuccess);

    void onFooterPulling(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    void onHeaderStart(RefreshHeader header, int headerHeight, int extendHeight);

    void onFooterFinish(RefreshFooter layout, boolean success);

    void onFooterStart(RefreshFooter header, int headerHeight, int extendHeight);
}
