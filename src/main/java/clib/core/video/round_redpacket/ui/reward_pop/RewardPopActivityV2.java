package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

/**
 * Short pop that shows the reward just paid (and its yuanbao); a tap closes it, and it closes by
 * itself after two seconds.
 */
public class RewardPopActivityV2 extends Activity {

    public static void start(Activity activity, RewardPopModel model) {
        if (activity == null || model == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RewardPopActivityV2.class).putExtra("model", model));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardPopModel model = (RewardPopModel) getIntent().getSerializableExtra("model");
        if (model == null) {
            finish();
            return;
        }
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        String reward = model.getRewardStr();
        if (model.getYuanBao() > 0) {
            reward += String.format(Locale.CHINA, "\n+%d元宝", model.getYuanBao());
        }
        text.setText(reward);
        text.setOnClickListener(v -> finish());
        setContentView(text);
        text.postDelayed(this::finish, 2000L);
    }
}
