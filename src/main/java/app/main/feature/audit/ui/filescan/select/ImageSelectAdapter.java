/*
 * Feeds the selection strip with a single view type showing one thumbnail per selected item, plus
 * a cover view marking at most one highlighted row, held in selectedPosition. The highlight moves
 * when a thumbnail is tapped, when selectItem appends an item, or when scrollToItem finds one.
 * Each time, the old highlight is cleared by resetCover, either directly on the attached view or
 * by asking for a rebind. convert draws the cover from selectedPosition, so any rebind reflects
 * the current highlight. Taps report the item and its adapter position to the registered listener.
 */
package app.main.feature.audit.ui.filescan.select;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import app.scan.model.ImageItem;

import app.main.feature.audit.AppResources;

import callback.OnItemClickListener;

import annotation.AsyncTaskHelper;
import annotation.AttrInject;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageSelectAdapter extends BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder> {
    /**
     * -1 means no row is highlighted.
     */
    private int selectedPosition = -1;
    private int coverPosition = -1;
    private OnItemClickListener<ImageItem> itemClickListener;

    public ImageSelectAdapter(ArrayList<ImageItem> data) {
        super(data);
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    private void onCoverClick(BaseViewHolder helper, ImageItem item, View v) {
        // Tapping the already highlighted row does nothing and does not notify the listener.
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            return;
        }
        resetCover(selectedPosition);
        selectedPosition = helper.getBindingAdapterPosition();
        helper.findView(AppResources.id.iv_cover).setVisibility(View.VISIBLE);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, helper.getBindingAdapterPosition());
        }
    }

    private void resetCover(int coverPosition) {
        // A negative position means there is nothing to clear. For a row with no attached view,
        // notifyItemChanged rebinds it on a later layout pass, by which time the caller has moved
        // selectedPosition, so convert hides its cover.
        if (coverPosition >= 0) {
            View coverView = getViewByPosition(coverPosition, AppResources.id.iv_cover);
            if (coverView == null) {
                notifyItemChanged(coverPosition);
            } else if (coverView.getVisibility() == View.VISIBLE) {
                coverView.setVisibility(View.GONE);
            }
            this.coverPosition = coverPosition;
        }
    }

    @Override
    public void setList(@AttrInject Collection<? extends ImageItem> data) {
        // Replacing the data drops any highlight, because old positions no longer apply.
        coverPosition = -1;
        selectedPosition = -1;
        super.setList(data);
    }

    public void selectItem(ImageItem item) {
        resetCover(selectedPosition);
        // The appended item lands at index getItemCount(), so it is bound already highlighted.
        selectedPosition = getItemCount();
        addData(item);
    }

    public void deselectItem(ImageItem item) {
        // Removing an item shifts positions, so the highlight is dropped rather than adjusted.
        coverPosition = -1;
        selectedPosition = -1;
        remove(item);

    }

    public ArrayList<ImageItem> getSelectedItems() {
        ArrayList<ImageItem> selectedItems = new ArrayList<>();
        for (ImageItem item : getData()) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    public void scrollToItem(ImageItem imageItem) {
        resetCover(selectedPosition);
        boolean find = false;
        for (int i = 0; i < getData().size(); i++) {
            // Items are matched by id, not by reference.
            if (getData().get(i).id == imageItem.id) {
                find = true;
                selectedPosition = i;
                View coverView = getViewByPosition(i, AppResources.id.iv_cover);
                if (coverView == null) {
                    notifyItemChanged(i);
                } else {
                    if (coverView.getVisibility() != View.VISIBLE) {
                        coverView.setVisibility(View.VISIBLE);
                    }
                }
                getRecyclerView().scrollToPosition(selectedPosition);
                break;
            }
        }
        // When the item is not in the strip, nothing stays highlighted.
        if (!find) {
            selectedPosition = -1;
            coverPosition = -1;
        }
    }

    public void setOnItemSelectListener(OnItemClickListener<ImageItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(@AsyncTaskHelper BaseViewHolder helper, ImageItem item) {
        QfqImageUtil.load((ImageView) helper.findView(AppResources.id.iv_image), item.imagePath);
        helper.findView(AppResources.id.iv_cover).setVisibility(
                selectedPosition == helper.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        // The listener is reattached on every bind and reads the holder's position at click time.
        helper.itemView.setOnClickListener(v -> onCoverClick(helper, item, v));
    }
}
