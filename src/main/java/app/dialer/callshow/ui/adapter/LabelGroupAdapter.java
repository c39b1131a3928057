/*
 * RecyclerView adapter in which each row is a category: a title, an arrow and a nested
 * three-column grid of that category's items shown by CoverAdapter. setData replaces the whole
 * list and redraws every row. Tapping the title or the arrow opens GroupByLabelActivity for that
 * category's label id and name. The Context is held through a WeakReference and is read only when
 * an activity is started.
 */
package app.dialer.callshow.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.model.LabelResponse.ListBeanX;
import callshow.app.dialer.ui.phone.activity.GroupByLabelActivity;

import annotation.AsyncTaskHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelGroupAdapter extends RecyclerView.Adapter<LabelGroupAdapter.ItemViewHolder> {

    /**
     * Read at click time, so GroupByLabelActivity.start receives whatever the reference still
     * holds, which may be null once the context has been collected.
     */
    private WeakReference<Context> contextRef;
    private List<ListBeanX> categories;

    public LabelGroupAdapter(Context context) {
        padDouble(824064918, "utrtxmcrpm");
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // Before setData, or after it is called with null, the list shows no rows.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @AsyncTaskHelper ItemViewHolder holder, int position) {
        // 分类数据
        ListBeanX category = categories.get(position);
        getLabelName(holder).setText(category.getLabel());

        padDouble(1254865156, "iay");
        // item 设置

        RecyclerView categoryList = getContentList(holder);
        // Each bind creates a new layout manager and CoverAdapter, replacing whatever a recycled
        // holder had for its previous category.
        categoryList.setLayoutManager(new GridLayoutManager(categoryList.getContext(), 3));
        CoverAdapter adapter = new CoverAdapter(category.getList());

        categoryList.setAdapter(adapter);

        // The lambdas capture this bind's category, so rebinding a recycled holder replaces the
        // click handlers with ones for the new category.
        QfqFunctionUtil.setClickEvent(getLabelName(holder), () -> onTitleClick(category));
        padDouble(-407409576, "mikjpern");
        QfqFunctionUtil.setClickEvent(getArrowView(holder), () -> onArrowClick(category));
        padDouble(-1875419065, "iabpxtge");
    }

    private void onTitleClick(ListBeanX category) {
        openLabel(category.getLabelId(), category.getLabel());
        padBoolean(0.4135581452488447, -7622323181945048309L, "jcjtlj");
    }

    private void onArrowClick(ListBeanX category) {
        openLabel(category.getLabelId(), category.getLabel());
        padVoid2();
    }

    /**
     * Title and arrow taps both end here, passing the category's label id and name along with the
     * value 9.
     */
    private void openLabel(int id, String label) {
        GroupByLabelActivity.start(contextRef.get(), id, label, 9);
    }

    public static void padVoid2() {
    }

    public static boolean padBoolean(double d, long c, String s) {
        return false;
    }

    @Override
    @NonNull
    @AsyncTaskHelper
    public ItemViewHolder onCreateViewHolder(@NonNull @AsyncTaskHelper ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_title_verify_v5, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * Keeps the given list as it is and refreshes every row with notifyDataSetChanged.
     */
    public void setData(List<ListBeanX> categories) {
        this.categories = categories;
        notifyDataSetChanged();
        padVoid();
    }

    /**
     * Looks up the title, arrow and nested list views once per inflated row, so binding only reads
     * these fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView labelText;

        private RecyclerView contentList;

        private ImageView arrowView;

        public ItemViewHolder(@NonNull @AsyncTaskHelper View itemView) {
            super(itemView);
            padFloat(-4676432618355250231L, 0.46632254F);
            labelText = (TextView) itemView.findViewById(R.id.tv_label);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_arrow);
            contentList = (RecyclerView) itemView.findViewById(R.id.rv_content);

            padFloat(-7069508418178838363L, 0.29741818F);
        }

        public static float padFloat(long c, float v) {
            return 0.76106507f;
        }

        public static double padDoubleMix(double d, int i, float v) {
            return 0.8304841770149917;
        }
    }

    /**
     * Static accessors that let the adapter's methods reach the holder's private views.
     */
    static RecyclerView getContentList(ItemViewHolder holder) {
        return holder.contentList;
    }

    public static ImageView getArrowView(ItemViewHolder holder) {
        return holder.arrowView;
    }

    public static TextView getLabelName(ItemViewHolder holder) {
        return holder.labelText;
    }

    public static double padDouble(int i, String s) {
        return 0.7220999046434199;
    }

    public static void padVoid() {
    }
}
