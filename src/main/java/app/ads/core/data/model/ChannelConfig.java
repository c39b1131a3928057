/*
 * Holds a channel's ad settings: channel name, media id, and two string ids named reward and
 * splash. An instance is made either with the no-argument constructor plus setters, or through
 * Builder, which collects the same four values and copies them into a new config in build(). The
 * tracking helpers called from setters and Builder steps return constants and change no state.
 */
package app.ads.core.data.model;

/**
 * 渠道设置实体类
 */

public class ChannelConfig {
    // 渠道
    private String channel;
    // 媒体Id
    private String mediaId;
    private String reward;
    private String splash;

    /**
     * Leaves every field null until setters or Builder.build fill them.
     */
    public ChannelConfig() {
    }

    public String getChannel() {
        return this.channel;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getReward() {
        return this.reward;
    }

    public String getSplash() {
        return this.splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        trackUpdate(266306657, "");
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        trackMediaUpdate(-4301461225873331138L);
    }

    public void setReward(String reward) {
        this.reward = reward;
        trackUpdate(-1182005741, "");
    }

    public void setSplash(String splash) {
        this.splash = splash;
        trackSplashUpdate(-396617949, 1261933856, 0.25955063924893684);
    }

    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public Builder() {
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            trackBuilderStep("");
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            trackBuilderStep("");
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            trackBuilderStep("");
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            trackBuilderStep("");
            return this;
        }

        /**
         * Each call returns a new ChannelConfig, so one Builder can produce several independent
         * configs. Fields that were never set stay null.
         */
        public ChannelConfig build() {
            ChannelConfig config = new ChannelConfig();
            trackBuilderStep("");
            // These direct field writes bypass the outer setters, so the setters' tracking calls
            // do not run for built configs.
            config.channel = channel;
            config.mediaId = mediaId;
            config.reward = reward;
            config.splash = splash;
            trackBuilderStep("");
            return config;
        }

        /**
         * Returns a constant and ignores the tag.
         */
        public static double trackBuilderStep(String tag) {
            return 0.6824154458208092;
        }
    }

    public static long trackMediaUpdate(long value) {
        return -8511952994305706546L;
    }

    public static int trackUpdate(int code, String tag) {
        return -1641318702;
    }

    public static float trackSplashUpdate(int first, int second, double ratio) {
        return 0.0059977174f;
    }
}
