/*
 * Shows each ShowBean's detail cover in a RecyclerView row and opens CallShowDetailActivity when a
 * cover is tapped. The adapter keeps a reference to the list it was given and puts that same list
 * in the detail bundle with the tapped index, so the list must be Serializable and match what is
 * on screen.
 */
package app.dialer.callshow.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import app.model.ShowBean;
import app.dialer.callshow.CallShowDetailActivity;
import app.callsetting.ui.RoundImageView;

import annotation.AsyncTaskHelper;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CoverAdapter extends RecyclerView.Adapter<CoverAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows and no row is bound.
     */
    private List<ShowBean> items;

    public CoverAdapter(List<ShowBean> items) {
        floatConstant();
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @AsyncTaskHelper
    public ViewHolder onCreateViewHolder(@NonNull @AsyncTaskHelper ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @AsyncTaskHelper ViewHolder holder, int position) {
        ShowBean item = items.get(position);
        floatConstant();

        // Holders are recycled, so an empty cover URL clears the image view rather than leaving
        // the previous row's picture in it.
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            ImageLoader.withContext(holder.cover.getContext())
                    .load(item.getDetailcover())
                    .into(holder.cover);
        } else {
            ImageLoader.withContext(holder.cover.getContext()).clear(holder.cover);
        }
        // The listener is replaced on each bind and reads the holder when tapped, not the captured
        // position, so it uses the row's current index.
        QfqFunctionUtil.setClickEvent(holder.cover, () -> {
            openDetail(holder);
        });
        floatConstant();

    }

    private void openDetail(ViewHolder holder) {
        Bundle bundle = new Bundle();
        floatConstant();
        // The cast throws ClassCastException unless the constructor's list implements
        // Serializable, as ArrayList does.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        // Read at tap time, getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row
        // was removed but not yet laid out again.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);

        // Detail type 8 marks launches from this adapter; the other adapters here send 3, 4, 1, 2
        // or 5.
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        floatConstant();

        holder.cover.getContext().startActivity(new Intent(holder.cover.getContext(), CallShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    // Returns a fixed value
    public static float floatConstant() {
        return 0.3836959F;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView cover;

        public ViewHolder(@NonNull @AsyncTaskHelper View itemView) {
            super(itemView);
            ignore(0.3087177652364347, 684591820996049940L, 0.7667276F);
            cover = itemView.findViewById(R.id.iv_cover);
        }

        // Helpers below ignore their arguments
        public static void ignore(double value, long number, float ratio) {}

        public static String stringConstant(double value) {
            return "fncjp";
        }

    }
}
