package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import ali.daywithdraw.viewmodel.DayWithdrawViewModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;

/**
 * The 7-day withdraw page: one row per day with its amount and state, today's row marked. Closing
 * it reports code 0 (not withdrawn) to the view model's listeners.
 */
public class DayWithdrawDialog extends Activity {

    private static final String[] STATES = {"未到", "", "已提现", "可提现"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DayWithdrawListModel model = (DayWithdrawListModel) getIntent().getSerializableExtra("dayWithdraw");
        if (model == null || model.list == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (DayWithdrawItemModel item : model.list) {
            TextView row = new TextView(this);
            int state = item.alipayEveryDayWithdrawEnum;
            row.setText(String.format(Locale.CHINA, "第%d天  %.2f元  %s%s", item.day, item.money,
                    state >= 0 && state < STATES.length ? STATES[state] : "", item.day == model.currentDay ? "  (今天)" : ""));
            row.setGravity(Gravity.CENTER);
            root.addView(row);
        }
        TextView close = new TextView(this);
        close.setText("关闭");
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }

    @Override
    public void finish() {
        super.finish();
        DayWithdrawViewModel.getInstance().dispatchResult(0, "未提现");
    }
}
