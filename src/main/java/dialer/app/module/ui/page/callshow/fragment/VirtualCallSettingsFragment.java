/*
 * Collects settings for a simulated incoming call (delay, style, caller name, number, ring and
 * vibration switches) and, after the chosen delay, opens IncomingCallActivity with them as extras.
 * Delay and style come back from CallStartTimeActivity and CallStyleActivity through
 * startActivityForResult, under request codes 2000 and 3000. Name and number come from a
 * CallNumberInputDialog. Tapping the start text queues one Runnable in pendingTasks and posts it
 * to a main-looper handler; the list stays non-empty until the task runs, which blocks a second
 * schedule meanwhile. The ringtone is taken from RingtoneSelectFragment's static currentRingtone.
 */
package dialer.app.module.ui.page.callshow.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.model.CallingStyleBean;
import app.ui.model.BellBean;
import app.dialer.core.ui.feature.callshow.dialog.CallNumberInputDialog;
import app.dialer.core.ui.feature.callshow.activity.CallStyleActivity;
import app.dialer.core.ui.feature.callshow.activity.IncomingCallActivity;
import app.dialer.core.ui.feature.callshow.activity.CallStartTimeActivity;

import com.app.main.ui.base.BaseFragment;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallSettingsFragment extends BaseFragment {

    /**
     * Delay in seconds before the call screen opens; it stays 5 until CallStartTimeActivity
     * returns another value. startTimePosition is that activity's index, sent back to it when it
     * is reopened.
     */
    private int contentSeconds = 5;
    private int startTimePosition = 0;

    /**
     * Null until a style is returned; while null, IncomingCallActivity gets the default style
     * drawable and CallStyleActivity gets id 1.
     */
    private CallingStyleBean selectedStyle;
    private CallNumberInputDialog callPersonDialog;

    private LinearLayout startTimeLayout;
    private LinearLayout styleLayout;
    private LinearLayout personLayout;
    private LinearLayout numberLayout;
    private LinearLayout vibrationLayout;
    private LinearLayout bellLayout;

    private TextView simulateText;
    private TextView startTimeText;
    private TextView styleText;
    private TextView personText;
    private TextView numberText;
    private CheckBox vibrationCheckBox;
    private CheckBox bellCheckBox;

    /**
     * Holds at most one queued simulation; its emptiness is the guard that allows scheduling.
     */
    private List<Runnable> pendingTasks;

    public VirtualCallSettingsFragment() {
        // Required empty public constructor
    }

    private void findViews() {
        startTimeLayout = (LinearLayout) findViewById(R.id.ll_start_time);
        styleLayout = (LinearLayout) findViewById(R.id.ll_style);
        personLayout = (LinearLayout) findViewById(R.id.ll_person);
        numberLayout = (LinearLayout) findViewById(R.id.ll_number);
        vibrationLayout = (LinearLayout) findViewById(R.id.ll_vibration);
        bellLayout = (LinearLayout) findViewById(R.id.ll_bell);

        // text view
        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        styleText = (TextView) findViewById(R.id.tv_style);
        personText = (TextView) findViewById(R.id.tv_person);
        numberText = (TextView) findViewById(R.id.tv_number);

        // checkbox
        vibrationCheckBox = (CheckBox) findViewById(R.id.cb_vibration);
        bellCheckBox = (CheckBox) findViewById(R.id.cb_bell);

        // tv
        simulateText = (TextView) findViewById(R.id.tv_begin_to_simulate);
    }

    private void bindClickListeners() {
        // 点击设置内容时长
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> {
            openStartTimePicker();
        });
        // 选择样式
        QfqFunctionUtil.setClickEvent(styleLayout, () -> {
            openStyleSelector();
        });
        // 设置人物
        QfqFunctionUtil.setClickEvent(personLayout, () -> {
            openPersonDialog();
        });
        // 设置号码
        QfqFunctionUtil.setClickEvent(this.numberLayout, () -> {
            openNumberDialog();
        });
        // 开始模拟
        QfqFunctionUtil.setClickEvent(simulateText, () -> {
            startSimulation();
        });
    }

    /**
     * 设置内容时长时间
     */
    private void openStartTimePicker() {
        Intent intent = new Intent(getContext(), CallStartTimeActivity.class);
        intent.putExtra("startTimePosition", startTimePosition);
        // The result arrives in onActivityResult under request code 2000 with result code 2001.
        startActivityForResult(intent, 2000);
    }


    /**
     * @return 返回被创建好了的，可以直接显示的对象
     */
    public static VirtualCallSettingsFragment newInstance() {
        Bundle bundle = new Bundle();
        VirtualCallSettingsFragment fragment = new VirtualCallSettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshStartTimeText() {
        // 更新显示
        startTimeText.setText(
                String.format(
                        getResources().getString(R.string.pub_call_show_format_seconds),
                        contentSeconds
                )
        );
    }

    private void startSimulation() {
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        }
        // A non-empty list means a simulation is already waiting, so a second tap only shows a
        // toast.
        if (pendingTasks.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Runs after the delay, so name, number, style and both checkboxes are read when
                // it fires, not when it was scheduled.
                Intent intent = new Intent(getContext(), IncomingCallActivity.class);
                // Falls back to the first bundled ringtone when RingtoneSelectFragment has never
                // set currentRingtone.
                if (RingtoneSelectFragment.currentRingtone == null) {
                    RingtoneSelectFragment.currentRingtone = new BellBean("pub_call_show_beep_beep_beep_alarm", R.raw.pub_call_show_beep_beep_beep_alarm);
                }
                intent.putExtra("bellResId", RingtoneSelectFragment.currentRingtone.getResId());
                intent.putExtra("name", personText.getText().toString().trim());
                intent.putExtra("number", numberText.getText().toString().trim());
                intent.putExtra("styleBgId", selectedStyle == null ? R.drawable.pub_call_show_style_01 : selectedStyle.getResourceId());
                intent.putExtra("isOpenBell", bellCheckBox.isChecked());
                intent.putExtra("isOpenVibration", vibrationCheckBox.isChecked());
                startActivity(intent);
                // Clearing after launch lets the next tap schedule again.
                if (pendingTasks != null) {
                    pendingTasks.clear();
                }
            }
        };
        pendingTasks.add(task);
        scheduleSimulation(contentSeconds);
    }

    private void scheduleSimulation(long time) {
        // Created lazily on the main looper, so the task and its UI work run on the main thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (pendingTasks != null && pendingTasks.size() > 0) {
            // The delay is in seconds, so the default of 5 posts the first queued task 5000 ms
            // later; nothing is posted when the list is empty.
            handler.postDelayed(pendingTasks.get(0), time * 1000);
            ToastUtils.showShort("设置成功");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        bindClickListeners();
        // Shows the default delay before any result comes back.
        refreshStartTimeText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrInject Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request is accepted only with its matching result code; any other code leaves the
        // settings unchanged.
        if (requestCode == 2000 && resultCode == 2001) {
            if (data != null) {
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                // Defaults of 0 and 5 apply when the returned intent lacks an extra.
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                // 更新显示
                startTimeText.setText(
                        String.format(
                                getResources().getString(R.string.pub_call_show_format_seconds),
                                contentSeconds
                        )
                );
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            if (data != null && data.getSerializableExtra("callingStyleBean") != null) {
                // The extra is read again and cast only if it is a CallingStyleBean, so other
                // serializable values are ignored.
                if (data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean) {
                    selectedStyle = (CallingStyleBean) data.getSerializableExtra("callingStyleBean");
                    styleText.setText(selectedStyle.getName() + "");
                }
            }
        }
    }

    /**
     * 设置人物
     */
    private void openPersonDialog() {
        showInputDialog(1);
    }

    /**
     * 设置号码
     */
    private void openNumberDialog() {
        showInputDialog(2);
    }

    /**
     * 选择样式
     */
    private void openStyleSelector() {
        Intent intent = new Intent(getContext(), CallStyleActivity.class);
        // Passes the current style id so the picker can mark it; the choice returns under request
        // code 3000 with result code 3001.
        intent.putExtra("callingStyleId", (selectedStyle == null ? 1 : selectedStyle.getId()));
        startActivityForResult(intent, 3000);
    }

    /**
     * 打开输入人物或号码的dialog
     *
     * @param inputType 1:人物 2:号码
     */
    private void showInputDialog(int inputType) {
        // A new dialog is built for each tap and prefilled with the field's current text. The
        // listener's own inputType argument, not the method's, picks which field to update, and
        // empty input keeps the old text.
        CallNumberInputDialog callPersonDialog = new CallNumberInputDialog();
        callPersonDialog.setOnInputListener(new CallNumberInputDialog.OnInputListener() {
            @Override
            public void onInputConfirmed(int inputType, String input) {
                if (inputType == 1) {
                    // 设置人物
                    if (!StringUtils.isEmpty(input)) {
                        personText.setText(input);
                    }
                } else if (inputType == 2) {
                    // 设置号码
                    if (!StringUtils.isEmpty(input)) {
                        numberText.setText(input);
                    }
                }
            }
        });

        String content = null;
        if (inputType == 1) {
            content = personText.getText().toString();
        } else if (inputType == 2) {
            content = numberText.getText().toString();
        }
        // Showing is skipped once the child fragment manager is destroyed, so no transaction is
        // attempted after the host is torn down.
        if (!callPersonDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            callPersonDialog.showCallInput(getChildFragmentManager(), "callPersonDialogFragment", inputType, content);
        }
    }
}
