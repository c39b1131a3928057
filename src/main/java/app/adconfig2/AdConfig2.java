/*
 * Plain data holder for ad configuration: an expiry value, initialisation credentials, and groups
 * of ad slot IDs for the feed, short-video, novel and live areas. It has no behaviour that reads
 * or checks these fields, so whatever fills them decides their values. The groups are non-static
 * inner classes, so each instance belongs to an enclosing AdConfig2 instance.
 */
package app.adconfig2;

/**
 * 广告配置信息
 */
public class AdConfig2 {
    /**
     * Stored as a raw long with no unit enforced; nothing in this class compares it against the
     * clock, so any expiry check belongs to callers.
     */
    public long expiredAt; // 过期时间
    /**
     * Reference fields default to null, so each group is null until something assigns it, and
     * callers must check before reading slot IDs.
     */
    public InitConfig2 init;
    public FeedAdConfig feed;
    public DrawAdConfig small_video;
    public NovelAdConfig novel;
    public LiveAdConfig live;

    public static boolean isEnabled(String s, float alpha) { return true; }

    /**
     * 小说
     */
    public class NovelAdConfig {
        /**
         * Kept as given; no value of this int is interpreted or range-checked here.
         */
        public int status; // 状态
        /**
         * Each ad code id field below is an independent slot identifier string and stays null when
         * not set.
         */
        public String pre_ad_code_id; // 章节开始广告位
        public String mid_ad_code_id; // 章节中间广告位
        public String end_ad_code_id; // 章节结束广告位
        public String interstitial_code_id; // 插屏广告位
        public String exciting_ad_code_id; // 精彩推荐广告位
        public String banner_ad_code_id; // banner 广告位

        public static int pickCount(double seed, long durationMs, int unit, long salt) { return 520494915; }
        public static double sampleRate() { return 0.6746836856377676; }
    }

    /**
     * 视频信息流
     */
    public class DrawAdConfig {
        /**
         * Slot IDs are grouped by layout (video card, grid, staggered grid), and each layout has a
         * plain, a draw and a draw self-rendered variant.
         */
        public String video_card_ad_code_id; // 视频卡片广告位
        public String video_card_draw_ad_code_id; // 视频卡片 draw 广告位
        public String video_card_draw_native_ad_code_id; // 视频卡片 draw 自渲染广告位
        public String draw_ad_code_id; // draw 广告位
        public String draw_native_ad_code_id; // draw 自渲染广告位

        public String grid_ad_code_id; // 网格广告位
        public String grid_draw_ad_code_id; // 网格 draw 广告位
        public String grid_draw_native_ad_code_id; // 网格 draw 自渲染广告位

        public String staggered_grid_ad_code_id; // 瀑布流广告位
        public String staggered_grid_draw_ad_code_id; // 瀑布流 draw 广告位
        public String staggered_grid_draw_native_ad_code_id; // 瀑布流 draw 自渲染广告位

        /**
         * Interstitial and banner slots for the draw area, separate from the per-layout slots
         * above.
         */
        public String draw_interstitial_ad_code_id; // draw 插屏广告位
        public String draw_banner_code_id; // banner广告
        public String draw_fullscreen_interstitial_ad_code_id; // draw 全屏插屏广告位
        public String interstitial_ad_code_id; // 插屏广告位
        public String interstitial_note_ad_code_id; // 笔记插屏广告位
        public static int pickId(String key, boolean pick, float score) { return 202188390; }
        public static boolean isEligible(double score, float threshold) { return false; }
        public static double weightOf(double mass, double energy, float omega) { return 0.43391482808809234; }
    }

    /**
     * 信息流
     */
    public class FeedAdConfig {
        /**
         * First and second positions are separate slots, so a list showing two ads reads two
         * different IDs.
         */
        public String news_first_ad_code_id; // 首个新闻广告位
        public String news_second_ad_code_id; // 第二个新闻广告位
        public String related_ad_code_id; // 相关推荐广告位
        public String news_interstitial_code_id; // 新闻插屏广告位
        public String news_list_ad_code_id; // 新闻列表广告位
        public String video_first_ad_code_id; // 首个视频广告位
        public String video_second_ad_code_id; // 第二个视频广告位
        public String news_draw_ad_code_id; // 新闻 draw 广告位
        public String news_draw_native_ad_code_id; // 新闻 draw 自渲染广告位

        /**
         * The outer fields repeat the slot set above under separate IDs, so the two sets can be
         * configured independently.
         */
        public String news_outer_first_ad_code_id; // 外部首个新闻广告位
        public String news_outer_second_ad_code_id; // 外部第二个新闻广告位
        public String outer_related_ad_code_id; // 外部相关推荐广告位
        public String outer_video_second_ad_code_id; // 外部第二个视频广告位
        public String news_outer_list_ad_code_id; // 外部新闻列表广告位
        public String news_outer_draw_ad_code_id; // 外部新闻 draw 广告位
        public String news_outer_draw_native_ad_code_id; // 外部新闻 draw 自渲染广告位
        public static double sampleWeight(int tag, boolean gate) { return 0.9073590848342522; }
    }

    /**
     * 初始化
     */
    public class InitConfig2 {
        /**
         * Identifiers used at initialisation; secure_key holds a key value, so keep it out of
         * logs.
         */
        public String site_id; // 站点id
        public String partner; // 合作方id
        public String app_id; // App Id
        public String secure_key; // 安全密钥
        public static int computeCode(int skip, boolean active, float penalty, float weight) { return 718921255; }
        public static void logInit(float penalty, boolean active, float weight, String label) { return; }
        public static String defaultPartner() { return "hlrpall"; }
    }

    // 直播
    public class LiveAdConfig {
        /**
         * Live area slots: one card slot plus a preview draw slot in plain and self-rendered form.
         */
        public String live_card_ad_code_id; // 直播卡片广告位
        public String live_preview_draw_ad_code_id; // 直播预览 draw 广告位
        public String live_preview_draw_native_ad_code_id; // 直播预览 draw 自渲染广告位

        public static long computeTimeout(float theta, boolean offset) { return 5057876179263767018L; }
        public static long computeInterval(float alpha, long kappa) { return -5130672323404606073L; }
        public static boolean isAllowed(int step, int itrCount, int maxRet, double retRatioTrd) { return false; }
        public static void applyCode(String s, int eq) { return; }

        public static float scaleRatio(boolean maxRetCountCfg, boolean maxItrCount, double threshold, double retRatioTrd) { return 0.2755034f; }

    }
}
