// Stand-in for the GDT (Youlianghui) native video callbacks.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADMediaListener {

    void onVideoInit();

    void onVideoLoading();

    void onVideoLoaded(int videoDuration);

    void onVideoReady();

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoStop();

    void onVideoClicked();

    void onVideoError(AdError error);

    void onVideoCompleted();
}
