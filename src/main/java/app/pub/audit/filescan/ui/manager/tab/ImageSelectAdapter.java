/*
 * Renders a mixed list of image tiles, day headers and an empty-state text, keyed by item types 0,
 * 1 and 12. Tapping a tile's check icon flips that item's selected flag and reports it to the
 * listener set by setOnItemCheckedListener. A header's choose button selects the run of images
 * that follows it. getSelectedItems gathers every flagged item for the caller to act on.
 */
package app.pub.audit.filescan.ui.manager.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.pub.audit.filescan.AppResources;
import app.scan.model.ImageItem;

import annotation.AsyncTaskHelper;

import callback.OnItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class ImageSelectAdapter extends BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder> {


    private OnItemClickListener<ImageItem> listener;

    public ImageSelectAdapter() {
        // Type 0 is the image tile, 1 the day header and 12 the empty-state text, and convert
        // switches on the same values.
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@AsyncTaskHelper BaseViewHolder helper, ImageItem item) {

        switch (item.getItemType()) {
            case 0: {
                bindImageItem(helper, item);
                break;
            }
            case 1: {
                bindDateItem(helper, item);
                break;
            }

            case 12: {
                // The placeholder layout's root view is itself the TextView, so the message goes
                // straight onto itemView.
                TextView textView = (TextView) helper.itemView;
                textView.setText(item.title);
                break;
            }
        }
    }


    public void setOnItemCheckedListener(OnItemClickListener<ImageItem> listener) {
        this.listener = listener;
    }


    private void bindImageItem(BaseViewHolder helper, ImageItem item) {
        ImageView ivImage = (ImageView) helper.findView(AppResources.id.iv_image);
        QfqImageUtil.load(ivImage, item.imagePath);
        ImageView ivYes = (ImageView) helper.getView(AppResources.id.iv_yes);
        setCheckState(ivYes, item.selected);
        // Only the check icon toggles selection; taps elsewhere on the tile reach the item click
        // listener that the fragment sets.
        ivYes.setOnClickListener(click -> {
            onImageClicked(item, ivYes, helper, click);
        });
    }

    private void onImageClicked(ImageItem item, ImageView ivYes, BaseViewHolder helper, View click) {
        // The flag and icon change in place without rebinding the row, and the listener then
        // receives the item carrying its new state.
        item.selected = !item.selected;
        setCheckState(ivYes, item.selected);
        if (listener != null) {
            listener.onItemClick(item, helper.getBindingAdapterPosition());
        }
    }

    private void setCheckState(ImageView iv, boolean selected) {
        if (iv == null) return;
        iv.setImageResource(selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void bindDateItem(BaseViewHolder helper, ImageItem item) {
        helper.setText(AppResources.id.tv_title, item.title);
        View view = helper.findView(AppResources.id.tv_choose);
        QfqFunctionUtil.setClickEvent(view, () -> {
            selectFollowingInGroup(helper);
        });
    }


    // Selects every image item after this date header, up to the next non-image item
    private void selectFollowingInGroup(BaseViewHolder helper) {
        for (int i = helper.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            ImageItem item = getItem(i);
            if (item.getItemType() != 0) {
                break;
            }
            // Images that are already selected are skipped, so the listener is told only about
            // items that actually change. With a header at 3, images at 4 to 6 and a header at 7,
            // rows 4, 5 and 6 are selected.
            if (!item.selected) {
                item.selected = true;
                notifyItemChanged(i);
                if (listener != null) {
                    listener.onItemClick(item, i);
                }
            }
        }
    }

    public List<ImageItem> getSelectedItems() {
        List<ImageItem> selectList = new ArrayList<>();
        // Scans every row, not just images, so any item with selected set is returned, in list
        // order.
        if (getData() != null) {
            for (ImageItem item : getData()) {
                if (item.selected) {
                    selectList.add(item);
                }
            }
        }
        return selectList;
    }


}
