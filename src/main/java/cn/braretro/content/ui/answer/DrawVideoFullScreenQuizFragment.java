/*
 * Full-screen short video fragment in quiz mode, where each video page shows a two-button quiz
 * overlay. onCreateView reads arguments for the hide flags, quiz mode and question title.
 * createDrawParams passes those fields, plus the listener from getQuizListener, to the draw
 * widget. The listener binds options to buttons and records the page position from onPageChange.
 * On a click it shows a toast, colours the chosen button, reports the answer index and moves the
 * widget one page on from the recorded position.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 短视频页面
 *
 */
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * These defaults hold when there are no arguments or a key is missing.
     */
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    private int quizMode = 1;

    /**
     * Set only by onPageChange; onAnswerClick moves to this value plus one.
     */
    public int currentPage;       // 當前在第幾頁
    public String questionTitle;  // 問題

    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }
    
    /**
     * onCreateView here reads neither of these keys, so a fragment built this way keeps the
     * default flags, quiz mode and title.
     */
    public static DrawVideoFullScreenQuizFragment newInstanceWithArgs(int titleTopMargin, int adOffset) {
        Bundle args = new Bundle();
        args.putInt("title_top_margin", titleTopMargin);
        args.putInt("ad_offset", adOffset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        Bundle args = getArguments();

        // 解析外部参数
        if (args != null) {
            hideFollow = args.getBoolean("is_hide_follow", true);
            hideChannelName = args.getBoolean("is_hide_channel_name", true);
            quizMode = args.getInt("quiz_mode", 1);
            // getString falls back to the default title when the key is absent or holds null, so
            // after onCreateView questionTitle is never null.
            questionTitle = args.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";  // 預設值
        }

    }

    /**
     * 控制是否可以處理回退鍵
     */
    public boolean canHandleBackPress() {
        // True only when a widget exists and its canBackPress returns true; a missing widget gives
        // false.
        if (drawWidget != null && !drawWidget.canBackPress()) {
            return false;
        }
        return drawWidget != null;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(getQuizListener());
    }

    public IDPDrawListener getQuizListener() {
        return new IDPDrawListener() {
            @Override
            public int getQuizLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onQuizBindData(View rootView, List<String> options, int answerIndex, int selectedIndex,
                    IDPQuizHandler handler, Map<String, Object> params) {
                super.onQuizBindData(rootView, options, answerIndex, selectedIndex, handler, params);

                // 赋值主下面 tag 标签
                {
                    // Only two buttons exist. Options past index 1 are never shown, and a missing
                    // option gets empty text.
                    Button buttonA = rootView.findViewById(R.id.btn_quiz_option0);
                    Button buttonB = rootView.findViewById(R.id.btn_quiz_option1);
                    List<Button> buttonList = new ArrayList<>();
                    buttonList.add(buttonA);
                    buttonList.add(buttonB);

                    // 顯示字幕標簽
                    TextView tvCap = rootView.findViewById(R.id.tv_cap);
                    if (tvCap != null) {
                        // The value is cast to Integer. A value of 1 shows the subtitled label,
                        // any other integer the unsubtitled one, and an absent key clears the
                        // text.
                        Object cap = params.get("is_cap");
                        if (cap != null) {
                            tvCap.setText(((Integer) cap) == 1 ? "#有字幕 " : "#无字幕 ");
                        } else {
                            tvCap.setText("");
                        }
                    }

                    // 顯示問題標題（如果有傳入的話）
                    TextView tvTitle = rootView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        tvTitle.setText(questionTitle);  // 顯示傳入的問題
                    }

                    for (int i = 0; i < buttonList.size(); i += 1) {
                        boolean rightAnswer = answerIndex == i;
                        // With answerIndex 1, button A gets the error selector and button B the ok
                        // selector.
                        int backgroundResId = rightAnswer ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;

                        Button button = buttonList.get(i);
                        button.setText(options.size() > i ? options.get(i) : "");
                        // Each bind resets both buttons to default first. Only the button matching
                        // selectedIndex then shows its result colour, and a value such as -1
                        // leaves both plain.
                        button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                        final int index = i;
                        // The lambda captures this button's own rightAnswer, background and index.
                        button.setOnClickListener(v -> onAnswerClick(rightAnswer, rootView, buttonList, button,
                                backgroundResId, handler, index, v));

                        if (selectedIndex == i) {
                            button.setBackgroundResource(backgroundResId);
                        }
                    }
                }


            }

            // Shows a toast for right or wrong, resets every button to default, marks the clicked
            // one, reports the index to the handler, then advances a page.
            private void onAnswerClick(boolean rightAnswer, View rootView, List<Button> buttonList, Button clickButton, int backgroundResId, IDPQuizHandler handler, int index, View view) {
                if (rightAnswer) {
                    Toast.makeText(rootView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(rootView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }

                // 設置 button 背景顏色
                for (Button button : buttonList) {
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                clickButton.setBackgroundResource(backgroundResId);
                handler.reportResult(index);
                
                // 滑动到下一页 - 自动滑动到下一个视频
                if (drawWidget != null) {
                    // If no page change has been seen yet, currentPage is 0, so this moves to page
                    // 1.
                    drawWidget.setCurrentPage(currentPage + 1);
                }
            }

            @Override
            public void onDPRequestFail(int errorCode, String message, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(errorCode, message, extraInfo);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
            }

            // Only the position is kept; dramaId is ignored.
            @Override
            public void onPageChange(int position, String dramaId) {
                // 記錄當前在第幾頁
                currentPage = position;
            }

        };
    }
}
