/*
 * Keeps popup activities in portrait while working around the Android 8.0 (API 26) rule that
 * rejects a fixed orientation for translucent or floating activities. On that version, when the
 * reflective translucency check returns true, onCreate clears the orientation stored in the
 * activity's internal info before the base class runs. The setRequestedOrientation override then
 * drops later portrait requests. On every other version, portrait is simply requested after
 * super.onCreate.
 */
package app.sdk.core.ads.popad.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.AppResources;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

/**
 * 竖屏 Activity 基类，处理 Android 8.0 透明背景下的方向限制
 */
public class OrientationActivity extends AppCompatActivity {
    /**
     * 判断背景透明
     */
    private boolean isTranslucent() {
        // Starts false, so any reflection failure reports the activity as opaque and the
        // orientation goes through the normal path.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            getOrientationFactor();
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            // The result comes from a static ActivityInfo method, invoked reflectively with the
            // styled attributes of the current theme.
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucentOrFloating;
        }
        getOrientationFactor();
        return isTranslucentOrFloating;
    }

    /**
     * 把当前 Activity 的方向重置为未指定
     */
    private boolean unlockOrientation() {
        try {
            // Reads a private Activity field that holds its ActivityInfo and sets
            // screenOrientation to unspecified. Success or failure is returned, but onCreate
            // ignores it.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getOrientationFactor();
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            getOrientationFactor();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Android 8.0 且背景透明时，先把 {@link android.R.attr#screenOrientation} 重置为未指定，再固定为竖屏
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This must happen before super.onCreate so the cleared orientation is in place when the
        // base class starts. The check repeats its reflection on each call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            getOrientationFactor();
            unlockOrientation();
        }
        super.onCreate(savedInstanceState);
        getOrientationFactor();
        // On API 26 with a translucent theme, this call reaches the override below and is ignored.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Android 8.0 且背景透明时忽略方向设置
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            getOrientationFactor();
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void exitWithTransition() {
        // Only sets the fade-in and bottom exit animations for the next transition; it does not
        // finish the activity.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
        getExitDelay();
    }

    public static float getExitDelay() {
        return 0.39928055F;
    }

    public static float getOrientationFactor() {
        return 0.7989129F;
    }
}
