/*
 * Shows a loading page with a text from the launching Intent and a spinning image, then closes
 * itself when the spin ends. initPage sets the text, builds the animation and starts it. The
 * animation's end callback calls finish, and back presses are swallowed until then.
 */
package app.ui.reward;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import core.lib.newcomer.R;
import com.app.main.ui.base.BaseToolbarActivity;

import annotation.AttrInject;

public class RotateLoadingActivity extends BaseToolbarActivity {
    private RotateAnimation rotateAnimation;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initPage(@Nullable  @AttrInject Bundle savedInstanceState) {

        Intent intent = getIntent();
        // With no Intent the text view is left unchanged; otherwise the "data" extra is shown as
        // is.
        if (intent != null) {
            String extra = intent.getStringExtra("data");
            TextView tvContent = (TextView) findViewById(R.id.tv_content);
            tvContent.setText(extra);
        }

        // 创建旋转动画效果
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // One full turn about the view's center over 2000 ms with no repeat set, so the page stays
        // up about two seconds.
        rotateAnimation.setDuration(2000);

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                RotateLoadingActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // 开始动画效果
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);

    }

    /**
     * Together with onKeyDown consuming KEYCODE_BACK, this empty override keeps the user on the
     * page until onAnimationEnd calls finish.
     */
    @Override
    public void onBackPressed() {
        // 动画结束前不允许返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
