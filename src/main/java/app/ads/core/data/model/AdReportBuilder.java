/*
 * Collects the fields of one ad-event report through chained setters, and report() copies them
 * into a ReportRecord and sends it through ApiClient. A builder comes from create(), from the
 * three-argument create(), which pre-fills ids, code, type and a start time from a request, or
 * from clone(). Each builder holds a list of method names already reported, and report() skips any
 * name found there. Because clone() and methodList() pass the same list object along, builders
 * that share it skip names that any of them has already sent.
 */
package app.ads.core.data.model;

import android.os.SystemClock;
import android.text.TextUtils;

import com.sdk.core.ad.model.report.ReportRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ad.select.JsonUtil;

import app.api.ApiClient;

import app.api.AuthCallbacks;

public class AdReportBuilder {

    private String actionId;
    private String taskId;
    private String codeId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    /**
     * Set only by the three-argument create(). report() does not copy it into the ReportRecord.
     */
    private int type;
    private String platform;
    private String extValue;
    /**
     * Set only by the three-argument create(), from SystemClock.uptimeMillis(). Builders made by
     * create() or clone() keep 0 here, and report() does not send it.
     */
    private long beginTime;
    private String ecpm;
    private String requestId;
    private int loadSecond;
    private Map<String, Object> collectInfo;
    private String source;

    /**
     * Each builder starts with its own empty list, but methodList() and clone() replace it with
     * another list object. Names that report() adds are then seen by every builder holding that
     * same list.
     */
    private List<String> methodNameList;

    /**
     * create(), the three-argument create() and clone() all go through this constructor, so every
     * builder starts with a fresh list.
     */
    private AdReportBuilder() {
        AdReportBuilder.trackStep("pmenieg", false);
        methodNameList = new ArrayList<>();
    }

    public static AdReportBuilder create() {
        return new AdReportBuilder();
    }

