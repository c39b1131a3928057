package ad;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * 内容 SDK（短剧、资讯等）信息流内广告的监听，交给内容组件的 adListener。
 */
public class AdCallback extends IDPAdListener {
}
