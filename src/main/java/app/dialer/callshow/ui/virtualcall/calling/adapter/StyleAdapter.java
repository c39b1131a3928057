/*
 * Shows style preview images, each framed by one of two border drawables depending on whether its
 * CallingStyleBean is selected. The chosen index is held in selectedPosition, which the
 * constructor sets and clicks move. A click on another row flips both beans' select flags and
 * draws the new row's selected border at once. It then requests a partial refresh of the old row
 * with the "更新背景" payload, and the payload bind redraws only that border. There is no listener or
 * getter, so the caller sees the choice only through the shared beans' flags.
 */
package app.dialer.callshow.ui.virtualcall.calling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ui.model.CallingStyleBean;
import app.callsetting.ui.RoundImageView;

import annotation.AsyncTaskHelper;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder>{

    /**
     * The list is kept by reference, so select flags changed by clicks are visible to the caller.
     * The position is taken as the initial selection without checking it against the beans.
     */
    public StyleAdapter(List<CallingStyleBean> styleItems, Context context, int position) {
        this.styleItems = styleItems;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = position;
    }

    private List<CallingStyleBean> styleItems; //样式数据
    private WeakReference<Context> contextRef; //context 的弱引用
    /**
     * The click handler reads styleItems.get(selectedPosition), so this must lie within the list
     * when another row is tapped.
     */
    private int selectedPosition; //选中的样式

    public class StyleViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout; //背景边框
        private RoundImageView styleImage; //显示图片
        public StyleViewHolder(@NonNull @AsyncTaskHelper View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }
    }


    @Override
    public int getItemCount() {       //返回条目数
        if(styleItems == null){
            return 0;
        }else{
            return styleItems.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @AsyncTaskHelper StyleAdapter.StyleViewHolder holder, int position) {
        if(styleItems == null){
            return;
        }

        CallingStyleBean styleBean = styleItems.get(position); //获取元数据

        //图片显示
        if(styleBean.getResourceId() != 0 && contextRef != null && contextRef.get() != null){
            // A resourceId of 0, or a Context that is no longer reachable, falls back to the
            // default style drawable pub_call_show_style_01.
            holder.styleImage.setImageResource(styleBean.getResourceId()); //从资源文件加载
        }else{
            holder.styleImage.setImageResource(R.drawable.pub_call_show_style_01);
        }
        //边框颜色
        if(contextRef != null && contextRef.get() != null){
            // The border follows the bean's select flag, so recycled holders do not keep another
            // row's border. With no Context the border is left unchanged.
            if(styleBean.isSelect()){
                holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
            }else {
                holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
            }
        }


        //样式点击事件
        holder.itemView.setOnClickListener(v -> {
            // Tapping the selected row only shows a toast. Unlike the time list, there is no
            // widget state to restore.
            if(selectedPosition == position){
                ToastUtils.showShort("至少选择一项");
                return;
            }

            //更新选中状态
            styleBean.setSelect(!styleBean.isSelect());
            // The tapped row's border is drawn directly on its holder instead of through a refresh
            // of that row.
            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));

            //取消原来选中的(若存在)
            if(selectedPosition != position){
                // The old bean's flag is flipped, which clears it when it was the selected one.
                // Its row is then redrawn by the payload bind below.
                CallingStyleBean styleBean1 = styleItems.get(selectedPosition);
                styleBean1.setSelect(!styleBean1.isSelect()); //取消选中状态
                //局部刷新
                notifyItemChanged(selectedPosition, "更新背景");
            }

            //保存选中的样式
            selectedPosition = position;

        });
    }

    @Override
    public void onBindViewHolder(@NonNull @AsyncTaskHelper StyleAdapter.StyleViewHolder holder, int position, @NonNull @AsyncTaskHelper List<Object> payloads) {
        // With no payload, the base method falls through to the full two-argument bind. The "更新背景"
        // payload only swaps the border drawable.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            CallingStyleBean styleBean = styleItems.get(position);//从 styleItems 中获取数据。
            for(int i = 0; i < payloads.size(); i++){
                if(payloads.get(i) instanceof String){
                    if(payloads.get(i).equals("更新背景")){
                        // Without a Context the whole payload loop stops, and the border keeps its
                        // previous drawable.
                        if(contextRef == null || contextRef.get() == null){
                            return;
                        }
                        if (styleBean.isSelect()) {
                            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                        }
                        else {
                            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @AsyncTaskHelper
    @Override
    public StyleAdapter.StyleViewHolder onCreateViewHolder(@NonNull @AsyncTaskHelper ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated item itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_style, parent, false);
        return new StyleViewHolder(view);
    }
}
