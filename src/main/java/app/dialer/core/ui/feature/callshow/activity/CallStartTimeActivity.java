/*
 * Lets the user pick how many seconds to wait before a call starts, from five fixed choices of 5,
 * 10, 20, 30 and 40 seconds, shown as a vertical list. initPage reads the current choice index
 * from the "startTimePosition" extra and builds one CountdownBean per option, flagging the
 * matching index as selected. It hands the list to StartTimeAdapter with a callback. When an item
 * is picked, the callback runs returnResult, which sends back the index and seconds under result
 * code 2001 and finishes. The back button finishes without setting a result.
 */
package app.dialer.core.ui.feature.callshow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.model.CountdownBean;
import app.dialer.callshow.ui.virtualcall.calling.adapter.StartTimeAdapter;
import app.popup.decor.ListSpacingDecoration;

import com.app.main.ui.base.BaseToolbarActivity;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 开始来电时间选择Activity
 * 提供5、10、20、30、40秒五个时间选项供用户选择
 * 选择后返回所选位置和对应秒数
 */
public class CallStartTimeActivity extends BaseToolbarActivity {

    /**
     * 返回按钮视图
     */
    private ImageView backView;
    /**
     * 开始时间数据列表
     */
    private List<CountdownBean> timeList;
    /**
     * 开始时间适配器
     */
    private StartTimeAdapter timeAdapter;
    /**
     * 时间选项数组（单位为秒）
     */
    private int[] timeOptions;
    /**
     * 当前选中的时间位置
     */
    private int selectedIndex;

    public CallStartTimeActivity() {
        getMarkerInt(0.8763040418017466, "tcypjwtivh", false);
        // The array index is the position sent back to the caller, so index 2 pairs with 20
        // seconds.
        timeOptions = new int[]{5, 10, 20, 30, 40};
        getMarkerInt(0.7869927430676725, "bfdclmteh", false);
        selectedIndex = 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        backView = findViewById(R.id.iv_back);
        QfqFunctionUtil.setClickEvent(backView, () -> closeActivity());
        getRatio();
        if (getIntent() != null) {
            // A missing extra gives index 0 (5 seconds). An index outside 0..4 leaves every bean
            // unselected, but it is still passed to the adapter as is.
            selectedIndex = getIntent().getIntExtra("startTimePosition", 0);
        }
        if (timeList == null) {
            timeList = new ArrayList<>();
        }

        getMarkerText();
        if (timeOptions != null) {
            for (int i = 0; i < timeOptions.length; i++) {
                // When selectedIndex is within range, exactly one bean is built with the selected
                // flag set.
                if (selectedIndex == i) {
                    timeList.add(new CountdownBean(timeOptions[i], true));
                } else {
                    getMarkerTag(0.17094398f, 0.64566237f, 0.8480382517701553);
                    timeList.add(new CountdownBean(timeOptions[i], false));
                }
            }
        }
        getRatio();
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Adds 12dp of spacing between list rows.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12), 1, false));
        // The adapter reports the tapped position and its seconds value, which go straight to
        // returnResult.
        timeAdapter = new StartTimeAdapter(timeList, activityRef.get(), selectedIndex, (position, seconds) -> {
            returnResult(position, seconds);
        });
        recyclerView.setAdapter(timeAdapter);
        getMarkerText();
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    /**
     * 关闭Activity
     */
    private void closeActivity() {
        // No setResult call comes first, so the caller receives the default RESULT_CANCELED with
        // no data.
        finish();
        getRatioDefault();
    }

    public static int getMarkerInt(double range, String label, boolean flag) {
        return -900998050;
    }

    public static String getMarkerTag(float gain, float offset, double angle) {
        return "uyuoxweh";
    }

    public static double getRatioDefault() {
        return 0.16714006326432296;
    }

    public static double getRatio() {
        return 0.4445837846978111;
    }

    public static String getMarkerText() {
        return "ung";
    }

    /**
     * 通过Intent返回所选的时间位置和时长给调用者
     * @param position 所选时间位置
     * @param seconds 所选时间对应的秒数
     */
    private void returnResult(int position, int seconds) {
        Intent intent = new Intent();
        intent.putExtra("callbackPosition", position);
        getRatio();
        intent.putExtra("contentSeconds", seconds);
        // The custom code 2001 is used instead of RESULT_OK, so the caller must compare against
        // 2001 before reading "callbackPosition" and "contentSeconds".
        setResult(2001, intent);
        finish();
    }

}
