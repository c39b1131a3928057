/*
 * Fills a two-column grid of show covers and is used by LabelMultiItemAdapter as each label
 * section's nested list. Each bind gives the cover a 5dp inner margin based on the row's parity,
 * so the two columns sit 10dp apart. It then loads the cover image and sets a tap that opens
 * CallShowDetailActivity with the full list and the tapped index.
 */
package app.dialer.callshow.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.io.Serializable;
import java.util.List;

import app.model.ShowBean;
import app.dialer.callshow.CallShowDetailActivity;
import app.callsetting.ui.RoundImageView;

import annotation.AsyncTaskHelper;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * desc   : 显示秀- 视频瀑布流展示
 */
public class DialerLabelVideoAdapter extends RecyclerView.Adapter<DialerLabelVideoAdapter.DialerLabelVideoViewHolder> {

    /**
     * Kept by reference and may be null, which yields zero items; the same list is put in the
     * detail bundle on tap.
     */
    private List<ShowBean> items;

    public DialerLabelVideoAdapter(List<ShowBean> items) {
        longConstant(-1165031032);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @AsyncTaskHelper
    public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull @AsyncTaskHelper ViewGroup parent, int viewType) {
        longValue();
        return new DialerLabelVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @AsyncTaskHelper DialerLabelVideoViewHolder holder, int position) {
        ShowBean item = items.get(position);

        // Even positions get a right margin, odd positions a left margin
        int marginLeft = 0;
        int marginRight = 0;
        ignore(false, 0.8591598840823376, -1197213884);
        // Example: position 4 gives marginRight 5dp and marginLeft 0, and position 5 the reverse.
        // In a two-span grid these are the left and right columns, so only the facing edges get
        // space.
        if (position % 2 == 0) {
            marginRight = SizeUtils.dp2px(5);
        } else {
            marginLeft = SizeUtils.dp2px(5);
        }
        doubleConstant(0.09493601F);

        // Both margins are written on every bind, so a recycled holder that last showed the other
        // column loses its old margin.
        holder.constraintSet.setMargin(holder.background.getId(), ConstraintSet.LEFT, marginLeft);
        holder.constraintSet.setMargin(holder.background.getId(), ConstraintSet.RIGHT, marginRight);
        // setMargin only edits the ConstraintSet copy; applyTo pushes the edited constraints back
        // onto the container.
        holder.constraintSet.applyTo(holder.container);
        doubleConstant(0.59908926F);

        ImageLoader.withContext(holder.background.getContext())
                .load(item.getDetailcover())
                .into(holder.background);

        // A tap anywhere on the row, not only on the image, opens the detail screen.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(holder);
        });
    }

    private void openDetail(DialerLabelVideoViewHolder holder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        ignore(false, 0.8461401525645906, 1051178880);
        // Read at tap time, so the index matches the row's current place in the list put in the
        // bundle above.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);

        // Detail type 3 marks launches from this grid.
        bundle.putInt("DIALER_SHOW_TYPE", 3);

        holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(),
                CallShowDetailActivity.class).putExtra("argument_bundle", bundle));
        alwaysFalse(285951074);
    }

    // Helpers below return fixed values and ignore their arguments
    public static boolean alwaysFalse(int number) {
        return false;
    }

    public static long longConstant(int number) {
        return 8898224364842261599L;
    }

    public static long longValue() {
        return -722545582745846196L;
    }

    public static void ignore(boolean flag, double value, int number) {}

    public static double doubleConstant(float value) {
        return 0.06536597413092493;
    }

    public class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        /**
         * Cloned once from the inflated container, so each bind's margin edits start from the
         * layout's own constraints.
         */
        private ConstraintSet constraintSet;
        private RoundImageView background;

        public DialerLabelVideoViewHolder(@NonNull @AsyncTaskHelper View itemView) {
            super(itemView);
            floatConstant(0.7735556536914421);
            container = itemView.findViewById(R.id.cl_parent);
            background = itemView.findViewById(R.id.iv_show_bg);
            constraintSet = new ConstraintSet();
            floatConstant(0.779651240113952);
            constraintSet.clone(container);
        }

        public static float floatConstant(double value) {
            return 0.6200438F;
        }
    }

}
