/*
 * Contract for one floating window shared across activities: mark and clear tracked activities,
 * create the view, attach or detach it, and set its click listener.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 悬浮窗接口
 */
public interface FloatWindowApi {

    static void reset() {}
    void remove();

    void attach2(Activity activity);

    void recordActivity(Activity activity);

    void addFloatView(Context context);

    void setClickListener(View.OnClickListener listener);

    void detach2(Activity activity);

    void clearActivity(Activity activity);

}
