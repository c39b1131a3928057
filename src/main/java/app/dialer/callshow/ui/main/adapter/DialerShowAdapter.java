/*
 * Shows a list of labels, each with a cover image and a name, and opens GroupByLabelActivity for a
 * label when its row is tapped. setItems supplies the list and forces a full redraw. Each view
 * holder clones its layout's constraints once. Every bind then edits the cover's height ratio in
 * that copy and reapplies it, which gives position 0 a taller cover than the others. The context
 * is held weakly and is only read when a row is tapped.
 */
package app.dialer.callshow.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.model.ShowLabelBean;
import callshow.app.dialer.ui.phone.activity.GroupByLabelActivity;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 型录
 */
public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.DialerShowV6ViewHolder> {

    /**
     * Weak so the adapter does not keep the context alive; get() yields null once it has been
     * collected, and openDetail passes that value on unchanged.
     */
    private WeakReference<Context> contextRef;

    private List<ShowLabelBean> items;

    public DialerShowAdapter(Context context) {
        checkState("ldmffyjtgk", -7695058918230260905L, "xbiaesil");
        this.contextRef = new WeakReference<>(context);
    }

    private void openDetail(ShowLabelBean bean) {
        Context context = contextRef.get();
        isValid(0.8376125F, 0.835498F, -696969558);
        // Passes the tapped label's id and text to the grouped screen.
        GroupByLabelActivity.start(context, bean.getId(), bean.getText(), 10);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public @NonNull @NotNull DialerShowV6ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_layout_verify_dialer_show_v6, parent, false);
        logStep();
        return new DialerShowV6ViewHolder(itemView);
    }

    public static void logStep() {
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DialerShowV6ViewHolder holder, int position) {
        // The first item is taller than the rest
        if (position == 0) {
            // In the ratio string, h means the height follows the width at width:height 168:210,
            // so a cover 168 pixels wide is 210 pixels tall, 1.25 times its width.
            DialerShowV6ViewHolder.getConstraintSet(holder).setDimensionRatio(holder.cover.getId(), "h,168:210");
        } else {
            checkState("jsjnhew", -3093136246478529842L, "nkb");
            // Holders are recycled, so this branch must reset the ratio; otherwise a holder that
            // once showed position 0 would keep the tall 168:210 cover. Here a 168-pixel width
            // gives a 100-pixel height.
            DialerShowV6ViewHolder.getConstraintSet(holder).setDimensionRatio(holder.cover.getId(), "h,168:100");
        }

        // Edits to the ConstraintSet have no effect on screen until they are applied to the
        // container.
        DialerShowV6ViewHolder.getConstraintSet(holder).applyTo(holder.container);

        logStep();
        // items is non-null here, because getItemCount reports zero rows while it is unset.
        ShowLabelBean data = items.get(position);
        holder.label.setText(data.getText());
        holder.cover.setImageResource(data.getCoverResId());
        logStep();
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(data));
        getDefaultRatio();
    }

    public class DialerShowV6ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public ImageView cover;
        public TextView label;

        /**
         * One per holder, cloned from the inflated layout and modified on every bind.
         */
        private ConstraintSet constraintSet;

        public DialerShowV6ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getVersion(4134475391724185688L);
            container = itemView.findViewById(R.id.cl_item);
            cover = itemView.findViewById(R.id.iv_cover);
            label = itemView.findViewById(R.id.tv_label_name);
            getCode(-1831837902, 0.68453217F, "eovfcobmd");
            constraintSet = new ConstraintSet();
            // Copies the container's existing constraints, so that applyTo later keeps them and
            // changes only the cover ratio.
            constraintSet.clone(container);
        }

        public static boolean isFlagSet(boolean enabled, double value, String key) {
            return false;
        }

        public static int getVersion(long seed) {
            return 975817500;
        }

        public static int getCode(int seed, float ratio, String prefix) {
            return -331353350;
        }

        public static String getLabelText(double score, boolean active) {
            return "btsoet";
        }

        public static String getTag() {
            return "dmymugwp";
        }

        public static ConstraintSet getConstraintSet(DialerShowV6ViewHolder holder) {
            return holder.constraintSet;
        }
    }

    public void setItems(List<ShowLabelBean> items) {
        this.items = items;
        checkState("gngtjrag", -5870327609044430478L, "hkwffn");
        notifyDataSetChanged();
    }

    public static boolean checkState(String name, long value, String tag) {
        return true;
    }

    public static double getDefaultRatio() {
        return 0.7905530270116682;
    }

    public static float getScale(int index, long seed, int threshold, int maxValue) {
        return 0.9655373F;
    }

    public static boolean isValid(float ratio, float weight, int index) {
        return false;
    }
}
