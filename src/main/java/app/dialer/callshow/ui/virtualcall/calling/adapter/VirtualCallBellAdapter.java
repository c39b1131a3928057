/*
 * Lists ringtones with a name, an audition text and a selected mark, and forwards taps to
 * OnBellSelectListener. Data arrives through setBells, which swaps the list and redraws every row.
 * A tap on an unselected row shows its mark at once and reports the bean and index, while a tap on
 * the audition text reports the bean. The adapter never changes a bean's select flag itself. An
 * old mark is hidden by a partial refresh carrying the "取消选中" payload.
 */
package app.dialer.callshow.ui.virtualcall.calling.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.ui.model.BellBean;

import annotation.AsyncTaskHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {

    //铃声数据
    private List<BellBean> bellItems;

    //选择状态变化监听器
    private OnBellSelectListener listener;

    public void setBells(List<BellBean> bells) {
        // A null list is ignored, so the current items stay instead of being cleared.
        if (bells == null) {
            return;
        }
        // The list is stored by reference, not copied, and notifyDataSetChanged rebinds every row.
        this.bellItems = bells;
        notifyDataSetChanged();
    }

    public void setListener(OnBellSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @AsyncTaskHelper
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @AsyncTaskHelper ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_bell, parent, false); //获取布局
        return new VirtualCallBellViewHolder(view); //新建viewholder实例
    }


    @Override
    public void onBindViewHolder(@NonNull @AsyncTaskHelper VirtualCallBellViewHolder holder, int position) {

        // bellItems is non-null here, because getItemCount returns 0 until setBells supplies a
        // list.
        BellBean bell = bellItems.get(position);
        //是否选择状态
        if (bell.isSelect()) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when the selection changes.
            holder.selectIcon.setVisibility(View.INVISIBLE);
        }

        //铃声名称截取
        if (StringUtils.isEmpty(bell.getName())) {
            holder.nameText.setText("");
        } else if(bell.getName().contains("pub_call_show_")){
            String bellName = bell.getName().replace("pub_call_show_", "");
            holder.nameText.setText(bellName);
        }else{
            holder.nameText.setText(bell.getName());
        }

        //铃声选择事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            //是否选择
            if (bell.isSelect()) {
                // Already selected rows ignore the tap, so the listener hears only about changes.
                return;
            }
            //显示点击结果
            holder.selectIcon.setVisibility(View.VISIBLE);
            //回调
            if (listener != null) {
                // The mark is shown before the callback, but the bean's flag is not touched. While
                // it stays false, a full rebind of this row hides the mark again. pos is the
                // position captured when the row was bound.
                listener.onBellSelected(bell, position);
            }
        });

        //铃声试听事件
        QfqFunctionUtil.setClickEvent(holder.auditionText, () -> {
            //回调
            if (listener != null) {
                // Audition taps are reported whether or not the bell is selected.
                listener.onBellAudition(bell);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @AsyncTaskHelper VirtualCallBellViewHolder holder, int position, @NonNull @AsyncTaskHelper List<Object> payloads) {

        // With no payload, the base method performs the full two-argument bind.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object o: payloads) {
                if (o instanceof String) {
                    if (o.equals("取消选中")) {
                        // Only the mark is hidden; the name, click handlers and bean are
                        // untouched. A later full bind still follows bell.isSelect().
                        holder.selectIcon.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return bellItems == null ? 0 : bellItems.size();
    }


    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder{
        //铃声名称
        private TextView nameText;
        //试听
        private TextView auditionText;
        //选中铃声标记
        private ImageView selectIcon;


        public VirtualCallBellViewHolder(@NonNull @AsyncTaskHelper View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_bell_name);
            selectIcon = itemView.findViewById(R.id.iv_select);
            auditionText = itemView.findViewById(R.id.tv_audition);
        }
    }

    public interface OnBellSelectListener {
        //铃声选中事件
        void onBellSelected(BellBean bell, int pos);
        //试听事件
        void onBellAudition(BellBean bell);
    }
}
