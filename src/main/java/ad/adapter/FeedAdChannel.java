/*
 * Serves feed ads from the ad SDK into a caller-supplied container, in one of two modes chosen by
 * the source's render type. Type 0 loads a self-rendered ad that is inflated into one of three
 * layouts and bound here. Type 1 loads a template ad whose handling passes to
 * ExpressAdLoadListener and its helper listeners. loadBanner must run first, because it creates
 * the SDK loader that both modes reuse and rebuilds the report before sending the request. The
 * template ad is kept in expressAd, shared with those listeners through getters, and is the only
 * object destroy releases.
 */
package ad.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ads.api.AdContainer;
import codec.StringDecoder;
import com.feed.app.R;
import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;
import ad.core.LockedHandler;
import app.ads.AdSdkManager;
import app.util2.DisplayUtils;
import app.ad.select.ImageLoader;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed型信息流广告实现类（穿山甲SDK）
 */
public class FeedAdChannel extends AdController implements AdContainer {
    // 穿山甲SDK相关对象
    private TTAdNative adNative;// 广告加载器
    /**
     * Replaced by the first ad of every successful self-rendered load, then bound to the inflated
     * view; destroy does not release it.
     */
    private TTFeedAd feedAd;// Feed广告数据
    /**
     * Set by ExpressAdLoadListener after a template load and read back by it and the other
     * listeners through getExpressAd; destroy releases it when non-null.
     */
    private TTNativeExpressAd expressAd;// 模板渲染广告数据
    /**
     * Created once in the constructor, so it is non-null for the object's whole life;
     * ExpressInteractionListener posts delayed show tasks to it.
     */
    private LockedHandler delayedExecutor;// 延迟广告展现任务执行器

    // Feed广告展现样式
    private static final int IMAGE_MODE_LARGE_PIC = 2;//使用大图样式展现
    /**
     * Both this mode and IMAGE_MODE_LARGE_PIC lead to the same large-picture layout; any mode
     * outside 2 to 5 produces no view and an error callback.
     */
    private static final int IMAGE_MODE_LARGE_PIC_ALT = 3;//使用大图样式展现
    private static final int IMAGE_MODE_GROUP_PIC = 4;//三图（三个横向排列的图）
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;//大视频

    /**===========================================================
     * Feed广告类
     *===========================================================
     */
    public FeedAdChannel(AdRequest info, AdRequestInfo sou, Activity act) {
        super(info, sou, act, false);
        stepTrace(2517231009989186166L, 0.7694556516330637);

        // 初始化延迟处理
        delayedExecutor = new LockedHandler();
        stepTrace(5582486179578611629L, 0.4531931066124876);
    }
    public LockedHandler getDelayedExecutor() {
        return delayedExecutor;
    }
    public TTNativeExpressAd getExpressAd() {
        return expressAd;
    }
    /**
     * Called from ExpressAdLoadListener with the first ad of a template load, overwriting any
     * earlier value.
     */
    public void setExpressAd(TTNativeExpressAd ad) {
        expressAd = ad;
    }

