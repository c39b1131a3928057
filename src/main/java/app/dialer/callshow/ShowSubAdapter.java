/*
 * Binds a list of shows into grid cells of a fixed, screen-derived height, each with a cover,
 * title, like icon and like count. Tapping a cell opens CallShowDetailActivity with the whole
 * list, the tapped position, the label and the page. Tapping the like icon or count toggles the
 * like in ShowRepository and passes the show id to the OnItemActionListener. The adapter never
 * changes a bean's like state itself. The owner is expected to update the bean and call
 * notifyItemChanged with the "点赞刷新" payload, which the payload overload uses to redraw only the
 * icon and count. The adapter keeps the list it was given, so changes made by the owner show up
 * here after a notify call.
 */
package app.dialer.callshow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.List;

import app.model.ShowBean;

import transforms.RoundedCornersTransform;

import image.request.ImageOptions;
import image.ImageLoader;

import dialer.show.ShowRepository;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqStringUtil;

// 第二个显示滑面数据显示的页面
public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {

    /**
     * Taken from the parent in onCreateViewHolder, so binding and the click handlers depend on at
     * least one holder having been created.
     */
    private Context context;// 显示的页面
    /**
     * The same list object passed to the constructor; the owner adds to it and clears it in place.
     */
    private List<ShowBean> showList;// 通话显示展示的数据

    /**
     * Used only as extras for the detail screen; the owner keeps both values current through
     * setLabelAndPage.
     */
    private int labelId = 1;// 默认已某个标签展示的
    private int currentPage = 1;// 当前的页数
    private OnItemActionListener listener;

    private int itemHeight;// 每个item的高度
    private ImageOptions imageOptions;// 图片加载的设置

    /**
     * The item height uses a 162:261 width-to-height ratio of 0.432 screen widths. For example, a
     * 1080 px screen gives 1080 × 0.432 = 466.56, × 261 / 162 = 751.68, truncated to 751. Images
     * are requested at half the screen width (540) by that height.
     */
    public ShowSubAdapter(List<ShowBean> list) {
        super();
        // 根据屏幕宽度计算每个item的高度
        itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432f * 261f / 162f);
        showList = list;
        // 图片圆角为8
        ImageOptions options = new ImageOptions()
                .override((int) (ScreenUtils.getScreenWidth() / 2f), itemHeight)// 设置图片的宽和高
                .transform(new RoundedCornersTransform(8))// 设置图片的圆角
                .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .error(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .setAnimate(true);
        // Center crop is added last, and the options that result are what every cover load
        // applies.
        imageOptions = options.centerCrop();
    }

    @NonNull
    @NotNull
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_item_show_sub2, parent, false);
        return new ShowSubViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ShowSubViewHolder2 holder, int position) {
        // The height is set on every bind because recycled holders may arrive with another height.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = itemHeight;// 设置item的高度
        holder.itemView.setLayoutParams(layoutParams);
        if (showList != null) {
            // 获取某一个item
            ShowBean show = showList.get(position);
            if (show != null) {
                // 加载图片
                if (!QfqStringUtil.isStringEmpty(show.getDetailcover())) {
                    ImageLoader.with(context)
                            .load(show.getDetailcover())
                            .apply(imageOptions)
                            .into(holder.coverImage);
                } else {
                    ImageLoader.with(context)
                            .load(R.drawable.pub_call_show_radius_8dp_fff_bg)
                            .apply(imageOptions)
                            .into(holder.coverImage);
                }
                // 设置标题
                if (QfqStringUtil.isStringEmpty(show.getTitle())) {
                    holder.titleText.setText("");
                } else {
                    holder.titleText.setText("" + show.getTitle());
                }
                // The count is shown in ten-thousands with two decimals, so 12345 becomes "1.23w"
                // and 0 becomes "0.00w". A missing star object shows a plain "0" and the unliked
                // icon.
                if (show.getStar() != null) {
                    // 设置点赞的数量
                    holder.likeCountText.setText(String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
                    if (show.getStar().isIslike()) {
                        // 设置点赞的样式
                        ImageLoader.with(context)
                                .load(R.drawable.pub_call_show_love_sel_icon)
                                .into(holder.likeIcon);
                    } else {
                        // 设置点赞的样式
                        ImageLoader.with(context)
                                .load(R.drawable.pub_call_show_love_nor_icon)
                                .into(holder.likeIcon);
                    }
                } else {
                    holder.likeCountText.setText("0");
                    // 设置点赞的样式
                    ImageLoader.with(context)
                            .load(R.drawable.pub_call_show_love_nor_icon)
                            .into(holder.likeIcon);
                }
                // The click handlers capture the position and bean from this bind; they are
                // replaced on every full bind.
                holder.itemView.setOnClickListener(v -> onItemClick(position, v));
                // 点赞图标的点击事件
                holder.likeIcon.setOnClickListener(v -> onLikeIconClick(show, position, v));
                // 点赞数的点击事件
                holder.likeCountText.setOnClickListener(v -> onLikeCountClick(show, position, v));
            }
        }
    }

    private void onItemClick(int position, View v) {
        // 点击事件
        Bundle bundle = new Bundle();
        // The cast only works if the list's runtime class is Serializable. The whole list goes to
        // the detail screen together with the tapped index.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) showList);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage);
        Intent intent = new Intent(context, CallShowDetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    private void onLikeIconClick(ShowBean show, int position, View v) {
        // The icon and the count both lead to the same toggle, so either one can be tapped.
        recordAndNotify(show, position);
    }

    private void onLikeCountClick(ShowBean show, int position, View v) {
        recordAndNotify(show, position);
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ShowSubViewHolder2 holder, int position, @NonNull @NotNull List<Object> payloads) {
        // With no payload, the call falls through to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 每次图片点赞都要进行刷新
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Only the exact "点赞刷新" string payload is handled here; any other payload
                    // redraws nothing and does not fall back to a full bind.
                    if (((String) payload).equals("点赞刷新")) {
                        // 刷新点赞
                        if (showList != null) {
                            ShowBean show = showList.get(position);
                            if (show != null) {
                                if (show.getStar() != null) {
                                    if (show.getStar().isIslike()) {
                                        // 设置点赞的样式
                                        ImageLoader.with(context)
                                                .load(R.drawable.pub_call_show_love_sel_icon)
                                                .into(holder.likeIcon);
                                    } else {
                                        // 设置点赞的样式
                                        ImageLoader.with(context)
                                                .load(R.drawable.pub_call_show_love_nor_icon)
                                                .into(holder.likeIcon);
                                    }
                                    // The same ten-thousands format as the full bind. A bean with
                                    // no star object is left untouched here.
                                    holder.likeCountText.setText(String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 进行记录，来显示是否进行了点赞的状态
     */
    public void recordAndNotify(ShowBean show, int position) {
        // 记录点赞或者没有任何操作
        ShowRepository.getInstance().toggleLike(show.getId(), show.isTmpLocalData());

        // The repository is toggled first, and the listener then flips the local bean, so the item
        // redraws only if a listener is set.
        if (listener != null) {
            listener.onItemAction(show.getId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return showList == null ? 0 : showList.size();
    }

    public interface OnItemActionListener {
        void onItemAction(int showId);
    }

    /**
     * Called by the owner whenever it changes the label or page, so the detail screen opens with
     * the current values.
     */
    public void setLabelAndPage(int labelId, int currentPage) {
        this.labelId = labelId;
        this.currentPage = currentPage;
    }

    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {
        // item的数据展示
        public ImageView coverImage, likeIcon;// 封面图片、点赞图标
        public TextView titleText, likeCountText;// 标题内容、点赞的数量
        public Group likeGroup;// 点赞可以点击的范围

        public ShowSubViewHolder2(@NonNull @NotNull View itemView) {
            super(itemView);
            // 封面图
            coverImage = itemView.findViewById(R.id.iv_show_bg);
            // 标题
            titleText = itemView.findViewById(R.id.tv_show_title);
            // 点赞图片
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            // 点赞的数量
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }
    }
}
