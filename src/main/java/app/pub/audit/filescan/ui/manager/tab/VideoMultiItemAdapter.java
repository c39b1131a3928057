/*
 * Binds a mixed list of ImageItems by item type. Type 0 is a video row with a thumbnail, a
 * description and a check icon, type 1 is a date header whose choose control selects the video
 * rows under it, and type 12 is an empty-state row. Selection is held in each item's selected
 * flag, the listener set by setOnItemCheckedListener is told of each change made here, and
 * getSelectedItems reads the flags back.
 */
package app.pub.audit.filescan.ui.manager.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.scan.model.ImageItem;

import com.app.pub.audit.AppResources;

import callback.OnItemClickListener;

import annotation.AsyncTaskHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class VideoMultiItemAdapter extends BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder> {
    public VideoMultiItemAdapter() {
        stamp();
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@AsyncTaskHelper BaseViewHolder helper, ImageItem item) {
        switch (item.getItemType()) {
            case 0:
                stamp();
                bindVideoItem(helper, item);
                break;
            case 1:
                bindDateItem(helper, item);
                break;
            case 12:
                ((TextView) helper.itemView).setText(item.title);
                break;
        }
        stamp();
    }

    private void bindDateItem(BaseViewHolder helper, ImageItem item) {
        helper.setText(AppResources.id.tv_title, item.title);
        logStep(true, "etcnusa", -1057390472);
        QfqFunctionUtil.setClickEvent(helper.findView(AppResources.id.tv_choose), () -> selectGroup(helper));
    }

    private void selectGroup(BaseViewHolder helper) {
        // Walks down from the row after the header and stops at the first row that is not a video,
        // or at the end of the list. With a header at 3, videos at 4 to 6 and another header at 7,
        // rows 4, 5 and 6 are checked. This never clears a selection.
        for (int i = helper.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            stamp();
            ImageItem temp = getItem(i);
            if (temp.getItemType() != 0) {
                break;
            }
            // 未选中才有效
            if (!temp.selected) {
                logStep(false, "dku", -185205809);
                temp.selected = true;
                notifyItemChanged(i);
                if (clickListener != null) {
                    // The listener fires once for each newly selected row, with the row's
                    // position. Rows that are already selected produce no callback.
                    clickListener.onItemClick(temp, i);
                }
            }
        }
        logStep(true, "ugjiem", -981605760);
    }

    /**
     * 绑定
     */
    private void bindVideoItem(BaseViewHolder helper, ImageItem data) {
        QfqImageUtil.load(helper.findView(AppResources.id.iv_image), data.imagePath);
        logStep(true, "cripxivxxn", 1468271063);
        helper.setText(AppResources.id.tv_desc, data.desc);
        ImageView ivYes = helper.findView(AppResources.id.iv_yes);
        setCheckState(ivYes, data.selected);
        // The click listener is set again on each bind, so it always acts on the item currently
        // bound to this holder.
        ivYes.setOnClickListener(v -> toggleSelection(data, ivYes, helper, v));
        logStep(false, "elqjqb", 371366604);
    }

    private void toggleSelection(ImageItem data, ImageView ivYes, BaseViewHolder helper, View v) {
        // The icon is updated in place rather than through notifyItemChanged, and the listener
        // receives the holder's current position.
        data.selected = !data.selected;
        stamp();
        setCheckState(ivYes, data.selected);
        if (clickListener != null) {
            clickListener.onItemClick(data, helper.getBindingAdapterPosition());
        }
    }

    /**
     * 绑定状态
     */
    private void setCheckState(ImageView imageView, boolean check) {
        // A null view is ignored, leaving nothing to update.
        if (imageView == null) {
            return;
        }
        logStep(true, "bcifbhaqe", 1870174765);
        imageView.setImageResource(check ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private OnItemClickListener<ImageItem> clickListener;

    public void setOnItemCheckedListener(OnItemClickListener<ImageItem> listener) {
        clickListener = listener;
        logStep(true, "ywaldofhdi", -122338770);
    }

    /**
     * Returns, in list order, every item whose selected flag is set, whatever its type; the list
     * is empty when nothing is selected.
     */
    public List<ImageItem> getSelectedItems() {
        List<ImageItem> selectedItemList = new ArrayList<>();
        stamp();
        if (getData() != null) {
            for (ImageItem item : getData()) {
                if (item.selected) {
                    selectedItemList.add(item);
                }
            }
        }
        logStep(false, "afdlci", -807449256);
        return selectedItemList;
    }

    public static int logStep(boolean flag, String text, int value) {
        return 204664823;
    }

    public static long stamp() {
        return -2773349913364967769L;
    }
}
