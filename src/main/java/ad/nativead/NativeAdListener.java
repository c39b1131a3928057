package ad.nativead;

import java.util.List;

import ad.event.AdEvent;

/**
 * 原生广告listener
 */
public interface NativeAdListener {

    // 广告加载完成
    void onADLoaded(List<ByteTextHelper> ads);

    // 广告点击回调
    void onADClicked(AdEvent type);

    // 广告展示回调
    void onADShown(ByteTextHelper ad);

    // 广告曝光回调
    void onADExposed(ByteTextHelper ad);
}
