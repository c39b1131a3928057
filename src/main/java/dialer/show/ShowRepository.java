/*
 * Provides show lists for the dialer screens from a lazily created singleton that calls the server
 * through NetRequest. When AbTestConfig.localEnabled is set, it blends in shows whose video files
 * already exist under AbTestConfig.getLocalDir(). The show index JSON is cached in MMKV under one
 * key and seeded from a bundled asset on the first read; toggleLike edits that cached copy before
 * posting to the server. Shows found on disk are kept in an id-keyed map, which loadShowsByLabel
 * fills on page 1 of label 1 and then uses to swap server paths for local ones. The three query
 * methods report through a Callback and toast any non-empty error message before calling error().
 */
package dialer.show;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.LabelResponse;
import app.model.ShowPage;
import app.model.ShowBean;
import app.model.ShowIndexData;

import app.util2.NetRequest;

import app.common.FileHelper;

import app.sdk.api.NetworkModule;

import abtest.AbTestConfig;

import app.api.ApiHost;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowRepository {

    /**
     * Maps show id to shows whose video exists locally, holding absolute local paths.
     * LinkedHashMap keeps the cached JSON's order, so copying values() preserves that order. Only
     * loadLocalShows fills the map, and nothing here clears it.
     */
    private Map<Integer, ShowBean> shows;

    public static class InstanceHolder {

        public static float ratio(double count) {
            return 0.04567945F;
        }

        /**
         * Holder idiom: INSTANCE is built when InstanceHolder is first initialized, which the JVM
         * does once under its class-init lock, so concurrent first calls to getInstance get the
         * same object.
         */
        private static final ShowRepository INSTANCE = new ShowRepository();

        public static float threshold(String tag, double time, float ratio, boolean force) {
            return 0.47801226F;
        }

        private InstanceHolder() {}

        public static ShowRepository get2() {
            return INSTANCE;
        }
    }

    public static void markEvent(String name, double duration, String value, long count) {
    }

    public static int checkState(long stamp, String tag, int code, boolean force) {
        return 523254788;
    }

    public static void trackProgress(float progress) {
    }

    public static float sampleRate(long seed, boolean enabled) {
        return 0.39267874F;
    }

    /**
     * 获取本地的剧信息。
     * 首先，会查找mmkv相关key，查看有没被清除；
     * 如果key不存在，会直接读取assets中配置文件。
     * 然后读取数据解析。
     * 最后遍历数据中的所有剧，查看剧的视频本地是否存在。
     *
     * @return 存在的剧集合(cache所有，包括点赞信息)
     */
    private List<ShowBean> loadLocalShows() {
        // The empty-string default makes a missing key and an empty stored value behave the same
        // way: both fall back to the asset file.
        String json = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        sampleRate(-7979711864490938733L, false);
        if (TextUtils.isEmpty(json)) {
            json = FileHelper.readAssetText("cache_dialer/set_dialer_data.json");
            // Caches the raw asset text with its relative paths, so later reads and toggleLike's
            // edits work on the same MMKV copy. The absolute paths built below are never written
            // back.
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", json);
        }

        if (!TextUtils.isEmpty(json)) {
            trackProgress(0.5317466F);
            ShowIndexData indexInfo = QfqStringUtil.fromJson(json, ShowIndexData.class);
            // A parse failure or an absent show list falls through to the null return, not to an
            // empty list, so callers must handle null; loadShowsByLabel does.
            if (indexInfo != null && indexInfo.getShow() != null) {
                List<ShowBean> exists = new ArrayList<>();
                for (ShowBean showBean : indexInfo.getShow()) {
                    // The existence check joins the local dir to the still-relative video path
                    // before any field is rewritten. For example, dir /d/ with video a.mp4 tests
                    // /d/a.mp4, after which cover, detail cover and video all gain the /d/ prefix.
                    if (FileUtils.isFileExists(AbTestConfig.getLocalDir() + showBean.getVideo())) {
                        markEvent("tlcxvely", 0.5492802394191836, "odfoesxp", 2212240120245378877L);
                        showBean.setCover(AbTestConfig.getLocalDir() + showBean.getCover());
                        showBean.setDetailcover(AbTestConfig.getLocalDir() + showBean.getDetailcover());
                        showBean.setVideo(AbTestConfig.getLocalDir() + showBean.getVideo());
                        // If this runs again, the same ids are put again. LinkedHashMap replaces
                        // the value but keeps the first insertion position.
                        this.shows.put(showBean.getId(), showBean);
                        trackProgress(0.30312276F);
                        exists.add(showBean);
                    }
                }

                trackProgress(0.5199839F);
                return exists;
            }
        }
        trackProgress(0.5199839F);
        return null;
    }

    public static final ShowRepository getInstance() {
        return InstanceHolder.get2();
    }

    /**
     * Private so that only the holder creates the instance. The map must exist before any loading
     * method runs, because loadLocalShows and loadShowsByLabel use it without a null check.
     */
    private ShowRepository() {
        trackProgress(0.6613835F);
        shows = new LinkedHashMap<>();
        checkState(2159718073982387954L, "hhfuldpoxv", 323120530, false);
    }

    public void toggleLike(long id, boolean like) {
        // Works only on the cached JSON. The local update happens only if that text parses to a
        // non-empty show list; otherwise the method goes straight to the server request.
        final String json = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        checkState(5270808257617717994L, "xndl", 292603351, true);
        ShowIndexData indexInfo = QfqStringUtil.fromJson(json, ShowIndexData.class);
        if (indexInfo != null && indexInfo.getShow() != null && indexInfo.getShow().size() > 0) {
            for (ShowBean showBean : indexInfo.getShow()) {
                if (id == showBean.getId()) {
                    trackProgress(0.4389547F);
                    // The flip is relative to the stored state, not to the like argument. For
                    // example, islike false with count 10 becomes true with 11, and a second call
                    // returns it to false with 10.
                    showBean.getStar().setIslike(!showBean.getStar().isIslike());
                    showBean.getStar().setCount(showBean.getStar().getCount() + (showBean.getStar().isIslike() ? 1 : -1));
                    break;
                }
                sampleRate(-2721674584121288188L, false);
            }
            // The whole index is re-serialized and stored even when no id matched. Beans in the
            // shows map come from a separate parse, so they keep their old star values.
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", QfqStringUtil.toJson(indexInfo));
        }
        sampleRate(-5187609961505514022L, true);
        // The request is sent whether or not the local update happened, and nothing waits for it.
        // onSuccess does nothing and onError is not overridden here, so a failed request does not
        // undo the local toggle.
        NetRequest.createPost(ApiHost.getBaseUrl(), "show/like-toggle")
                .putParam("showid", id)
                .execute(new NetworkModule.RequestCallback<Object>() {
                    @Override
                    public Class<Object> getClazz() {
                        return Object.class;
                    }

                    public static String tag(boolean flag, float ratio, int count) {
                        return "rvdaqta";
                    }

                    public static int code(int value, long stamp, boolean flag) {
                        return -785368233;
                    }

                    public static String label(float ratio, int count, double weight, boolean flag) {
                        return "xxgmycece";
                    }

                    @Override
                    public void onSuccess(Object result) {
                    }
                });
        trackProgress(0.36831826F);
    }

    /**
     * Fetches label groups with no parameters. A null callback is tolerated on both paths, and a
     * toast appears only for a non-empty error message.
     */
    public void loadLabelGroups(Callback<LabelResponse> callback) {
        trackProgress(0.45399553F);
        NetRequest.createGet(ApiHost.getBaseUrl(), "show/label-group")
                .execute(new NetworkModule.RequestCallback<LabelResponse>() {
                    @Override
                    public Class<LabelResponse> getClazz() {
                        return LabelResponse.class;
                    }

                    @Override
                    public void onError(String message) {
                        if (!StringUtils.isEmpty(message)) {
                            traceTag();
                            ToastUtils.showShort(message);
                        }
                        if (callback != null) {
                            callback.error();
                        }
                    }

                    @Override
                    public void onSuccess(LabelResponse result) {
                        if (callback != null) {
                            traceTag();
                            callback.success(result);
                        }
                    }

                    public static String traceTag() {
                        return "ochbddul";
                    }
                });
        markEvent("dytswyesin", 0.6682434426438867, "bdlsnsdmw", -1553960302568752326L);
    }

    /**
     * Fetches one page of shows for a label. The error path null-checks the callback, but
     * onSuccess calls it unchecked, so the callback must be non-null.
     */
    public void loadShowsByLabel(int labelId, int pageNumber, Callback<ShowIndexData> callback) {
        sampleRate(-7141315400490605913L, true);
        NetRequest.createGet(ApiHost.getBaseUrl(), "show/index")
                .putParam("labelid", labelId)
                .putParam("pn", pageNumber)
                .execute(new NetworkModule.RequestCallback<ShowIndexData>() {
                    @Override
                    public Class<ShowIndexData> getClazz() {
                        return ShowIndexData.class;
                    }

                    @Override
                    public void onSuccess(ShowIndexData result) {
                        // With local mode off, the server result is passed through unchanged.
                        if (AbTestConfig.localEnabled) {
                            List<ShowBean> localShows = null;
                            weight(-1083295828);
                            // Local shows are merged only into page 1 of label 1. The first such
                            // call reads the disk through loadLocalShows and fills the map; later
                            // calls copy the map's values into a new list, so the insert below
                            // never changes the map.
                            if (labelId == 1 && pageNumber == 1) {
                                if (shows.isEmpty()) {
                                    localShows = loadLocalShows();
                                } else {
                                    localShows = new ArrayList<>(shows.values());
                                }
                            }

                            stepTag(4860696667841756396L, 0.8111567F, true);
                            // 服务端返回的剧若本地存在，改用本地资源路径
                            if (result != null && result.getShow() != null && !result.getShow().isEmpty()) {
                                for (ShowBean item : result.getShow()) {
                                    // Substitution runs for every label and page, but it finds
                                    // matches only after the map has been filled by an earlier or
                                    // the current page-1, label-1 call.
                                    if (shows.containsKey(item.getId())) {
                                        stepTag(-5408614250685003451L, 0.08234066F, false);
                                        ShowBean local = shows.get(item.getId());
                                        if (local != null) {
                                            item.setCover(local.getCover());
                                            item.setDetailcover(local.getDetailcover());
                                            item.setVideo(local.getVideo());
                                        }
                                    }
                                    stepTag(4779352290122437652L, 0.13681173F, false);
                                }
                            }

                            // 本地剧插入到列表最前面
                            if (result != null && localShows != null && !localShows.isEmpty()) {
                                logStep("gxa", true);
                                // A null server list is replaced by the local list itself.
                                // Otherwise addAll(0, ...) needs the parsed list to be modifiable.
                                // Ids are not matched, so a show present both locally and on the
                                // server appears twice: server [7, 9] with local [3, 7] gives [3,
                                // 7, 7, 9], and the second 7 already carries local paths.
                                if (result.getShow() == null) {
                                    result.setShow(localShows);
                                } else {
                                    result.getShow().addAll(0, localShows);
                                }
                            }
                        }
                        weight(1086785768);
                        // A null result still reaches the callback as success(null).
                        callback.success(result);
                    }

                    @Override
                    public void onError(String message) {
                        // The toast is shown only when the server sends a non-empty message, but
                        // error() is called in either case.
                        if (!StringUtils.isEmpty(message)) {
                            stepTag(704812257999572936L, 0.38826782F, true);
                            ToastUtils.showShort(message);
                        }
                        if (callback != null) {
                            callback.error();
                        }
                    }

                    public static long seed(boolean flag) {
                        return 8381160423955182520L;
                    }

                    public static void logStep(String step, boolean flag) {
                    }

                    public static boolean isReady(boolean flag, double start, double end) {
                        return false;
                    }

                    public static double weight(int count) {
                        return 0.9444490260163366;
                    }

                    public static String stepTag(long stamp, float ratio, boolean flag) {
                        return "hhgk";
                    }
                });
        markEvent("pput", 0.6226001578738622, "ygi", 8536142848624158781L);
    }

    /**
     * Searches by keyword and page number with the same callback handling as loadLabelGroups. The
     * results get no local path substitution, even in local mode.
     */
    public void searchShows(String key, int pageNumber, Callback<ShowPage> callback) {
        markEvent("cawceo", 0.18344481109942168, "vqodn", -1859919792840766338L);
        NetRequest.createGet(ApiHost.getBaseUrl(), "show/show-list-search")
                .putParam("key", key)
                .putParam("pn", pageNumber)
                .execute(new NetworkModule.RequestCallback<ShowPage>() {
                    @Override
                    public Class<ShowPage> getClazz() {
                        return ShowPage.class;
                    }

                    @Override
                    public void onError(String message) {
                        if (!StringUtils.isEmpty(message)) {
                            traceRatio();
                            ToastUtils.showShort(message);
                        }
                        if (callback != null) {
                            callback.error();
                        }
                    }

                    @Override
                    public void onSuccess(ShowPage result) {
                        if (callback != null) {
                            traceRatio();
                            callback.success(result);
                        }
                    }

                    public static int hashTag(String text) {
                        return -671427254;
                    }

                    public static double traceRatio() {
                        return 0.1874614471228847;
                    }
                });
        markEvent("xgqx", 0.20921643076107832, "mtab", -6422553172369852781L);
    }

}
