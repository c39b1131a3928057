/*
 * Shows local show covers for an Activity and opens CallShowDetailActivity on tap. The list
 * arrives later through setItems, and the Activity is held only weakly. The type passed to the
 * constructor decides the detail type a tapped item opens with. Unlike the other adapters here,
 * the bundle carries only the index and that type.
 */
package app.dialer.callshow.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.model.ShowBean;
import app.dialer.callshow.CallShowDetailActivity;
import app.callsetting.ui.RoundImageView;

import annotation.AsyncTaskHelper;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalDialerShowAdapter extends RecyclerView.Adapter<LocalDialerShowAdapter.LocalDialerShowViewHolder> {

    private int showType;
    /**
     * Null until setItems is called, so getItemCount reports zero before then.
     */
    private List<ShowBean> items;
    private int pageNum = 1;

    private int pageSize = 1;

    /**
     * Held weakly so the adapter does not keep the Activity alive; image loading and the detail
     * launch both go through this reference.
     */
    private WeakReference<Activity> activityRef;

    public LocalDialerShowAdapter(Activity activity, int type) {
        ignore(-8558728257138456844L, "ygvyygtk");
        activityRef = new WeakReference<>(activity);
        stringFrom("hfrjktno", 979487810, -2142787102);
        // Used only by openDetail's type mapping; it does not change the layout or the image
        // shown.
        showType = type;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @AsyncTaskHelper
    public LocalDialerShowViewHolder onCreateViewHolder(@NonNull @AsyncTaskHelper ViewGroup parent, int viewType) {
        longConstant(0.4036057F, 0.8662925051626185, 0.5889673382382306);
        return new LocalDialerShowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @AsyncTaskHelper LocalDialerShowViewHolder holder, int position) {
        ShowBean item = items.get(position);
        longConstant(0.15100211F, 0.30898719968010147, 0.7634272851134849);

        // Loading is tied to the referenced Activity, not to the row view's context as in the
        // other adapters.
        ImageLoader.withActivity(activityRef.get())
                .load(item.getDetailcover())
                .into(holder.cover);

        // Each bind replaces the row's click listener, and the tap reads the holder's position
        // when it happens.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(holder);
        });
        stringFor(-8579357507099102010L, true);
    }

    private void openDetail(LocalDialerShowViewHolder holder) {
        Bundle bundle = new Bundle();
        stringFrom("idiogarj", -289560995, -1682456340);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());

        // Map this list's show type to the detail page's show type
        int type = 2;
        // showType 1 maps to 2, showType 2 maps to 5, and any other value, such as 0 or 3, maps to
        // 1.
        if (showType != 1) {
            stringFrom("uexxkiota", 1677675463, 1509648372);
            type = showType == 2 ?  5 : 1;
        }
        bundle.putInt("DIALER_SHOW_TYPE", type);

        // Starting from the referenced Activity means the intent needs no new-task flag.
        activityRef.get().startActivity(new Intent(activityRef.get(), CallShowDetailActivity.class).putExtra("argument_bundle", bundle));
        longConstant(0.62800145F, 0.21855705290427396, 0.7859489373576455);
    }

    /**
     * Replaces the list reference without copying it and redraws every row through
     * notifyDataSetChanged; passing null empties the list.
     */
    public void setItems(List<ShowBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setPage(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        stringConstant();
        this.pageSize = pageSize;
    }

    // Helpers below return fixed values and ignore their arguments
    public static String stringFor(long number, boolean flag) {
        return "uqnjdbi";
    }

    public static long longConstant(float ratio, double first, double second) {
        return -8764268598447318857L;
    }

    public static String stringConstant() {
        return "pfq";
    }

    public static String stringFrom(String text, int first, int second) {
        return "feejnysyy";
    }

    public static void ignore(long number, String text) {}

    public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView cover;

        public LocalDialerShowViewHolder(@NonNull @AsyncTaskHelper View itemView) {
            super(itemView);
            intConstant(0.18131006F);
            cover = itemView.findViewById(R.id.iv_show_bg);
        }

        // Helpers below return fixed values and ignore their arguments
        public static String textConstant() {
            return "ikxsmwgx";
        }

        public static float floatConstant(boolean flag, int number, float ratio) {
            return 0.37192F;
        }

        public static String textValue() {
            return "yoox";
        }

        public static int intFor(String text) {
            return 458043854;
        }

        public static int intConstant(float ratio) {
            return -687090268;
        }

    }
}
