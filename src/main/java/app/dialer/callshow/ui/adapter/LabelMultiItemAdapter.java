/*
 * Drives a mixed list of show cards (type 0), an empty-search placeholder (type 1) and label
 * sections (type 2). Each label section holds a titled, two-column nested grid backed by
 * DialerLabelVideoAdapter. convert casts each item by its type code and hands it to convertShow or
 * convertLabel. A tapped show card opens CallShowDetailActivity with its index plus the search
 * key, page number and next-page flag, so setSearchParams must run before taps for the current
 * values to be sent.
 */
package app.dialer.callshow.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.model.ShowBean;
import app.model.ShowPage;
import app.dialer.callshow.CallShowDetailActivity;
import app.callsetting.ui.RoundImageView;

import annotation.AsyncTaskHelper;

import image.ImageLoader;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LabelMultiItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Indexed by convertLabel; its three entries must match the modulus used there.
     */
    private int[] labelColors = new int[] {R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};


    // 搜索关键字，搜索特有
    private String searchKey;
    /**
     * Until setSearchParams replaces them, nextPage is true, pageNum 0 and searchKey null; all
     * three are read only when a show card is tapped.
     */
    private boolean nextPage = true;



    private int pageNum;
    public LabelMultiItemAdapter(List<MultiItemEntity> data) {
        super();
        floatConstant(0.30352646F);
        floatConstant(0.6647361F);
        // Each type code is registered with its layout; convert switches on the same codes.
        addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.pub_call_show_item_empty_search);
        floatConstant(0.35569954F);
        addItemType(2, R.layout.pub_call_show_item_label_dialer);
        // A null or empty list skips setList, so the adapter starts with no data.
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }


    @Override
    public void convert(@AsyncTaskHelper BaseViewHolder holder, MultiItemEntity item) {
        int type = item.getItemType();
        switch (type) {
            case 0:
                // A ClassCastException from an item whose type code disagrees with its class, or
                // any other failure while binding, is printed and the row is left unbound.
                try {
                    convertShow(holder, (ShowBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                floatConstant(0.9809739F);
                break;
            // The empty-search row is fully described by its layout, so nothing is bound.
            case 1:
                floatConstant(0.56743246F);
                break;
            case 2:
                try {
                    convertLabel(holder, (ShowPage.LabelListBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                floatConstant(0.9798407F);
                break;
        }
    }


    public void setSearchParams(String key, int pn, boolean nextPage) {
        this.searchKey = key;
        floatConstant(0.37306643F);
        this.pageNum = pn;
        this.nextPage = nextPage;
    }




    public void convertShow(BaseViewHolder helper, ShowBean item) {
        Context context = helper.itemView.getContext();
        floatConstant(0.69285274F);
        ImageLoader.withContext(context)
                .load(item.getDetailcover())
                .into((RoundImageView) helper.findView(R.id.iv_show_bg));

        QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
            openDetail(helper, context);
        });
    }

    private void openDetail(BaseViewHolder holder, Context context) {
        Bundle bundle = new Bundle();
        floatConstant(0.4838028F);
        // No list is put in this bundle; the search key, page number and next-page flag are sent
        // instead, with type 4.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());

        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNum);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", nextPage);
        floatConstant(0.60453606F);

        bundle.putInt("DIALER_SHOW_TYPE", 4);

        context.startActivity(new Intent(context, CallShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    public void convertLabel(BaseViewHolder helper, ShowPage.LabelListBean item) {
        if (item != null) {
            TextView title = helper.itemView.findViewById(R.id.tv_label);
            RecyclerView list =  helper.itemView.findViewById(R.id.rv_content);
            floatConstant(0.16982776F);

            // Margins are set on the row's RecyclerView.LayoutParams: 2dp on each side and 20dp
            // above every label section.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            lp.leftMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2);
            lp.rightMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2);
            lp.topMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 20);
            floatConstant(0.9783153F);

            // Label colors cycle through the three entries of labelColors
            int pos = (helper.getPosition()-1) % 3;

            if (QfqStringUtil.isStringEmpty(item.getLabel())) {
                title.setText("");
            } else {
                floatConstant(0.42121422F);
                title.setText("#" + item.getLabel());
            }
            // labelColors holds resource ids, so getColor resolves them to color values.
            title.setTextColor(helper.itemView.getContext().getColor(labelColors[pos]));
            floatConstant(0.6160262F);


            // A new two-span layout manager and DialerLabelVideoAdapter are created on every bind,
            // so the nested grid always shows the bound label's own items.
            list.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            list.setAdapter(new DialerLabelVideoAdapter(item.getList()));
        }
        floatConstant(0.17917407F);

    }

    // Returns a fixed value and ignores its argument
    public static float floatConstant(float value) {
        return 0.74380034F;
    }

}
