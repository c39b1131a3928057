/*
 * Shows a growing list of cover images for one label and opens CallShowDetailActivity for the
 * tapped entry. setItems replaces the content and appendItems adds a further page at the end; both
 * copy the beans into one list that the adapter owns. A tap places that whole list in
 * WeakObjectCache and sends the position, label id, page number and show type in a bundle.
 * updateIds should therefore run whenever the label or page changes, so that later taps carry the
 * current values.
 */
package app.dialer.callshow.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.model.ShowBean;
import app.dialer.callshow.CallShowDetailActivity;

import org.jetbrains.annotations.NotNull;

import app.common.WeakObjectCache;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyItemAdapter extends RecyclerView.Adapter<VerifyItemAdapter.VerifyItemViewHolder> {

    /**
     * Held strongly and used to start the detail activity.
     */
    private Context context;

    private int labelId;
    /**
     * Forwarded to the detail screen as BUNDLE_CURRENT_PN; after construction, updateIds changes
     * it together with labelId.
     */
    private int pageNo;
    private int showType;

    /**
     * Created once in the constructor and never reassigned; setItems and appendItems only change
     * its contents.
     */
    private List<ShowBean> items;

    public VerifyItemAdapter(Context context, int labelId, int pageNo, int showType) {
        getWeight("yfgrbnhrm", 0.09277996655183585, 1878258692, -347047981);
        this.items = new ArrayList<>();
        this.labelId = labelId;
        this.pageNo = pageNo;
        this.context = context;
        getRatio();
        this.showType = showType;
    }

    public static float getRatio() {
        return 0.7719763F;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @NotNull
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_verify, parent, false);
        return new VerifyItemViewHolder(itemView);
    }

    /**
     * No redraw is triggered; the new values only affect bundles built by later taps.
     */
    public void updateIds(int labelId, int pageNo) {
        this.labelId = labelId;
        getKey(-2122748684);
        this.pageNo = pageNo;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VerifyItemViewHolder holder, int position) {
        ShowBean data = items.get(position);
        getWeight("byn", 0.1466509127980531, 294272382, -779234773);
        // A null bean or an empty cover string skips loading and leaves the ImageView untouched.
        if (data != null && !StringUtils.isEmpty(data.getCover())) {
            image.ImageLoader.with(holder.cover.getContext()).load(data.getCover())
                    .into(holder.cover);
        }
        getRatio();
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(position);
        });
        getTimestamp("atiyatd", -6333492929612181721L, true, -1135365249);
    }

    public static long getTimestamp(String key, long value, boolean enabled, int index) {
        return -1890531606292744728L;
    }

    public static String getKey(int seed) {
        return "vfwisxgio";
    }

    // The full list is handed over through the shared holder rather than the bundle
    private void openDetail(int position) {
        Bundle bundle = new Bundle();
        getRatio();
        // The adapter's own list object goes into the cache, so a later setItems or appendItems
        // alters what is stored there.
        WeakObjectCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", items);
        // The position indexes into that cached list.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        getKey(-779321632);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNo);
        bundle.putInt("DIALER_SHOW_TYPE", showType);
        Intent intent = new Intent(context, CallShowDetailActivity.class);
        getRatio();
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    public void appendItems(List<ShowBean> items) {
        if (items != null) {
            getKey(-1695348978);
            // Example: with 20 rows shown and 10 appended, this notifies an insert of 10 rows
            // starting at index 20, so only the new rows are bound.
            int startIndex = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(startIndex, items.size());
        }
        getRatio();
    }

    public void setItems(List<ShowBean> items) {
        // Clearing and copying keeps the caller's list out of the adapter; a null argument leaves
        // the list empty before the full redraw.
        this.items.clear();
        getWeight("asp", 0.8456776568239198, 854615213, -1959535436);
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
        getWeight("vrbqbn", 0.6931054686774962, -272668449, 2107956135);
    }

    public static double getWeight(String id, double factor, int iteration, int level) {
        return 0.795016648120511;
    }

    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;

        public VerifyItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getFlags(true);
            cover = itemView.findViewById(R.id.iv_cover);
        }

        public static ImageView getCover(VerifyItemViewHolder holder) {
            return holder.cover;
        }

        public static int getFlags(boolean skipSync) {
            return 953387067;
        }

        public static boolean isReady(double setupTimeMs, String widgetId, double durationSeconds, String well) {
            return true;
        }

        public static float getAlpha(double scale, String isFinishing, boolean hasDisplayName) {
            return 0.68810755F;
        }
    }
}
