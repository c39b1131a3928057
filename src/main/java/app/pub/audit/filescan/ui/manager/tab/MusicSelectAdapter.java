/*
 * Shows audio files as selectable rows, using type 0 for tracks and 12 for an empty-state text,
 * with the whole row acting as the check toggle. The first time a row binds without a bitmap, its
 * cover art is read from the file's embedded picture on an IO thread. The bitmap is then cached on
 * the item and the row is refreshed. Each item's tmpImageLoading flag keeps one load in flight at
 * a time and is cleared however the task ends.
 */
package app.pub.audit.filescan.ui.manager.tab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.pub.audit.filescan.AppResources;
import app.scan.model.ImageItem;

import annotation.AsyncTaskHelper;

import callback.OnItemClickListener;

public class MusicSelectAdapter extends BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder> {


    private OnItemClickListener<ImageItem> listener;

    public MusicSelectAdapter() {
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@AsyncTaskHelper BaseViewHolder helper, ImageItem item) {
        switch (item.getItemType()) {
            case 0: {
                bindItem(helper, item);
                break;
            }
            case 12: {
                TextView textView = (TextView) helper.itemView;
                textView.setText(item.title);
                break;
            }

        }
    }


    public void setOnItemCheckedListener(OnItemClickListener<ImageItem> listener) {
        this.listener = listener;
    }


    private void bindItem(BaseViewHolder helper, ImageItem item) {

        // A cached bitmap is shown at once. Otherwise the default music icon stands in while a
        // load starts, unless one is already running for this item.
        if (item.imageBitmap != null) {
            helper.setImageBitmap(AppResources.id.iv_image, item.imageBitmap);
        } else {
            helper.setImageResource(AppResources.id.iv_image, AppResources.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            if (!item.tmpImageLoading) {
                loadCover(helper.getBindingAdapterPosition(), item);
            }
        }
        helper.setText(AppResources.id.tv_title, item.title);
        helper.setText(AppResources.id.tv_desc, item.desc);
        ImageView ivYes = (ImageView) helper.findView(AppResources.id.iv_yes);
        setCheckState(ivYes, item.selected);
        helper.itemView.setOnClickListener(click -> {
            onItemClick(item, helper, click);
        });
    }

    private void loadCover(int position, ImageItem item) {
        // Set before the task is queued, so a rebind during the load does not start a second one.
        item.tmpImageLoading = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(item.filePath);
                    byte[] artwork;
                    artwork = mmr.getEmbeddedPicture();
                    // When the file has no embedded picture, artwork is null, reading its length
                    // throws, and the catch leaves bitmap null.
                    bitmap = BitmapFactory.decodeByteArray(artwork, 0, artwork.length);
                } catch (Exception ignore) {

                } finally {
                    try {
                        // Released in finally, so the retriever is freed whether or not decoding
                        // worked.
                        mmr.release();
                    } catch (Exception ignore) {

                    }
                }
                return bitmap;
            }

            @Override
            public void onSuccess(final Bitmap result) {
                // A null result caches nothing and leaves the default icon, and because the flag
                // is still cleared below, a later bind will try again. The position is checked
                // against the current count because rows may have been removed while the task ran.
                if (result != null && position < getItemCount()) {
                    ImageItem curItem = getItem(position);
                    // The bitmap is stored only on an item at that position whose id compares
                    // equal to the one the load was for; the row is refreshed either way.
                    if (curItem.id == item.id) {
                        curItem.imageBitmap = result;
                    }
                    notifyItemChanged(position);
                }
                item.tmpImageLoading = false;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                item.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                item.tmpImageLoading = false;
            }
        });
    }

    private void onItemClick(ImageItem item, BaseViewHolder helper, View view) {
        // Unlike the image adapter, a tap anywhere on the row flips selection. The icon is redrawn
        // in place, and the listener gets the row's current position.
        item.selected = !item.selected;
        ImageView ivYes = (ImageView) helper.findView(AppResources.id.iv_yes);
        setCheckState(ivYes, item.selected);
        if (listener != null) {
            listener.onItemClick(item, helper.getBindingAdapterPosition());
        }
    }

    private void setCheckState(ImageView iv, boolean selected) {
        if (iv == null) return;
        iv.setImageResource(selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public ArrayList<ImageItem> getSelectedItems() {
        ArrayList<ImageItem> selectList = new ArrayList<>();
        // Returns flagged items in list order, including any non-track row whose selected flag is
        // set.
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
