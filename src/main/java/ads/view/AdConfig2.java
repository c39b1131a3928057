/*
 * Ad slot configuration filled from a Builder. The Builder collects values through chained
 * setters, build passes the Builder to the constructor, and the constructor copies its state out
 * through the Builder's static read methods. The slot id, title and view setters ignore empty or
 * null input, and setTimeout ignores values outside 3000 to 5000 ms, so earlier or default values
 * stay in place.
 */
package ads.view;

import android.text.TextUtils;
import android.view.View;

import ads.annotation.LayoutResAnnotation;

/** 广告位配置，由 Builder 构建 */
public class AdConfig2 extends BaseAdConfig {

    public static final int MODE_NATIVE = 1;
    public static final int MODE_EXPRESS = 2;

    private View view;
    /**
     * Not set by the Builder, so it stays null until setMediaTag is called.
     */
    private String mediaTag;
    private String title;
    private int count;
    private String slotId;
    private int width;
    private int interval;
    private boolean enabled;

    public AdConfig2(Builder builder) {
        super(builder);
        this.width = Builder.readTimeout(builder);
        this.slotId = Builder.readSlotId(builder);
        this.title = Builder.readTitle(builder);
        this.view = Builder.readAdView(builder);
        this.enabled = Builder.readEnabled(builder);
        this.count = Builder.readCount(builder);
        this.interval = Builder.readCount(builder);
    }

    public String getSlotId() {
        return slotId;
    }

    public int getInterval() {
        return interval;
    }

    public int getCount() {
        return count;
    }

    public View getView() {
        return view;
    }

    public String getMediaTag() {
        return mediaTag;
    }

    public void setMediaTag(String mediaTag) {
        this.mediaTag = mediaTag;
    }

    public int getWidth() {
        return width;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class Builder extends BaseBuilder {
        /**
         * Accepted timeouts run from 3000 to 5000 ms inclusive, and the default is the upper
         * bound.
         */
        private static final int MIN_TIMEOUT = 3 * 1000;
        private static final int DEFAULT_TIMEOUT = 5 * 1000;

        private boolean enabled;
        private String title;
        private int layoutResId;
        private View adView;
        /**
         * Defaults to 1, and unlike the filtered setters, setCount stores any value, including
         * zero or negatives.
         */
        private int count = 1;
        private String slotId;
        private int timeout = DEFAULT_TIMEOUT;

        public Builder(String parentId) {
            super(parentId);
        }

        public Builder setTimeout(int timeoutMs) {
            // Out-of-range values leave the timeout unchanged. For example, 2000 or 6000 keep 5000
            // or an earlier accepted value, while 4000 is stored.
            if(timeoutMs >= MIN_TIMEOUT && timeoutMs <= DEFAULT_TIMEOUT) {
                this.timeout = timeoutMs;
            }
            return this;
        }

        @Override
        public AdConfig2 build() {
            // Each call creates a new config from the Builder's current state.
            return new AdConfig2(this);
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public static boolean readEnabled(Builder builder) {
            return builder.enabled;
        }

        public static int readCount(Builder builder) {
            return builder.count;
        }

        public Builder setSlotId(String slotId) {
            // TextUtils.isEmpty treats null and an empty string alike, so neither one replaces a
            // slot id already set.
            if(!TextUtils.isEmpty(slotId)) {
                this.slotId = slotId;
            }
            return this;
        }

        public static String readSlotId(Builder builder) {
            return builder.slotId;
        }

        /**
         * The AdConfig2 constructor does not copy layoutResId, and readLayoutResId returns it
         * straight from the Builder.
         */
        public Builder setLayoutResId(@LayoutResAnnotation int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setTitle(String title) {
            if(!TextUtils.isEmpty(title)) {
                this.title = title;
            }
            return this;
        }

        public static String readTitle(Builder builder) {
            return builder.title;
        }

        public Builder setAdView(View adView) {
            // A null view is ignored, keeping any view set before.
            if(adView != null) {
                this.adView = adView;
            }
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public static int readTimeout(Builder builder) {
            return builder.timeout;
        }
        public static View readAdView(Builder builder) {
            return builder.adView;
        }
        public static int readLayoutResId(Builder builder) {
            return builder.layoutResId;
        }
    }
}
