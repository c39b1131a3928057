/*
 * Lists apps as rows with an icon and title. Tapping anywhere on a row flips its selected flag,
 * redraws the check icon and reports the item to the listener from setOnItemCheckedListener, and
 * getSelectedItems then returns the flagged apps in list order.
 */
package app.pub.audit.filescan.ui.manager.tab;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.pub.audit.filescan.AppResources;
import app.scan.model.AppItem;

import annotation.AsyncTaskHelper;

import callback.OnItemClickListener;

public class SoftwareSelectAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    private OnItemClickListener<AppItem> listener;

    public SoftwareSelectAdapter() {
        // Only type 0 has a layout here, with no empty-state row like the image and music adapters
        // have.
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    private void setCheckState(ImageView iv, boolean selected) {
        if (iv == null) return;
        iv.setImageResource(selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void onItemClick(AppItem item, BaseViewHolder helper, View view) {
        // The flag and icon change in place without rebinding, and the listener receives the item
        // with its new flag and its current adapter position.
        item.selected = !item.selected;
        ImageView ivYes = (ImageView) helper.findView(AppResources.id.iv_yes);
        setCheckState(ivYes, item.selected);
        if (listener != null) {
            listener.onItemClick(item, helper.getBindingAdapterPosition());
        }
    }

    public void setOnItemCheckedListener(OnItemClickListener<AppItem> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@AsyncTaskHelper BaseViewHolder helper, AppItem item) {
        // The icon comes ready on the item as a Drawable, and nothing is loaded in the background
        // here.
        helper.setImageDrawable(AppResources.id.iv_image, item.icon);
        helper.setText(AppResources.id.tv_title, item.title);

        ImageView ivYes = (ImageView) helper.findView(AppResources.id.iv_yes);
        setCheckState(ivYes, item.selected);
        // A new click listener is attached on every bind and captures that bind's item and holder,
        // so a recycled row always toggles the item it currently shows.
        helper.itemView.setOnClickListener(click -> {
            onItemClick(item, helper, click);
        });
    }

    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> selectList = new ArrayList<>();
        if (getData() != null) {
            for (AppItem item : getData()) {
                if (item.selected) {
                    selectList.add(item);
                }
            }
        }
        return selectList;
    }

}
