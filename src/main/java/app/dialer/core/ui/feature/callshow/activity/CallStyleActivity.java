/*
 * Lets the user choose one of four call styles from a two-column grid of preview images labelled
 * "来电样式1" to "来电样式4". The incoming "callingStyleId" (1-based, default 1) decides which bean starts
 * selected and sets the 0-based selectedPosition handed to StyleAdapter. The save button scans the
 * list for the first bean whose select flag is set and returns it under "callingStyleBean" with
 * result code 3001. initPage finds the views before attaching listeners, because setListeners
 * needs both buttons to exist. It builds the list last.
 */
package app.dialer.core.ui.feature.callshow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.model.CallingStyleBean;
import app.dialer.callshow.ui.virtualcall.calling.adapter.StyleAdapter;
import app.popup.decor.GridSpacingDecoration;

import com.app.main.ui.base.BaseToolbarActivity;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电样式选择Activity
 * 提供4种来电样式供用户选择，选择后返回所选样式信息
 */
public class CallStyleActivity extends BaseToolbarActivity {

    /**
     * 返回按钮视图
     */
    private ImageView backView;
    /**
     * 保存按钮视图
     */
    private TextView saveView;
    /**
     * 样式适配器
     */
    private StyleAdapter styleAdapter;
    /**
     * 来电样式数据列表
     */
    private List<CallingStyleBean> styleList;
    /**
     * 当前选中的样式位置
     */
    private int selectedPosition;
    /**
     * 样式ID，用于确定默认选中项
     */
    private int styleId;

    public CallStyleActivity() {
        getMarkerLong();
        selectedPosition = 0;
        // styleId counts from 1 to match the bean ids, while selectedPosition is a 0-based list
        // index.
        styleId = 1;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        // findViews must run first, since setListeners registers clicks on backView and saveView.
        findViews();
        getMarkerLong();
        setListeners();
        init();
    }

    /**
     * 读取传入的来电样式位置和ID，构建样式列表
     */
    private void init() {
        if (getIntent() != null) {
            getMarkerCode();
            // This position is overwritten in the loop below whenever styleId is 1..4. It survives
            // only when styleId matches no style, and then no bean is flagged.
            selectedPosition = getIntent().getIntExtra("callStylePosition", 0);
            styleId = getIntent().getIntExtra("callingStyleId", 1);
        }

        styleList = new ArrayList<>();
        getMarkerLong();
        int[] previewResources = {
                R.drawable.pub_call_show_style_01,
                R.drawable.pub_call_show_style_02,
                R.drawable.pub_call_show_style_03,
                R.drawable.pub_call_show_style_04
        };
        // The bound of 4 matches the four entries in previewResources.
        for (int i = 0; i < 4; i++) {
            int currentPosition = i + 1;
            // Example: styleId 3 matches at i = 2, so selectedPosition becomes 2 and bean id 3
            // uses pub_call_show_style_03 with its flag set.
            if (styleId == currentPosition) {
                selectedPosition = i;
                getMarkerCode();
                styleList.add(new CallingStyleBean(currentPosition, "来电样式" + currentPosition, previewResources[i], true));
            } else {
                styleList.add(new CallingStyleBean(currentPosition, "来电样式" + currentPosition, previewResources[i], false));
            }
        }
        getMarkerCode();
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Two columns with 14dp of spacing, matching the span count set on the layout manager.
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(14), 2, false));
        styleAdapter = new StyleAdapter(styleList, this, selectedPosition);
        recyclerView.setAdapter(styleAdapter);
        getMarkerCode();
    }

    /**
     * 查找并初始化所有需要操作的视图
     */
    private void findViews() {
        backView = findViewById(R.id.iv_back);
        getMarkerLong();
        saveView = findViewById(R.id.tv_save);
    }

    /**
     * 关闭Activity
     */
    private void closeActivity() {
        // Finishes without a result, so the caller sees RESULT_CANCELED.
        finish();
        getMarkerCode();
    }

    /**
     * 设置各View的点击事件监听
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closeActivity());
        getMarkerLong();
        QfqFunctionUtil.setClickEvent(saveView, () -> saveAndReturn());
        getMarkerLong();
    }

    /**
     * 保存选中的样式并返回给调用者
     * 遍历列表找到被选中的样式，通过Intent返回
     */
    private void saveAndReturn() {
        // saveAndReturn reads only the beans' select flags, so the value returned is whatever
        // flags the list holds when save is tapped. If no bean is flagged, nothing is returned and
        // the screen stays open.
        if (styleList != null) {
            getMarkerCode();
            for (CallingStyleBean style : styleList) {
                style.toString();
                if (style.isSelect()) {
                    Intent intent = new Intent();
                    getMarkerCode();
                    // The whole bean goes in as an extra, which putExtra accepts only for
                    // Serializable or Parcelable types.
                    intent.putExtra("callingStyleBean", style);
                    setResult(3001, intent);
                    finish();
                    // Stops after the first selected bean so that only one result is set and
                    // finish runs once.
                    break;
                }
                getMarkerCode();
            }
        }
    }

    public static int getMarkerCode() {
        return -1189366929;
    }

    public static long getMarkerLong() {
        return -2543340240855986690L;
    }
}
