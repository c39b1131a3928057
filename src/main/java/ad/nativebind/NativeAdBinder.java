/*
 * Binds a non-express GMNativeAd to self-rendered views in a caller-supplied container, picking a
 * layout by the ad's image mode (group, large, small, vertical or video). bindNativeAd first calls
 * prepareContainer, which finds or inflates a tagged container and makes sure it is wrapped in a
 * TTNativeAdView; then one of three bind methods finds the child views by string tags, hides the
 * sections of the shared template that do not apply, and builds a GMViewBinder from the found view
 * ids. Each bind method then hands off to fillViewHolder, which wires dislike, registers the click
 * and creative views with the ad, and fills text and icon. Every lookup goes through the same tag
 * strings from the resources of SdkBaseApplication.instance, so the layouts and this code must
 * agree on those tags.
 */
package ad.nativebind;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.base.R;
import ads.SdkBaseApplication;

import app.user.ImageLoadUtil;

import ads.core.DisplayUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 按模板绑定自渲染广告
 */
public class NativeAdBinder {

    /**
     * Entry point: layoutId is passed on unchanged as the template id of each
     * GMViewBinder.Builder. Nothing is bound for a null ad, an express ad or a null parent. An
     * image mode outside the listed cases, for example 1, also falls through the switch and leaves
     * the parent untouched.
     */
    public static void bindNativeAd(Activity activity, int layoutId, ViewGroup parent, GMNativeAd nativeAd,
                                    QfqAdLoader.QfqFeedCallback feedCallback) {
        if (nativeAd == null) {
            return;
        }
        //模板（express）广告不在这里绑定
        if (nativeAd.isExpressAd()) {
            return;
        }

        if (parent == null) {
            return;
        }

        int viewTagId;
        // The mode picks both the container tag and the fallback layout; cases 5 and 15 share the
        // video path, and modes 2, 3 and 16 share bindSingleImageAd, differing only in which tag
        // and layout they use.
        int layoutType = nativeAd.getAdImageMode();

        switch (layoutType) {
            case 4://多图
                // prepareContainer must run before the bind call, because the bind methods look up
                // the tag it returns and dereference the result without a null check.
                viewTagId = prepareContainer(activity, parent, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, layoutId, parent, viewTagId, nativeAd, feedCallback);
                break;
            case 3://大图
                viewTagId = prepareContainer(activity, parent, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindSingleImageAd(activity, layoutId, parent, viewTagId, nativeAd, feedCallback);
                break;
            case 2://小图
                viewTagId = prepareContainer(activity, parent, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindSingleImageAd(activity, layoutId, parent, viewTagId, nativeAd, feedCallback);
                break;
            case 16: //竖图
                viewTagId = prepareContainer(activity, parent, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindSingleImageAd(activity, layoutId, parent, viewTagId, nativeAd, feedCallback);
                break;
            case 5:
            case 15://视频
                viewTagId = prepareContainer(activity, parent, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutId, parent, viewTagId, nativeAd, feedCallback);
                break;
        }
    }

    /**
     * Returns the tag resource id that the bind methods should search for: the generic all-type
     * tag if such a view exists anywhere under parent, otherwise the type-specific resourceId. For
     * example, a parent that holds a view tagged with the all-type tag and is bound as a
     * small-image ad returns the all-type tag and inflates nothing.
     */
    private static int prepareContainer(Activity activity, ViewGroup parent, int resourceId, int viewResourceId) {
        int viewTagId = resourceId;

        //优先使用tag为qfq_tag_gm_native_type_all的view
        View groupView = parent.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        if (groupView != null) {
            viewTagId = R.string.qfq_tag_gm_native_type_all;
        } else {
            // Only reached when no all-type view exists, so a type-specific view is only used when
            // no generic template is present.
            groupView = parent.findViewWithTag(SdkBaseApplication.instance.getResources().getString(viewTagId));
        }
        // With no tagged view, every existing child of parent is dropped and the fallback layout
        // is inflated in its place. The bind methods then look the tag up again, so they rely on
        // the inflated layout carrying the type-specific tag.
        if (groupView == null) {
            parent.removeAllViews();
            // attachToRoot is false so the inflated view gets parent's layout params but is added
            // explicitly on the next line.
            View view = LayoutInflater.from(SdkBaseApplication.instance).inflate(viewResourceId, parent, false);
            parent.addView(view);

        } else if (!(groupView instanceof TTNativeAdView)) { //如果之前容器有非广告类型的视图，则先去除
            // The tagged view may sit deeper than a direct child, so it is taken from its own parent.
            ViewGroup groupParent = (ViewGroup) groupView.getParent();
            groupParent.removeView(groupView);
            groupView.setVisibility(View.VISIBLE);
            // The tag is cleared before it is moved to the wrapper, so a later findViewWithTag
            // from parent matches the TTNativeAdView rather than the inner view.
            groupView.setTag(null);
            TTNativeAdView ttNativeAdView = new TTNativeAdView(activity);
            ttNativeAdView.addView(groupView);
            // The wrapper is tagged with the same string that was searched for, so it takes the
            // place of the original view in every later lookup.
            ttNativeAdView.setTag(SdkBaseApplication.instance.getResources().getString(viewTagId));
            // The wrapper is appended at the end of that parent, not at the index the original view
            // had. On a second bind the tagged view is already a TTNativeAdView and is reused
            // unchanged.
            groupParent.addView(ttNativeAdView);
        }
        // The returned id may differ from resourceId only when the all-type view was found;
        // bindGroupAd and bindVideoAd compare against this value to decide whether they are on the
        // shared template.
        return viewTagId;
    }

    /**
     * Holds the views found by tag for one bind. The constructors are private, so only this class
     * creates holders; any field stays null when its tag is missing from the layout.
     */
    public static class BaseViewHolder2 {
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public View ctaView;
        public ViewGroup logoLayout;
        public ImageView iconView;
        /**
         * Set by the single-image and group paths; bindVideoAd keeps its binder in a local, so on
         * the video path this field stays null.
         */
        public GMViewBinder binder;
        /**
         * Shown or hidden by fillViewHolder depending on nativeAd.hasDislike().
         */
        public View dislikeView;

        private BaseViewHolder2() {
        }
    }

    /**
     * fillViewHolder uses the subtype to decide which extra views count as click views; here that
     * is mainImage.
     */
    public static class SingleImageViewHolder extends BaseViewHolder2 {
        public ImageView mainImage;

        private SingleImageViewHolder() {
        }
    }

    /**
     * The three group images become click views, and groupImage1 doubles as the binder's main
     * image.
     */
    public static class GroupViewHolder extends BaseViewHolder2 {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {
        }
    }

    public static class VideoViewHolder extends BaseViewHolder2 {
        /**
         * Typed as FrameLayout; on the shared template it may be the TTMediaView that bindVideoAd
         * inflates.
         */
        public FrameLayout mediaView;

        private VideoViewHolder() {
        }
    }

    /**
     * Serves large, small and vertical modes alike; only the container tag differs. Views are
     * searched inside the tagged container, not in the whole parent, so tags outside it are
     * ignored.
     */
    private static void bindSingleImageAd(Activity activity, int templateId, @NonNull View parent, int viewTagId,
                                          @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        SingleImageViewHolder holder = new SingleImageViewHolder();
        View groupView = parent.findViewWithTag(SdkBaseApplication.instance.getResources().getString(viewTagId));

        holder.titleView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));

        holder.mainImage = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.ctaView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        //隐藏其他广告样式
        View groupContentView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        // On the shared all-type template the group and video sections from an earlier bind of
        // another mode may still be visible, so they are hidden here; a dedicated layout without
        // them simply finds null.
        if (groupContentView != null) {
            groupContentView.setVisibility(View.GONE);
        }
        View videoView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        // Only views that were found contribute an id, so a layout without, say, a source view
        // still builds a valid binder with that slot unset.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(templateId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // Set visible explicitly because bindGroupAd and bindVideoAd hide this same tagged view on
        // the shared template.
        if (holder.mainImage != null) {
            holder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImage.getId());
        }
        if (holder.ctaView != null) {
            builder.callToActionId(holder.ctaView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        // Existing children are removed so repeated binds do not stack logos, and the layout is
        // raised above its siblings in z-order.
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            //logo由SDK填充
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        holder.binder = builder.build();

        // Registration and text filling happen before the main image is loaded; the image request
        // only needs the view reference, which fillViewHolder does not replace.
        fillViewHolder(activity, parent, viewTagId, holder, nativeAd, holder.binder, feedCallback);

        if (nativeAd.getImageUrl() != null) {
            ImageLoadUtil.loadPlain(activity, nativeAd.getImageUrl(), holder.mainImage);
        }
    }

    /**
     * Common last step for every mode. parent is the caller's container, and the tagged view under
     * it (the TTNativeAdView after prepareContainer) is what gets registered. feedCallback is only
     * used from the dislike path.
     */
    private static void fillViewHolder(Activity activity, View parent, int viewTagId, BaseViewHolder2 holder, GMNativeAd nativeAd,
                                       GMViewBinder binder, QfqAdLoader.QfqFeedCallback feedCallback) {

        if (nativeAd.hasDislike()) {
            if (holder.dislikeView != null) {
                // The dislike dialog is obtained once at bind time and captured by the click
                // listener; later clicks reuse it.
                GMAdDislike gmAdDislike = nativeAd.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (gmAdDislike != null) {
                            gmAdDislike.showDislikeDialog();
                            // The callback is attached on each click, just after the dialog is
                            // shown, replacing any earlier one on the same dialog.
                            gmAdDislike.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // Selecting a dislike reason hides the whole caller container,
                                    // not only the ad view, and notifies the callback only when it
                                    // is the native feed callback subtype.
                                    if (parent != null) {
                                        parent.setVisibility(View.GONE);
                                    }
                                    if (feedCallback != null && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            // Without dislike support the view is hidden so an old dislike button from an earlier
            // ad bound into the same view does not remain visible.
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }

        // Click views are passed to registerView: the whole container is always first, then text
        // and icon views, then the image or media views of the concrete holder type.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(parent);
        if (holder.sourceView != null) {
            clickViews.add(holder.sourceView);
        }
        clickViews.add(holder.titleView);
        clickViews.add(holder.descriptionView);
        if (holder.iconView != null) {
            clickViews.add(holder.iconView);
        }
        //大图广告
        if (holder instanceof SingleImageViewHolder) {
            SingleImageViewHolder singleImageViewHolder = (SingleImageViewHolder) holder;
            clickViews.add(singleImageViewHolder.mainImage);
        //视频广告
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            clickViews.add(videoViewHolder.mediaView);
        //组图广告
        } else if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            clickViews.add(groupViewHolder.groupImage1);
            clickViews.add(groupViewHolder.groupImage2);
            clickViews.add(groupViewHolder.groupImage3);
        }

        // Only the call-to-action view is registered as a creative view, separate from the plain
        // click views above.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(holder.ctaView);
        // Looked up again here rather than passed in; it is the same tagged container the bind
        // method searched, and it is forced visible in case an earlier state had hidden it.
        View groupView = parent.findViewWithTag(SdkBaseApplication.instance.getResources().getString(viewTagId));
        groupView.setVisibility(View.VISIBLE);
        // The cast requires the tagged view to be a ViewGroup, which holds after prepareContainer
        // since it is either the TTNativeAdView wrapper or the view it found already of that type.
        nativeAd.registerView((ViewGroup) groupView, clickViews, creativeViews, binder);


        // Text is set after registerView; each setter is guarded because the layout may lack the
        // view.
        if (holder.titleView != null) {
            holder.titleView.setText(nativeAd.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(nativeAd.getDescription());
        }
        if (holder.sourceView != null) {
            // An empty or null source falls back to the fixed label shown, so the source view
            // never stays blank.
            holder.sourceView.setText(TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource());
        }

        // The icon loads whenever the URL is non-null, even if iconView was not found in the
        // layout.
        String imgUrl = nativeAd.getIconUrl();
        if (imgUrl != null) {
            ImageLoadUtil.loadPlain(activity, imgUrl, holder.iconView);
        }

        if (holder.ctaView != null) {
            // The interaction type decides both visibility and label of the call-to-action. Types
            // 4, 2 and 3 prefer the ad's own action text and fall back to a fixed label; type 5
            // always shows its fixed label; every other type hides the view.
            int interactionType = nativeAd.getInteractionType();
            switch (interactionType) {
                case 4:
                    holder.ctaView.setVisibility(View.VISIBLE);
                    // Button is checked before TextView only for clarity; Button extends TextView,
                    // so both branches call the same setText. A ctaView of another View type is
                    // made visible but keeps its existing content.
                    if (holder.ctaView instanceof Button) {
                        ((Button) holder.ctaView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    } else if (holder.ctaView instanceof TextView) {
                        ((TextView) holder.ctaView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    }
                    break;
                case 5:
                    holder.ctaView.setVisibility(View.VISIBLE);
                    if (holder.ctaView instanceof Button) {
                        ((Button) holder.ctaView).setText("立即拨打");
                    } else if (holder.ctaView instanceof TextView) {
                        ((TextView) holder.ctaView).setText("立即拨打");
                    }
                    break;
                case 2:
                case 3:
                    holder.ctaView.setVisibility(View.VISIBLE);
                    if (holder.ctaView instanceof Button) {
                        ((Button) holder.ctaView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    } else if (holder.ctaView instanceof TextView) {
                        ((TextView) holder.ctaView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    }
                    break;
                // For an unlisted type such as 1 the view is set GONE, and it is still in
                // creativeViews from registration.
                default:
                    holder.ctaView.setVisibility(View.GONE);
                    break;
            }
        }
    }


    /**
     * Binds a three-image ad. Unlike the single-image path, the main image and video sections are
     * hidden here and the group section is shown.
     */
    private static void bindGroupAd(Activity activity, int templateId, @NonNull View parent,
                                    int viewTagId, @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        GroupViewHolder holder = new GroupViewHolder();

        View groupView = parent.findViewWithTag(SdkBaseApplication.instance.getResources().getString(viewTagId));
        // The group section is shown only on the shared all-type template, where an earlier
        // single-image or video bind may have set it GONE; findViewWithTag is dereferenced
        // directly, so that template must contain the group-content tag.
        if (R.string.qfq_tag_gm_native_type_all == viewTagId) {
            groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content)).setVisibility(View.VISIBLE);
        }
        View mainImage = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View videoView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }


        // No dislike lookup is done before these; dislikeView is fetched last, after the group
        // images, but it is still set before fillViewHolder needs it.
        holder.titleView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.ctaView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));

        holder.groupImage1 = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = groupView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(templateId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }

        // groupImage1 is registered as the main image and later also as the first group image, so
        // the same view id fills both binder slots.
        if (holder.groupImage1 != null) {
            builder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.ctaView != null) {
            builder.callToActionId(holder.ctaView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            //logo由SDK填充
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }
        // The binder is stored in the holder and also passed on explicitly to fillViewHolder.
        holder.binder = builder.build();

        fillViewHolder(activity, parent, viewTagId, holder, nativeAd, holder.binder, feedCallback);

        // Images are loaded only when the ad supplies at least three URLs. With two URLs none of
        // the three views is loaded; with four, only the first three are used.
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() >= 3) {
            String img1 = nativeAd.getImageList().get(0);
            String img2 = nativeAd.getImageList().get(1);
            String img3 = nativeAd.getImageList().get(2);
            // Each URL is checked on its own, so a null entry leaves that one image view unloaded
            // while the others still load.
            if (img1 != null) {
                ImageLoadUtil.loadPlain(activity, img1, holder.groupImage1);
            }
            if (img2 != null) {
                ImageLoadUtil.loadPlain(activity, img2, holder.groupImage2);
            }
            if (img3 != null) {
                ImageLoadUtil.loadPlain(activity, img3, holder.groupImage3);
            }
        }


    }


    /**
     * Binds a video ad. innerView is the tagged container; the local named groupView below is the
     * group-content section inside it, not the container.
     */
    private static void bindVideoAd(Activity activity, int templateId, @NonNull View parent,
                                    int viewTagId, @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        VideoViewHolder holder = new VideoViewHolder();
        View innerView = parent.findViewWithTag(SdkBaseApplication.instance.getResources().getString(viewTagId));

        //隐藏其他广告样式
        View mainImage = innerView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // On the shared template the single-image and group sections are hidden so only the media
        // view shows.
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View groupView = innerView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }

        //通用模板中没有视频view时，动态添加TTMediaView
        if (R.string.qfq_tag_gm_native_type_all == viewTagId &&
                innerView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video)) == null) {
            // Only on the shared template and only when no video-tagged view exists, a media view
            // is inflated into the main-content view; this lookup is dereferenced directly, so
            // that template must carry the main-content tag.
            ViewGroup mainContentView = innerView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
            // The cast requires the root of this layout to be a TTMediaView. Inflating against
            // mainContentView gives it that parent's layout params without attaching it yet.
            TTMediaView mediaView = (TTMediaView) LayoutInflater.from(SdkBaseApplication.instance).inflate(R.layout.qfq_ad_tt_video, mainContentView, false);
            //高度为(屏幕宽度-76dp)/2
            int layoutWidth = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F)) / 2;
            // Width fills the parent and height is half of the screen width less 76 dp. For a 1080
            // px wide screen where 76 dp comes to 228 px, the height is (1080 - 228) / 2 = 426 px.
            // If the inflated view has no layout params, its size is left as inflated.
            ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
            if (null != layoutParams) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = layoutWidth;
                mediaView.setLayoutParams(layoutParams);
            }
            // The new view is picked up below only through the video-tag lookup, so it becomes
            // holder.mediaView only if that layout carries the video tag; in that case a later
            // bind finds it and does not add another.
            mainContentView.addView(mediaView);
        }

        holder.titleView = innerView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = innerView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = innerView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = innerView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.ctaView = innerView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = innerView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));


        // On a dedicated video layout this is the view from that layout; when none is found the
        // binder gets no media view id.
        holder.mediaView = innerView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));

        holder.dislikeView = innerView.findViewWithTag(SdkBaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(templateId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }

        // Made visible because single-image and group binds hide this same tagged view on the
        // shared template.
        if (holder.mediaView != null) {
            holder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.mediaView.getId());
        }

        if (holder.ctaView != null) {
            builder.callToActionId(holder.ctaView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            //logo由SDK填充
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // Kept in a local rather than holder.binder; fillViewHolder receives it as a parameter, so
        // the holder field is not needed for registration.
        GMViewBinder binder = builder.build();

        // No image is loaded after this call; on this path only the icon is loaded, inside
        // fillViewHolder.
        fillViewHolder(activity, parent, viewTagId, holder, nativeAd, binder, feedCallback);
    }

}
