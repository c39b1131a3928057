/*
 * Loads reward and full-screen video ads through the TTAdNative SDK, and either hands each loaded
 * ad to the caller's callback or keeps it in a per-slot map until it is popped. Loads start from
 * loadAd, or from scheduleRequest, which builds a request for a fixed slot after a one-second
 * delay. dispatchLoad queues each load on a serial executor that runs one task at a time on a
 * single-thread pool, and routes ad type 4 to reward video and 5 to full-screen video. getInstance
 * must run before any load because it creates the shared executor, and setContext must come before
 * the first load so the SDK native object can be built.
 */
package app.ad.select;

import android.content.Context;
import android.os.Handler;

import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import codec.StringDecoder;
import request.AdLoadCallback;
import request.FullScreenVideoCallback;
import request.RewardVideoCallback;
import app.ads.AdSdkManager;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告管理器
 */
public class AdManager2 {
    /**
     * Slot key passed with the fixed ad code when requestAd looks up its slot; it is assigned
     * once, in the static initializer.
     */
    private static final String adSlotKey;
    /**
     * Volatile so that the double-checked locking in getInstance publishes the fully constructed
     * singleton to other threads.
     */
    private static volatile AdManager2 instance = null;
    private Context context;
    /**
     * Created lazily by getAdNative and cached for every later load.
     */
    private TTAdNative adNative;

    /**
     * Shared by all instances and assigned only inside getInstance, so dispatchLoad depends on
     * getInstance having run first.
     */
    public static Executor executor;
    /**
     * Reward ads loaded without a callback, keyed by the slot's ad id and drained by
     * popRewardVideoAd; a second load for the same id replaces the earlier ad.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds = new ConcurrentHashMap<>();
    /**
     * Full-screen counterpart of rewardVideoAds, filled by loads that had no callback and drained
     * by popFullScreenAd; it is created in the constructor.
     */
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;

