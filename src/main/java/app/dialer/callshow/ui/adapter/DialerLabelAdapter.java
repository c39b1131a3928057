/*
 * Shows a vertical list of labelled groups, each row a heading of the label prefixed by "#" in a
 * repeating three-color cycle, above a nested two-column grid whose items come from that label's
 * own list via DialerLabelVideoAdapter. Data enters only through setLabels, which swaps the whole
 * list and rebinds every row.
 */
package app.dialer.callshow.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import app.model.ShowPage;

import vch.qqf.common.utils.QfqStringUtil;

public class DialerLabelAdapter extends RecyclerView.Adapter<DialerLabelAdapter.DialerLabelViewHolder> {

    /**
     * Held as given by setLabels; null counts as zero rows.
     */
    private List<ShowPage.LabelListBean> labels;

    /**
     * Color resource ids picked by row position modulo 3, so their order sets the repeating
     * heading color sequence.
     */
    private int[] colorIds = new int[]{
            R.color.pub_call_show_ffffff54a,
            R.color.pub_call_show_ff3e8af9,
            R.color.pub_call_show_ffd923a7,
    };

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    /**
     * Replaces the list reference and rebinds all rows with no diffing, so each call redraws every
     * visible heading and nested grid.
     */
    public void setLabels(List<ShowPage.LabelListBean> labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DialerLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_dialer, parent,
                false);
        return new DialerLabelViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull DialerLabelViewHolder holder, int position) {
        // Row 4 gives 4 % 3 = 1, the second color; rows 0, 3 and 6 share the first.
        int colorIndex = position % 3;
        ShowPage.LabelListBean labelBean = labels.get(position);
        if (labelBean != null) {
            // An empty label shows a blank heading instead of a bare "#".
            if (QfqStringUtil.isStringEmpty(labelBean.getLabel())) {
                holder.labelView.setText("");
            } else {
                holder.labelView.setText("#" + labelBean.getLabel());
            }
            Context context = holder.itemView.getContext();
            holder.labelView.setTextColor(context.getColor(colorIds[colorIndex]));
            // Each bind installs a fresh grid layout manager and nested adapter, so a recycled row
            // shows the current label's videos.
            holder.contentView.setLayoutManager(new GridLayoutManager(context, 2));
            holder.contentView.setAdapter(new DialerLabelVideoAdapter(labelBean.getList()));
        }
    }

    public class DialerLabelViewHolder extends RecyclerView.ViewHolder {
        private TextView labelView;
        private RecyclerView contentView;

        public DialerLabelViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_label);
            contentView = itemView.findViewById(R.id.rv_content);
        }
    }

}
