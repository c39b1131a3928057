/*
 * Shows the call-show entries for one label. start() packs the label id, name and show type into
 * an Intent, and initPage reads them back. If the id or the show type is missing, the screen
 * closes at once; otherwise it sets the title text and adds a CallShowListFragment built from the
 * id and show type. The back button finishes the activity.
 */
package callshow.app.dialer.ui.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.dialer.core.ui.callshow.fragment.CallShowListFragment;

import com.app.main.ui.base.BaseToolbarActivity;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GroupByLabelActivity extends BaseToolbarActivity {

    private int labelId;
    private String labelName;
    private int showType;

    private ImageView backButton;
    private TextView labelText;
    private FrameLayout container;

    public GroupByLabelActivity() {
        super();
       // -1 is the "no label" value that initPage checks for, and it is also the default used when
       // the extra is absent.
       this.labelId = -1;
    }

    private void init() {
        // A null or empty name leaves the title text that the layout defines.
        if (!StringUtils.isEmpty(labelName)) {
            labelText.setText(labelName);
        }

        CallShowListFragment fragment = CallShowListFragment.newInstance(labelId, showType);
        // The last argument false adds the fragment as visible rather than hidden.
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        labelText = findViewById(R.id.tv_label);
        container = findViewById(R.id.container);
    }

    /**
     * The extra keys must match those read in initPage. Passing -1 as labelId or showType makes
     * the opened screen finish straight away.
     */
    public static void start(Context context, int labelId, String labelName, int showType) {
        Intent intent = new Intent(context, GroupByLabelActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        // labelName may stay null here; init copes with that by skipping the title.
        if (getIntent() != null) {
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
            showType = getIntent().getIntExtra("showType", -1);
        }

        // Example: start(ctx, 5, "x", -1) gives showType -1, so the activity finishes before any
        // view is bound or any fragment is added.
        if (labelId == -1 || showType == -1) {
            finish();
            return;
        }

        bindViews();
        setListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        // A fixed status bar color, parsed from a hex string on each call.
        return Color.parseColor("#5B4AEC");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_dialer_show_group_by_label;
    }
}