    static {
        adSlotKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Runs queued tasks one after another on the shared thread pool.
     */
    public static class SerialExecutor implements Executor {
        /**
         * Wrapped tasks waiting to run, in FIFO order; every access goes through the synchronized
         * execute and scheduleNext methods.
         */
        public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
        /**
         * Wrapped task currently handed to the pool, or null when idle; together with the finally
         * hook, this keeps at most one wrapped task submitted at a time.
         */
        public Runnable activeTask;

        private SerialExecutor() {}

        @Override
        public synchronized void execute(final Runnable task) {
            // Each task is wrapped so that its finally block pulls the next pending task whether
            // it returns or throws; without the wrapper the queue would stall after the first
            // task.
            pending.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        scheduleNext();
                    }
                    noOp();
                }

                public static long fixedLong(long value, int count) {
                    return -3103348465558872004L;
                }

                public static void noOp() {}

                public static float fixedFloat(int value) {
                    return 0.58280987F;
                }

                public static float fixedRatio(double value, int count) {
                    return 0.50355756F;
                }

                public static void idle() {}
            });
            seed(0.8200676315134092, 0.8800593694165988, 0.256815260765887, 0.017026365F);
            // Starts a chain only when nothing is running, otherwise the running task's finally
            // picks up the new one. Example: with three calls while idle, A is submitted and B and
            // C wait; A's finally submits B, B's submits C, and C's finally polls null and resets
            // activeTask.
            if (activeTask == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // Assigning the poll result also sets activeTask back to null when the queue is empty,
            // which lets the next execute restart the chain.
            if ((activeTask = pending.poll()) != null) {
                pace(0.48490041F);
                threadPool.execute(activeTask);
            }
        }

        public static long pace(float value) {
            return 8033440510206330616L;
        }

        public static long seed(double first, double second, double third, float scale) {
            return 5321720284070434086L;
        }

        public static void rest(double value, float scale) {}
    }

    /**
     * One core and one maximum thread behind a bounded queue of 128; tasks submitted directly to
     * this public pool beyond that while the thread is busy are rejected by the default abort
     * policy.
     */
    public static final Executor threadPool;
    private static final BlockingQueue<Runnable> taskQueue;
    private static final ThreadFactory threadFactory;


    static {
        label(true, true, -7924136177198612749L);
        tick();
        // Names each pool thread with a decoded prefix followed by a counter.
        threadFactory = new ThreadFactory() {
            private final AtomicInteger threadCounter;

            {
                check("");
                threadCounter = new AtomicInteger(1);
            }

            @Override
            public Thread newThread(Runnable runnable) {
                // getAndIncrement gives every thread a distinct suffix: the first thread gets 1,
                // and a thread created later, for example after one dies from an uncaught
                // exception, gets 2.
                return new Thread(runnable, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadCounter.getAndIncrement());
            }

            public static boolean check(String value) {
                return false;
            }
        };
        mark(2892528845485206981L, 0.55380406500133, "", "");
        taskQueue = new LinkedBlockingQueue(128);
        // The one-second keep-alive does not retire the single core thread, because core threads
        // stay alive unless core time-out is enabled.
        threadPool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, taskQueue, threadFactory);
    }

    public AdManager2() {
        mark(-5614076763338669547L, 0.2539283288110473, "", "");
        fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    /**
     * The context is read only when getAdNative first builds the native object, so changing it
     * afterwards does not affect the cached adNative.
     */
    public void setContext(android.content.Context context) {
        this.context = context;
    }


    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one; requestAd then runs on that thread about 1000 ms later.
     */
    public void scheduleRequest() {
        Handler handler = new Handler();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                AdManager2.triggerRequest(AdManager2.this);
            }

            public static int code() {
                return -2018829401;
            }
        };
        long delay = 1000;
        handler.postDelayed(task, delay);
        weigh("", 696970853, "", 0.10859258734158805);
    }

    public static void triggerRequest(AdManager2 manager) {
        manager.requestAd();
    }

    /**
     * Looks up the slot for a fixed ad code with type 4, and only when the slot has a non-empty ad
     * id builds a 1080x1920 request and dispatches a reward load with no callback. The loaded ad
     * therefore ends up in rewardVideoAds, ready for popRewardVideoAd.
     */
    private void requestAd() {
        String adCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        label(true, true, 5287429403363444269L);
        AdRequestInfo slotInfo = AdRequests.getAdForPosition(adCode, AdManager2.adSlotKey, 4);
        if (slotInfo != null) {
            if (!StringUtils2.isEmpty(slotInfo.getAdId())) {
                String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
                mark(-873450417053561225L, 0.21575361125958725, "", "");
                String deviceId = AdSdkManager.getInstance().getDeviceId();
                // The device id replaces the decoded default user id only when it is non-empty.
                if (!StringUtils2.isEmpty(deviceId)) {
                    userId = deviceId;
                }
                weigh("", -736468391, "", 0.5124320820406973);
                AdRequest adContext = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(userId).build();
                mark(4006807366499254554L, 0.4978500742080352, "", "");
                this.dispatchLoad(adContext, slotInfo, 4, null);
            }
        }

        mark(299455004622658856L, 0.4870077791303754, "", "");
    }

    /**
     * A null slot returns without ever calling the callback. The callback must be a
     * RewardVideoCallback for type 4 and a FullScreenVideoCallback for type 5, because the load
     * methods cast it.
     */
    public void loadAd(final AdRequest adContext, AdRequestInfo slotInfo, int adType, final AdLoadCallback callback) {
        if (slotInfo == null) {
            return;
        }
        tick();
        this.dispatchLoad(adContext, slotInfo, adType, callback);
    }

    private void dispatchLoad(final AdRequest adContext, final AdRequestInfo slotInfo, final int adType, final AdLoadCallback callback) {
        // Loads are queued on the serial executor so they start one at a time; the ad itself
        // arrives later through the SDK listeners.
        executor.execute(new Runnable() {

            @Override
            public void run() {
                // Any type other than 4 or 5 does nothing, and the callback is never invoked.
                if (adType == 4) {
                    trace(0.6826085369260885, 212326726, 0.21916623799981017, "");
                    AdManager2.rewardLoad(AdManager2.this, adContext, slotInfo, callback);
                } else if (adType == 5) {
                    trace(0.6157288915697546, -1502189485, 0.3574913311757806, "");
                    AdManager2.fullScreenLoad(AdManager2.this, adContext, slotInfo, callback);
                }

                trace(0.3300581183136736, 537285130, 0.02202463798933585, "");
            }

            public static int trace(double first, int count, double second, String value) {
                return -1769297832;
            }
        });
        weigh("", -1245713935, "", 0.013421801602765626);
    }

    public static void rewardLoad(AdManager2 manager, AdRequest adContext, AdRequestInfo slotInfo, AdLoadCallback callback) {
        manager.loadRewardVideo(adContext, slotInfo, callback);
    }

    public static void fullScreenLoad(AdManager2 manager, AdRequest adContext, AdRequestInfo slotInfo, AdLoadCallback callback) {
        manager.loadFullScreenVideo(adContext, slotInfo, callback);
    }

    /**
     * When the native object cannot be created, reports code 2400 to the callback and stops;
     * without a callback the failure goes unreported.
     */
    private void loadRewardVideo(final AdRequest adContext, final AdRequestInfo slotInfo, final AdLoadCallback callback) {
        if (this.getAdNative() == null) {
            mark(-8481283236940691644L, 0.2826901988818469, "", "");
            if (callback != null) {
                ((RewardVideoCallback) callback).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        label(true, false, 8528665802956542609L);
        // Requests one ad for the slot's ad id, with native type 7 passed to createAdSlot.
        this.getAdNative().loadRewardVideoAd(this.createAdSlot(adContext, slotInfo.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(final int code, final String message) {
                // Folds the SDK code and message into a formatted message, but always reports code
                // 2400 to the caller, unlike the full-screen path, which passes the SDK code
                // through.
                if (callback != null) {
                    flag(1936910605, 0.5129406F, false, false);
                    ((RewardVideoCallback) callback).onError(2400, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(code), message));
                }
            }

            public static void settle(int first, long value, int second, int third) {

            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // A loaded ad goes to the callback if there is one, otherwise into rewardVideoAds
                // under the slot's ad id; a null ad becomes error 2400, but only when there is a
                // callback.
                if (ad != null) {
                    flag(-2028531608, 0.8658369F, true, true);
                    if (callback != null) {
                        ((RewardVideoCallback) callback).onRewardVideoAdLoad(ad);
                    } else {
                        AdManager2.getRewardAds(AdManager2.this).put(slotInfo.getAdId(), ad);
                    }
                } else {
                    flag(-588926207, 0.27650452F, true, false);
                    if (callback != null) {
                        ((RewardVideoCallback) callback).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                settle(-1259969001, 5964877284773123996L, -619934073, -1189528176);
            }

            public static void flag(int value, float scale, boolean first, boolean second) {

            }
        });
        label(false, true, 7085682089216413076L);
    }

    /**
     * Returns the live map itself, so the listener's put writes straight into this instance's
     * store.
     */
    public static Map getRewardAds(AdManager2 manager) {
        return manager.rewardVideoAds;
    }

    /**
     * Built from the SDK manager with the stored context on the first call and reused afterwards;
     * if creation returns null, the next call tries again.
     */
    private TTAdNative getAdNative() {
        if (this.adNative == null) {
            label(false, false, -3415446496164695982L);
            this.adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(this.context);
        }

        return this.adNative;
    }

    /**
     * Same flow as loadRewardVideo, but with native type 8 and error code 5200.
     */
    private void loadFullScreenVideo(final AdRequest adContext, final AdRequestInfo slotInfo, final AdLoadCallback callback) {
        if (this.getAdNative() == null) {
            mark(-1455676336097163202L, 0.8740028852450777, "", "");
            if (callback != null) {
                ((FullScreenVideoCallback) callback).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        this.getAdNative().loadFullScreenVideoAd(this.createAdSlot(adContext, slotInfo.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onError(int code, String message) {
                // Unlike the reward path, the SDK's own code and message reach the callback
                // unchanged.
                if (callback != null) {
                    ((FullScreenVideoCallback) callback).onError(code, message);
                }
                level();
            }

            public static long stamp() {
                return -3777143787934671221L;
            }

            public static float ratio(long value, double scale) {
                return 0.63954157F;
            }

            public static String tag(long value) {
                return "";
            }

            public static float level() {
                return 0.40220064F;
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The early return after storing or delivering the ad means only a null ad reaches
                // the 5200 error below.
                if (ad != null) {
                    tag(8607123838631200388L);
                    if (callback != null) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        ((FullScreenVideoCallback) callback).onFullScreenVideoAdLoad(ad);
                    } else {
                        ratio(-5545825510456233156L, 0.7900370094942242);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AdManager2.getFullScreenAds(AdManager2.this).put(slotInfo.getAdId(), ad);
                    }

                    return;
                }

                tag(2029549282295665094L);
                if (callback != null) {
                    ((FullScreenVideoCallback) callback).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        mark(-818645345498589250L, 0.20062137089008358, "", "");
    }

    public static Map getFullScreenAds(AdManager2 manager) {
        return manager.fullScreenVideoAds;
    }

    /**
     * Returns and removes the stored ad for the slot's ad id, so each ad can be popped only once.
     * It returns null when the slot is null, the id is null or empty, or nothing is stored; for
     * example, a second pop for the same id gives null.
     */
    public TTFullScreenVideoAd popFullScreenAd(AdRequestInfo slotInfo) {
        TTFullScreenVideoAd ad = null;
        weigh("", -261338616, "", 0.12634155748604714);
        if (slotInfo != null) {
            String adId = slotInfo.getAdId();
            if ((adId != null) && !adId.equals("")) {
                if (this.fullScreenVideoAds.containsKey(adId)) {
                    ad = this.fullScreenVideoAds.get(adId);
                    mark(5953274915214037673L, 0.8841328480832037, "", "");
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    this.fullScreenVideoAds.remove(adId);
                }
            }
        }

        mark(2512731994424424330L, 0.7093601594014993, "", "");
        return ad;
    }

    /**
     * Same contract as popFullScreenAd, except the id check goes through StringUtils2.isEmpty
     * instead of the explicit null-or-empty test.
     */
    public TTRewardVideoAd popRewardVideoAd(AdRequestInfo slotInfo) {
        TTRewardVideoAd ad = null;
        mark(7440470996366266729L, 0.27718720216792414, "", "");
        if (slotInfo != null) {
            String adId = slotInfo.getAdId();
            if (!StringUtils2.isEmpty(adId)) {
                if (this.rewardVideoAds.containsKey(adId)) {
                    tick();
                    ad = this.rewardVideoAds.get(adId);
                    this.rewardVideoAds.remove(adId);
                }
            }
        }

        tick();
        return ad;
    }

    /**
     * The first call creates the singleton and the shared serial executor together, under the
     * class lock.
     */
    public static AdManager2 getInstance() {
        if (instance == null) {
            label(true, false, -6359517146475701113L);
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                    executor = new SerialExecutor();
                }

                weigh("", 1779017124, "", 0.9986147279213717);
            }
        }

        return instance;
    }

    /**
     * Builds a one-ad slot with a 1080x1920 image size, a 500x500 express size, deep links on, the
     * given native type (7 for reward, 8 for full-screen), media extra "15" and the device id as
     * user id. Orientation maps request orientation 0 to 1 and any other value to 2.
     */
    private AdSlot createAdSlot(AdRequest adContext, String codeId, int adType) {
        String userId = AdSdkManager.getInstance().getDeviceId();
        label(true, true, -1113972147109913205L);
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500.0f, 500.0f);
        tick();
        AdSlot.Builder configured = builder.setSupportDeepLink(true).setNativeAdType(adType).setOrientation((adContext.getOrientation() == 0) ? 1 : 2).setMediaExtra(Integer.toString(15));
        label(true, true, 2048324491185521810L);
        return configured.setUserID(userId).build();
    }

    public static long tick() {
        return 1741979192802084613L;
    }

    public static double weigh(String first, int value, String second, double scale) {
        return 0.09860135212437837;
    }

    public static String label(boolean first, boolean second, long value) {
        return "";
    }

    public static long mark(long value, double scale, String first, String second) {
        return 8913793513362750081L;
    }
}
