/*
 * Shows the text passed in the "data" extra over a background that turns once, through 360 degrees
 * around its centre, over 2 seconds, and closes itself when that single turn ends. onDestroy
 * cancels the animation if it is still running.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward.sdk.AppResources;

import app.util.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity {

  private RotateAnimation rotateAnimation;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    super.onCreate(savedInstanceState);
    setContentView(AppResources.layout.activit_video_reward);
    Intent intent = getIntent();
    if (intent != null) {
      // A missing "data" extra leaves the text view empty.
      String content = intent.getStringExtra("data");
      ((TextView) findViewById(AppResources.id.tv_content)).setText(content);
    }
    rotateAnimation = new RotateAnimation(
        0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    rotateAnimation.setDuration(2000);
    rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // No repeat count is set, so the animation plays once and the screen closes 2 s after it
        // starts.
        finish();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    findViewById(AppResources.id.iv_anim_bg).startAnimation(rotateAnimation);
  }

  @Override
  public void onDestroy() {
    if (rotateAnimation != null) {
      // Stops the rotation when the activity is destroyed before the 2 s turn completes.
      rotateAnimation.cancel();
    }
    super.onDestroy();
  }
}
