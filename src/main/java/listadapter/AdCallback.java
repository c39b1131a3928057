package listadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.model.ShowLabelBean;

/** The label grid of the label popup: one text cell per label, the selected one bold and coloured. */
public class AdCallback extends BaseAdapter {

    private final Context context;
    private final List<ShowLabelBean> labels;
    private final int selected;

    public AdCallback(Context context, List<ShowLabelBean> labels, int selected) {
        this.context = context;
        this.labels = labels;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public ShowLabelBean getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return labels.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setText(labels.get(position).getText());
        boolean isSelected = position == selected;
        text.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        text.setTextColor(isSelected ? Color.parseColor("#FFD923A7") : Color.parseColor("#FF333333"));
        return text;
    }
}
