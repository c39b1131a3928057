/*
 * Creates a named View bound to an AnimUtil and receives create, start and stop callbacks.
 */
package app.ui;

import android.view.View;

import app.ad.anim.AnimUtil;

public interface ViewFactory {

    /**
     * 创建视图
     */
    View createView(String name, AnimUtil animUtil);

    void onCreate();

    void onStart();

    void onStop();
}
