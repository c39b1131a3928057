package com.bytedance.msdk.api.v2.ad.nativeAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import ad.nativebind.NativeAdBinder;
import cn.app.dialer.R;

/**
 * The feed channel (AdManager2.loadNativeFeedAd) binds a self-rendered native ad into its empty container with
 * NativeAdBinder.bindNativeAd, which inflates the template of the ad's image mode and fills it. The test sits in the
 * SDK stand-in's package only to build the ad as a network answers it (GMNativeAd's constructor is the SDK's own).
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTemplatesTest {

    /** A self-rendered ad of the given image mode and title, with the given picture files (the first is the main one). */
    private static GMNativeAd selfRendered(Activity activity, int mode, String title, String... pictures) {
        return new GMNativeAd(activity, null, 0, 0) {
            @Override
            public boolean isExpressAd() {
                return false;
            }

            @Override
            public int getAdImageMode() {
                return mode;
            }

            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public String getImageUrl() {
                return pictures.length == 0 ? null : pictures[0];
            }

            @Override
            public List<String> getImageList() {
                return Arrays.asList(pictures);
            }
        };
    }

    @Test
    public void eachImageModeBindsIntoItsTemplate() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the ad's pictures, told apart by their widths 1, 2 and 3
        String[] pictures = new String[3];
        for (int i = 0; i < 3; i++) {
            File file = new File(activity.getCacheDir(), "ad" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(i + 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pictures[i] = file.getPath();
        }
        for (int mode : new int[]{2, 3, 4, 16, 15}) {
            GMNativeAd ad = selfRendered(activity, mode, "ad " + mode, pictures);
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            NativeAdBinder.bindNativeAd(activity, 0, container, ad, null);

            TextView title = container.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_title));
            assertEquals("ad " + mode, title.getText().toString());
            if (mode == 15) {
                assertTrue(container.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_video)) instanceof TTMediaView);
                continue;
            }
            int[] imageTags = mode == 4
                    ? new int[]{R.string.qfq_tag_gm_native_group_image1, R.string.qfq_tag_gm_native_group_image2, R.string.qfq_tag_gm_native_group_image3}
                    : new int[]{R.string.qfq_tag_gm_native_mainImage};
            for (int i = 0; i < imageTags.length; i++) {
                ImageView image = container.findViewWithTag(activity.getString(imageTags[i]));
                for (int wait = 0; wait < 500 && image.getDrawable() == null; wait++) {
                    Thread.sleep(10);
                    ShadowLooper.idleMainLooper();
                }
                assertEquals("mode " + mode + ", picture " + i, i + 1, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
            }
        }
    }

    @Test
    public void aTemplateContainerNestedDeeperInTheParentIsWrappedInPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        LinearLayout row = new LinearLayout(activity);
        container.addView(row);
        LayoutInflater.from(activity).inflate(R.layout.pub_ad_gm_native_view, row);
        activity.setContentView(container);
        GMNativeAd ad = selfRendered(activity, 3, "nested");
        NativeAdBinder.bindNativeAd(activity, 0, container, ad, null);
        assertTrue(row.getChildAt(0) instanceof TTNativeAdView);
        TextView title = container.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_title));
        assertEquals("nested", title.getText().toString());
    }
}
