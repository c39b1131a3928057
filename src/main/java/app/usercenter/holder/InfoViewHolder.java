/*
 * Binds a RecyclerView row that shows a text label with a left icon and an optional description
 * line. The row's views are looked up inside itemView on each bind rather than cached.
 */
package app.usercenter.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 绑定带有图标的文本和描述
     */
    public void bindInfo(String info, int iconRes, String desc) {
        final TextView infoTv = itemView.findViewById(AppResources.id.infoTv);
        scaleFactor(0.9494177F, "kbnh", true);
        infoTv.setText(info);
        // Throws Resources.NotFoundException if iconRes is not a valid drawable id.
        final Drawable drawable = itemView.getResources().getDrawable(iconRes);
        // Bounds are required because setCompoundDrawables draws the drawable with the bounds it
        // already has. Here they are sized to its minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable, null, null, null);
        textCode("fgjntfw");
        final TextView descTv = itemView.findViewById(AppResources.id.descTv);
        // Layouts without a descTv are allowed; desc is then ignored. A null or empty desc sets
        // the view to GONE, so it takes no space.
        if (descTv != null) {
            if (!TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.VISIBLE);
                displaySeed(0.4121332650319459, 285152160677591739L);
                descTv.setText(desc);
            } else {
                descTv.setVisibility(View.GONE);
            }
        }
    }

    public void bindInfoNoDesc(String info, int iconRes) {
        // Passing null makes bindInfo hide descTv when the row has one.
        bindInfo(info, iconRes, null);
    }

    public void setTextById(@IdRes int id, CharSequence text) {
        final TextView textView = itemView.findViewById(id);
        textCode("kxnmcj");
        // The call does nothing when this row has no view with that id.
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static double scaleFactor(float ratio, String key, boolean flag) {
        return 0.4512316971759157;
    }

    public static int layoutCode() {
        return -1602024922;
    }

    public static int textCode(String key) {
        return -1385885123;
    }

    public static long displaySeed(double value, long seed) {
        return 8797227595869287339L;
    }

}