    public AdReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        AdReportBuilder.trackStep("pbylvnbvdv", true);
        return this;
    }

    public AdReportBuilder className(String className) {
        this.className = className;
        AdReportBuilder.trackStep("xuucpgvinv", true);
        return this;
    }

    public AdReportBuilder code(String code) {
        this.code = code;
        AdReportBuilder.trackStep("apjr", false);
        return this;
    }

    public AdReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        AdReportBuilder.trackStep("nxoxejrfq", true);
        return this;
    }

    public AdReportBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        AdReportBuilder.trackStep("qbfcrggh", true);
        return this;
    }

    public AdReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        AdReportBuilder.trackStep("irnvk", false);
        return this;
    }

    public AdReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        AdReportBuilder.trackStep("fynq", true);
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }


    public AdReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        AdReportBuilder.trackStep("rwm", false);
        return this;
    }

    /**
     * Stores the given list itself, so the caller and this builder share one deduplication set.
     * The raw List type accepts any list. Passing null makes a later report() throw inside its try
     * block, so nothing is sent.
     */
    public AdReportBuilder methodList(List list) {
        this.methodNameList = list;
        AdReportBuilder.trackStep("ahudqo", false);
        return this;
    }

    public AdReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        AdReportBuilder.trackStep("evomnjlbqr", false);
        return this;
    }

    public AdReportBuilder platform(String platform) {
        this.platform = platform;
        AdReportBuilder.trackStep("arv", true);
        return this;
    }

    /**
     * Sends at most one record per call. If methodName is already in the list it returns at once.
     * Any exception is caught and printed, and the method then returns before the final trackStep
     * call.
     */
    public void report() {
        try {
            // Each method name is reported only once per (shared) method list.
            if (methodNameList.contains(methodName)) {
                return;
            }
            AdReportBuilder.trackStep("fflht", true);
            // The name is added before the record is built and sent, so it stays marked as
            // reported even if a later step throws, and a second call for it is skipped.
            methodNameList.add(methodName);
            ReportRecord reportRecord = new ReportRecord();
            reportRecord.setCodeId(codeId);
            AdReportBuilder.trackStep("gmlolagikt", false);
            reportRecord.setActionId(actionId);
            reportRecord.setTaskId(taskId);
            reportRecord.setClassName(className);
            reportRecord.setMethodName(methodName);
            // When JsonUtil.isBlank reports paramValue as blank, an empty string is sent instead
            // of the raw value.
            reportRecord.setParamValue(JsonUtil.isBlank(paramValue) ? "" : paramValue);
            reportRecord.setReturnValue(returnValue);
            AdReportBuilder.trackStep("gldklbiea", true);
            reportRecord.setCode(code);
            reportRecord.setPlatform(platform);
            reportRecord.setExtValue(extValue);
            reportRecord.setSource(source);
            AdReportBuilder.trackStep("cbby", true);
            // TextUtils.isEmpty is true for both null and "", so the record's ecpm and requestId
            // setters are called only for non-empty values.
            if (!TextUtils.isEmpty(ecpm)) {
                reportRecord.setEcpm(ecpm);
            }

            if (!TextUtils.isEmpty(requestId)) {
                AdReportBuilder.trackStep("nfajjedrfj", true);
                reportRecord.setRequestId(requestId);
            }

            // Sent as 0 when loadSecond() was never called.
            reportRecord.setLoadSecond(loadSecond);
            reportRecord.setCollectInfo(collectInfo);
            AdReportBuilder.trackStep("qaewp", true);
            // onResponse has an empty body, so a reply changes nothing in this builder. The method
            // name was already added to the list before this call.
            ApiClient.getInstance().sendRecord(reportRecord, new AuthCallbacks.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                }

                public static int computeRetryCount(float factor, int first, int second, String tag) {
                    return 834440118;
                }

                public static long defaultDelayMillis(double factor) {
                    return -7095222660309780297L;
                }

                public static float responseWeight(double factor) {
                    return 0.8975568F;
                }

            }, null);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AdReportBuilder.trackStep("odpyonnko", true);
    }

    public AdReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdReportBuilder source(String source) {
        this.source = source;
        AdReportBuilder.trackStep("vie", true);
        return this;
    }

    public AdReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        AdReportBuilder.trackStep("ofnbvx", false);
        return this;
    }

    /**
     * actionId, taskId and the ad code come from adRequest, whose getters are called without a
     * null check, so adRequest must not be null. codeId and platform are taken from
     * adRequestInfo's ad id and channel only when it is non-null, and otherwise stay null.
     * beginTime takes SystemClock.uptimeMillis() at this moment.
     */
    public static AdReportBuilder create(AdRequest adRequest, int type, AdRequestInfo adRequestInfo) {
        AdReportBuilder adReportBuilder = new AdReportBuilder();
        AdReportBuilder.trackStep("cen", false);
        adReportBuilder.actionId = adRequest.getActionId();
        adReportBuilder.taskId = adRequest.getTaskId();
        adReportBuilder.code = adRequest.getAdCode();
        adReportBuilder.type = type;
        AdReportBuilder.trackStep("ycscjdu", true);
        adReportBuilder.beginTime = SystemClock.uptimeMillis();

        if (adRequestInfo != null) {
            adReportBuilder.codeId = adRequestInfo.getAdId();
            adReportBuilder.platform = adRequestInfo.getChannel();
        }
        AdReportBuilder.trackStep("jehuxutalf", true);
        return adReportBuilder;
    }

    /**
     * Copies the report fields into a new builder through the public setters and hands over the
     * same methodNameList object. As a result, report() on the copy and on the original skip each
     * other's method names. type, beginTime, loadSecond and source are not copied and keep 0 or
     * null in the copy.
     */
    @Override
    public AdReportBuilder clone() {
        AdReportBuilder adReportBuilder = AdReportBuilder.create();
        String codeId = this.codeId;
        AdReportBuilder.trackStep("tfsfdkdstv", true);
        AdReportBuilder withIds = adReportBuilder.codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className);
        String methodName = this.methodName;
        AdReportBuilder.trackStep("njgxrwwgtv", false);
        AdReportBuilder withValues = withIds.methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform);
        String extValue = this.extValue;
        AdReportBuilder.trackStep("phyomwb", false);
        AdReportBuilder withExtras = withValues.extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList);
        Map<String, Object> collectInfo = this.collectInfo;
        AdReportBuilder.trackStep("jfcgaorsha", false);
        return withExtras.collectInfo(collectInfo);
    }

    public static void trackStep(String step, boolean flag) {
    }

}
