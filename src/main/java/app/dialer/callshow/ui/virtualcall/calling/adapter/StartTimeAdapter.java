/*
 * Shows a list of countdown durations as formatted seconds text, each with a checkbox, and lets
 * the user move a single selection between them. The index of the checked item is held in
 * selectedPosition, which the constructor sets and each click moves. A click on another row
 * updates both beans' check flags, requests a partial refresh of the old row with the "更新按钮"
 * payload, and reports the new index and its seconds to OnTimeSelectListener. The payload bind
 * only re-syncs that row's checkbox from its bean.
 */
package app.dialer.callshow.ui.virtualcall.calling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ui.model.CountdownBean;

import annotation.AsyncTaskHelper;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    private List<CountdownBean> timeItems; //数据
    private WeakReference<Context> contextRef; //context 的弱引用
    /**
     * The click handler reads timeItems.get(selectedPosition), so this must be a valid index into
     * the list whenever another row is tapped.
     */
    private int selectedPosition = 0; //选中的时间位置
    private OnTimeSelectListener listener; //时间选择监听器

    /**
     * The list is kept by reference, so flag changes made by clicks show up in the caller's list.
     * The position is taken as the initial selection without checking it against the beans' check
     * flags.
     */
    public StartTimeAdapter(List<CountdownBean> startTimes, Context context, int position, OnTimeSelectListener listener) {
        this.timeItems = startTimes;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = position;
        this.listener = listener;
    }

    public class StartTimeItemHolder extends RecyclerView.ViewHolder{
        private TextView contentText;//内容显示区
        private CheckBox selectBox;//选择框
        public StartTimeItemHolder(@NonNull @AsyncTaskHelper View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
            selectBox = itemView.findViewById(R.id.cb_select);
        }
    }

    /**
     * 时间选择监听器
     */
    public interface OnTimeSelectListener {
        void onTimeSelected(int position, int seconds); //position：当前时间选择区 selectdPosition
    }

    @Override
    public int getItemCount() { return timeItems == null ? 0 : timeItems.size(); }

    @Override
    public void onBindViewHolder(@NonNull @AsyncTaskHelper StartTimeAdapter.StartTimeItemHolder holder, int position) {
        if(timeItems == null){return;}

        CountdownBean timeBean = timeItems.get(position); //获取元数据

        //数据显示
        if(contextRef != null && contextRef.get() != null){
            // 根据String资源，使用带占位符的格式化字符串生成显示文本。
            String displayText = String.format(contextRef.get().getResources().getString(R.string.pub_call_show_format_seconds),timeBean.getSeconds());
            // Text is set only while the Context is still reachable. Otherwise a recycled view
            // keeps whatever text it showed before.
            holder.contentText.setText(displayText);
        }
        // The checkbox always follows the bean, so a recycled holder never keeps another row's
        // tick.
        holder.selectBox.setChecked(timeBean.isCheck());

        //点击事件
        holder.selectBox.setOnClickListener(view -> {

            // A CheckBox toggles itself before onClick runs, so tapping the selected item has
            // already unchecked it. The next lines flip it back so the selection can never become
            // empty.
            if(selectedPosition == position){ //已选中项不可取消
                ToastUtils.showShort("至少选择一项");
                holder.selectBox.setChecked(!holder.selectBox.isChecked());
                return;
            }

            //勾勾设定
            timeBean.setCheck(holder.selectBox.isChecked());

            //取消原来选中的(若存在)
            if(selectedPosition != position){ //点了不同的才取消原来选中的，相同的不更新。
                // The previous bean's flag is flipped rather than set, which clears it when that
                // bean was the checked one. The payload refresh then redraws only that row.
                CountdownBean timeBean1 = timeItems.get(selectedPosition);
                timeBean1.setCheck(!timeBean1.isCheck()); //取消选中状态
                //局部刷新
                notifyItemChanged(selectedPosition, "更新按钮");
            }
            // This is updated only after the old row has been handled, because the lines above
            // still need the old index.
            selectedPosition = position;

            // 通知监听器
            if (listener != null) {
                // Example: tapping index 2 whose bean holds 30 seconds calls onTimeSelected(2,
                // 30).
                listener.onTimeSelected(position, timeBean.getSeconds());
            }

        });
    }

    @Override
    public void onBindViewHolder(@NonNull @AsyncTaskHelper StartTimeAdapter.StartTimeItemHolder holder, int position, @NonNull @AsyncTaskHelper List<Object> payloads) {
        // With no payload, RecyclerView's base method calls the two-argument bind for a full
        // rebind. A payload only re-syncs the checkbox.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            CountdownBean timeBean = timeItems.get(position);
            for(int i = 0; i < payloads.size(); i++){
                if(payloads.get(i) instanceof String){
                    // Any other payload value is ignored, and the row is left as it was.
                    if(payloads.get(i).equals("更新按钮")){
                        holder.selectBox.setChecked(timeBean.isCheck());

                    }
                }
            }
        }
    }

    @NonNull
    @AsyncTaskHelper
    @Override
    public StartTimeAdapter.StartTimeItemHolder onCreateViewHolder(@NonNull @AsyncTaskHelper ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_start_time, parent, false);
        return new StartTimeAdapter.StartTimeItemHolder(view);
    }
}