    /**
     * Checks that the SDK is available, prepares the loader and report, then dispatches by render
     * type. A render type other than 0 or 1 sends no request, and the listener gets no callback at
     * all.
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull AdEventListener listener) {
        // 广告SDK没有初始化时直接回调外部
        if (AdSdkManager.getInstance().getTtAdManager()==null) {
            stepMark(-852908040, 0.75125766F);
            // Without the SDK manager nothing can be loaded, so the caller gets error 2000 at once
            // and no report is built.
            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // adNative is created from the activity only on the first call and reused afterwards, so
        // both load paths can rely on it being set.
        stepTrace(7491377595118227633L, 0.8392863686236135);

        // 获取或创建广告数据加载器
        if (adNative==null) adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        stepMark(-892242629, 0.91336745F);

        // 初始化ReportBuilder
        report = AdReportBuilder.create(adInfo, 0, getSource());

        // 根据渲染类型进行广告请求
        if (getSource().getRenderType()==0) {//自渲染
            // Self-rendered path: the SDK returns ad data and this class builds and binds the
            // views itself.
            loadFeedAd(container, listener);
        } else {
            stepMark(-1565188333, 0.9123293F);
            if (getSource().getRenderType()==1) {//模板渲染
                // Template path: the SDK renders the view, and ExpressAdLoadListener takes over
                // the result.
                loadExpressAd(container, listener);
            }
        }
        stepTrace(-8564136867559380414L, 0.5431627331145459);
    }
    /**
     * Requests one self-rendered ad. The anonymous listener inflates the layout that matches the
     * ad's image mode, fills it, adds it to the container and binds clicks via bindNativeAd. It
     * depends on adNative having been set by loadBanner.
     */
    private void loadFeedAd(ViewGroup container, AdEventListener listener) {
        // 生成广告类型
        AdSlot adSlot = buildAdSlot(adInfo, getSource().getAdId());

        // 进行广告请求
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            // Unlike the template path, the SDK's own code and message reach the outer listener
            // unchanged.
            @Override
            public void onError(int code, String msg) {
                // 上报渠道广告请求失败
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);

                // 回调外部
                listener.onError(code, msg);
                stepCheck(0.59699583F);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list counts as no fill and goes to the else branch, which
                // reports it and sends error 2000.
                if (list!=null&&list.size()>0) {
                    stepCheck(0.02109301F);
                    //使用第一条广告
                    feedAd = list.get(0);
                    View adView;
                    int imageMode = feedAd.getImageMode();
                    // Modes 2 and 3 use the large-picture layout, 5 the video layout and 4 the
                    // three-picture layout, and anything else ends in error 2000. Each case adds
                    // its inflated root to the container and sets adView for binding.
                    switch (imageMode) {
                        case IMAGE_MODE_LARGE_PIC: case IMAGE_MODE_LARGE_PIC_ALT://大图广告
                            stepCheck(0.7968271F);
                            // Inflated with a null parent, so the root gets layout params only
                            // when added to the container; the child views keep params from the
                            // layout, which applyAspectRatio needs.
                            View bigPictureView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            TextView largeTitlePic = (TextView) bigPictureView.findViewById(R.id.tv_listitem_ad_title);
                            TextView largeDescPic = (TextView) bigPictureView.findViewById(R.id.tv_listitem_ad_desc);
                            stepCheck(0.31132013F);
                            ImageView largeAdLogoPic = (ImageView) bigPictureView.findViewById(R.id.adDefaultIcon);
                            ImageView largePicture = (ImageView) bigPictureView.findViewById(R.id.iv_listitem_image);
                            applyAspectRatio(largePicture);
                            container.addView(bigPictureView);
                            stepCheck(0.1762954F);

                            largeTitlePic.setText(feedAd.getTitle());
                            largeDescPic.setText(feedAd.getDescription());
                            largeAdLogoPic.setImageBitmap(feedAd.getAdLogo());

                            // Only the first image is shown, and only when it is non-null and
                            // valid; otherwise the picture stays empty while title, description
                            // and logo are still set.
                            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                                stepCheck(0.8239373F);
                                TTImage image = feedAd.getImageList().get(0);
                                if (image != null && image.isValid()) {
                                    ImageLoader.load(getActivity(), largePicture, image.getImageUrl());
                                }
                            }
                            stepCheck(0.57702893F);
                            adView = bigPictureView;
                            break;
                        // In this case the video frame is sized to the ad width, and the SDK's
                        // video view is placed inside it further down.
                        case IMAGE_MODE_LARGE_VIDEO://视频广告
                            View bigVideoView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            stepCheck(0.95913273F);
                            TextView largeTitleVideo = (TextView) bigVideoView.findViewById(R.id.tv_listitem_ad_title);
                            TextView largeDescVideo = (TextView) bigVideoView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView largeAdLogoVideo = (ImageView) bigVideoView.findViewById(R.id.adDefaultIcon);
                            FrameLayout largeVideoContainer = (FrameLayout) bigVideoView.findViewById(R.id.iv_listitem_video);
                            stepCheck(0.6655542F);
                            applyAspectRatio(largeVideoContainer);
                            container.addView(bigVideoView);

                            largeTitleVideo.setText(feedAd.getTitle());
                            largeDescVideo.setText(feedAd.getDescription());
                            largeAdLogoVideo.setImageBitmap(feedAd.getAdLogo());
                            stepCheck(0.5864313F);
                            // Each video lifecycle event is reported through the channel, but none
                            // is forwarded to the outer listener, and progress updates are
                            // ignored.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                    stepPlay(false, 0.28553212F, 2149325705833549753L);
                                }
                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                    stepPlay(true, 0.1309703F, -7709796074452413113L);
                                }
                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                    stepState(true, 710778478, 1434613391);
                                }
                                @Override
                                public void onVideoAdPaused(TTFeedAd ad) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                    stepState(true, -681779610, -1334283139);
                                }
                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                    stepState(false, -2062077936, 677312079);
                                }
                                @Override
                                public void onProgressUpdate(long l, long l1) {}

                                public static float stepState(boolean z, int i, int i1) {
                                    return 0.7043102F;
                                }

                                public static double stepPlay(boolean z, float f, long l) {
                                    return 0.06115192040463302;
                                }
                            });
                            stepCheck(0.06043333F);
                            View videoView = feedAd.getAdView();
                            // The SDK's video view is attached only if it exists and has no
                            // parent, since adding a view that already has a parent throws
                            // IllegalStateException; when skipped, the frame stays empty.
                            if (videoView != null && videoView.getParent() == null) {
                                largeVideoContainer.removeAllViews();
                                stepCheck(0.9771158F);
                                largeVideoContainer.addView(videoView);
                            }

                            adView = bigVideoView;
                            break;
                        case IMAGE_MODE_GROUP_PIC://3图广告
                            stepCheck(0.33930713F);
                            View groupPictureView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            container.addView(groupPictureView);
                            TextView title = (TextView) groupPictureView.findViewById(R.id.tv_listitem_ad_title);
                            TextView desc = (TextView) groupPictureView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView iv1 = (ImageView) groupPictureView.findViewById(R.id.iv_listitem_image1);
                            ImageView iv2 = (ImageView) groupPictureView.findViewById(R.id.iv_listitem_image2);
                            stepCheck(0.87014025F);
                            ImageView iv3 = (ImageView) groupPictureView.findViewById(R.id.iv_listitem_image3);
                            ImageView adLogo = (ImageView)groupPictureView.findViewById(R.id.adDefaultIcon);
                            LinearLayout imageContainer = (LinearLayout) groupPictureView.findViewById(R.id.layout_image_group);

                            title.setText(feedAd.getTitle());
                            desc.setText(feedAd.getDescription());
                            stepCheck(0.57784325F);
                            adLogo.setImageBitmap(feedAd.getAdLogo());

                            // The three slots need at least three images; with fewer, all three
                            // stay empty. Each of the first three is loaded only if non-null and
                            // valid, so one bad image leaves only its own slot empty.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                TTImage image1 = feedAd.getImageList().get(0);
                                TTImage image2 = feedAd.getImageList().get(1);
                                stepCheck(0.44592565F);
                                TTImage image3 = feedAd.getImageList().get(2);
                                if (image1 != null && image1.isValid()) {
                                    ImageLoader.load(getActivity(), iv1, image1.getImageUrl());
                                }
                                stepCheck(0.6693209F);
                                if (image2 != null && image2.isValid()) {
                                    ImageLoader.load(getActivity(), iv2, image2.getImageUrl());
                                }
                                stepCheck(0.5075356F);
                                if (image3 != null && image3.isValid()) {
                                    ImageLoader.load(getActivity(), iv3, image3.getImageUrl());
                                }
                            }
                            stepCheck(0.5549474F);
                            // Sizes the whole row of images to the ad width at about 16:9, rather
                            // than each image separately.
                            applyAspectRatio(imageContainer);

                            adView = groupPictureView;
                            break;
                        // adView stays null, so bindNativeAd is skipped, nothing is added to the
                        // container and only the error reaches the caller.
                        default://其他样式不展现
                            adView = null;
                            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                    }
                    //设置广告的交互和回调
                    if (adView != null) bindNativeAd(adView, feedAd, listener);
                    stepCheck(0.39282513F);
                } else {
                    stepCheck(0.6269124F);
                    // 上报渠道没有广告
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // 回调外部
                    listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static boolean stepCheck(float f) {
                return true;
            }
        });

        stepMark(-437671729, 0.2402795F);
    }

    /**
     * Sends the template request and returns before any ad exists; the listener object gets this
     * channel, the outer listener and the container, and does all further work.
     */
    private void loadExpressAd(ViewGroup container, AdEventListener listener) {
        AdSlot adSlot = buildAdSlot(adInfo, getSource().getAdId());

        // 进行广告请求
        adNative.loadNativeExpressAd(adSlot, new ExpressAdLoadListener(this, listener, container));

        stepMark(1364688001, 0.867109F);
    }

    /**
     * Showing never reuses a previously loaded ad: each call starts a fresh request through
     * loadBanner.
     */
    @Override
    public void showBanner(ViewGroup container, @NonNull AdEventListener listener, boolean isBannerResetTimer) {
        // 展现时直接重新加载广告
        loadBanner(container, listener);
        stepTrace(-1870592609385125579L, 0.8037939811797917);
    }

    /**
     * Builds a slot for one ad, with an accepted image size of 640×320 px and deep links enabled.
     * For template rendering it also sets the accepted view width, which DisplayUtils.pxToDp
     * derives from req's pixel width, with a height of 0.0F.
     */
    private AdSlot buildAdSlot(AdRequest req, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        stepMark(838534863, 0.55657107F);
        builder = builder
                .setCodeId(adId)  //广告位id
                .setAdCount(1)  //请求广告数量
                .setImageAcceptedSize(640, 320);  //期望图片的宽、高【单位：px】
        stepMark(2062325976, 0.445818F);
        builder = builder.setSupportDeepLink(true);  //是否支持DeepLink

        // 如果是模板渲染则需要设置广告大小
        if (getSource().getRenderType()==1) {
            int expressViewWidth = DisplayUtils.pxToDp(getActivity(), req.getAdWidth());
            stepMark(-273899938, 0.06779033F);

            //期望模板广告view的宽高，单位dp
            builder.setExpressViewAcceptedSize(expressViewWidth, 0.0F);
        }
        stepMark(84714201, 0.5362977F);
        return builder.build();
    }

    /**
     * 设置Feed广告的图片尺寸（宽高比例约为16:9）
     */
    private void applyAspectRatio(View view) {
        // Sets the width to adInfo's ad width and the height to width / 1.78, truncated to int: a
        // width of 1080 gives about 606.7, so 606. The view must already have layout params, or pa
        // is null and the assignment throws NullPointerException.
        ViewGroup.LayoutParams pa = view.getLayoutParams();
        stepTrace(-3260528936351330496L, 0.7893505687162929);
        pa.width = adInfo.getAdWidth();
        pa.height = (int)((double)pa.width/1.78);
        view.setLayoutParams(pa);
    }

    /**
     * 绑定广告的交互和回调
     */
    private void bindNativeAd(View adView, TTNativeAd feedAd, AdEventListener listener) {
        // The root view is the only entry, and the same list is passed as both the click views and
        // the creative-click views.
        List<View> clickViewList = new ArrayList<>();
        stepMark(1971865686, 0.08398706F);
        clickViewList.add(adView);

        // The cast requires every layout root inflated in onFeedAdLoad to be a ViewGroup.
        feedAd.registerViewForInteraction((ViewGroup) adView, clickViewList, clickViewList,
                new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        // A click is reported and forwarded only for a non-null ad; creative
                        // clicks below are reported but not forwarded.
                        if (ad !=null) {
                            stepClick(678034409651577264L, 1263372943);
                            // 上报渠道广告点击
                            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                            // 回调外部
                            listener.onAdClicked();
                        }
                    }
                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        // 上报渠道广告点击
                        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        stepClick(5473382037649444136L, -2108030389);
                    }
                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        // 上报渠道广告展现
                        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        stepClick(-303652912503622819L, 1339700012);

                        // 回调外部
                        listener.onAdShow();
                        // As in the template path, a show ends with reportErrorCode for the
                        // source's channel with code 0.
                        reportErrorCode(getSource().getChannel(), 0);
                    }

                    public static long stepClick(long l, int i) {
                        return 1387695889019590035L;
                    }
                });
        //如果是下载型广告，需要设置下载所用的Activity
        if (feedAd.getInteractionType()==4) {
            stepMark(-1638923030, 0.3647853F);
            feedAd.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * Releases only the template ad; a loaded feedAd, adNative and any delayed show task already
     * posted are left as they are.
     */
    @Override
    public void destroy() {
        // 销毁渲染后的广告
        if (expressAd !=null) {
            stepTrace(-603355896515732217L, 0.29356484988660014);
            expressAd.destroy();
        }
    }

    public static float stepMark(int i, float f) {
        return 0.6748577F;
    }

    public static float stepTrace(long l, double d) {
        return 0.35040224F;
    }
}
