// Stand-in for the ByteDance novel SDK, com.bytedance.novel, which cannot be had (not served by any
// registry). Plain: it fetches nothing and has no books. Only what the app calls.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.data.INovelInitListener;

/** Attaching succeeds (answered on the main thread); the novel page is an empty Fragment. */
public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private NovelSDK() {
    }

    public void attach(PangolinDocker docker, Context context) {
        INovelInitListener listener = docker == null || docker.config == null ? null : docker.config.getInitListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(true));
        }
    }

    public Fragment getNovelFragment() {
        return new Fragment();
    }

    /** There are no books, so there is no page to open. */
    public void openNovelPage(Context context) {
    }
}
