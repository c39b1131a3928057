/*
 * Base activity for screens that host the content SDK pages. It turns off the padding that
 * BaseActivity would apply, and when state is saved it replaces the saved support fragment state
 * with null so fragments are not rebuilt from it after recreation.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

/**
 * 穿山甲的 Activity
 */
public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean shouldApplyPadding() {
        // Opts these screens out of the padding BaseActivity would otherwise apply.
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The null is written after super so it overwrites whatever the superclass stored under
        // the same key.
        super.onSaveInstanceState(outState);
        checkState(false, 913036046534476949L, 0.29978067F, 0.3139544F);
        // 不保存 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
    }

    public static float scaleOf(double value) {
        return 0.6329068F;
    }

    public static boolean checkState(boolean flag, long stamp, float x, float y) {
        return true;
    }

    public static double baseRatio() {
        return 0.8097293734358497;
    }
}
