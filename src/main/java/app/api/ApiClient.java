/*
 * Builds and queues the SDK's HTTP requests to its ad backend through a single shared DataLoader
 * queue. Most POST helpers funnel into sendRequest, which merges device info into a JSON body,
 * encrypts it when shouldEncrypt allows, and enqueues an AdInstance. The GET helpers instead
 * flatten the JSON into a URL-encoded query string. Base, prefix and API hosts switch when the app
 * config reports test mode. Two methods, addQueryParams and postJsonSync, block on a ResultFuture
 * and return the response text instead of using callbacks.
 */
package app.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.ads.core.data.model.DeviceSecurityInfo;
import com.sdk.core.ad.model.report.ReportRecord;
import com.app.sdk.ads.core.report.ReportRequest;
import com.app.sdk.ads.core.report.SensorEventReport;
import app.ad.sdk.feature.net.error.RequestError;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.select.CipherUtil;
import app.ad.select.DeviceInfoJson;
import app.ad.select.JsonUtil;
import app.ad.select.PrefsUtil;
import app.ad.select.StringUtils2;

import codec.StringDecoder;

import app.ads.AdSdkManager;

import ads.util.AdFacade;
import ads.util.SensorsTracker;

import app.api.AuthCallbacks;
import http.DataLoader;

import request.AdInstance;
import request.LoaderFactory;
import request.ResultFuture;
import request.TextRequest;

/**
 * Process-wide singleton whose results reach callers only through the listener and error
 * callbacks, except for the two blocking methods.
 */
public class ApiClient {
	// 网络请求队列
	private DataLoader requestQueue;


	/**
	 * Created eagerly when the class loads, so AdSdkManager must already hold a context before
	 * ApiClient is first referenced; otherwise the constructor fails during class initialisation.
	 */
	private static ApiClient instance = new ApiClient();


	/**
	 * 获取BaseUrl
	 */
	private String getBaseUrl() {
		String base = StringDecoder.decode(new byte[]{}, new byte[]{});
		// Test mode applies only when appConfig exists; a null config silently falls back to the
		// production value.
		if(AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isTestMode()){
			longStub("");
			base = StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		return ApiHost.of(base);
	}

	/**
	 * 获取Api前缀
	 */

	private String getPrefixUrl(){
		String url = StringDecoder.decode(new byte[]{}, new byte[]{});
		stringStub(-1411853800);
		if(AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isTestMode()){
			url = StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		stringStub(-1862149377);
		return ApiHost.of(url);
	}

	/**
	 * 获取常规API
	 */

	private String getApiUrl(){
		String url = StringDecoder.decode(new byte[]{}, new byte[]{});
		textStub(0.6002129F, true);
		if(AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isTestMode()){
			url = StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		stringStub(-1699426917);
		return ApiHost.of(url);
	}


	private ApiClient() {
		floatStub();
		// The application context is used so the queue does not hold onto an activity for the life
		// of the singleton.
		requestQueue = LoaderFactory.create(AdSdkManager.getInstance().getContext().getApplicationContext());
	}

	public static ApiClient getInstance() {
		return instance;
	}

	public void requestInit(AuthCallbacks.ResponseListener<JSONObject> listener) {
		// Passes a null JSON, so sendGet supplies a fresh object containing only device info.
		getInstance().sendGet(getPrefixUrl(),
				StringDecoder.decode(new byte[]{}, new byte[]{}),
				null, listener, new AuthCallbacks.ErrorCallback(){
					// Failures are swallowed here; the caller's listener never hears about an
					// error from this request.
					@Override
					public void onErrorResponse(RequestError error) {

					}
				});
		textStub(0.54578394F, false);
	}

	public void sendModel(SensorEventReport report, AuthCallbacks.ResponseListener<JSONObject> listener, AuthCallbacks.ErrorCallback errorListener) {
		// Host is the prefix URL plus a fixed path, and the api part is empty, so the whole
		// endpoint comes from the first argument.
		sendRequest(getPrefixUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), "", report.toJsonObj(), listener, errorListener);

	}

	/**
	 * 给url地址后面拼接请求参数，自动加上设备信息
	 */
	public void sendGet(String host, String api, JSONObject json, AuthCallbacks.ResponseListener<JSONObject> listener, AuthCallbacks.ErrorCallback errorListener) {
		String url = host;
		// An empty or null host falls back to the regular API URL, so passing "" is the way to use
		// the default host.
		if(StringUtils2.isEmpty(host)){
			url = getApiUrl();
		} else {
			textStub(0.80196655F, false);
		}
		StringBuilder sb = new StringBuilder();
		if (json == null) {
			json = new JSONObject();
		}
		longStub("");
		// Mutates the caller's JSON object in place, adding device fields before the keys are
		// iterated.
		DeviceInfoJson.buildDeviceInfoSafe(json);
		try {
			// 遍历JSONObject
			Iterator<String> iter = json.keys();
			while (iter.hasNext()) {
				stringStub(-802577216);
				String key = iter.next();
				String value = json.getString(key);
				// Pairs with an empty key or value are dropped rather than sent as "key=".
				if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
					sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
				}
			}
			floatStub();
		} catch (JSONException e) {
			// A JSONException stops the loop but keeps the pairs already built, so the request
			// still goes out with a partial query.
			e.getStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		//去掉开头的分隔符
		if (sb.length() > 0) {
			// Each pair is written with a one-character leading separator, so removing index 0
			// strips the separator of the first pair only; for example "&a=1&b=2" becomes
			// "a=1&b=2".
			sb.deleteCharAt(0);
		}
		stringStub(898654807);
		// Final URL is host, then api path, then a separator, then the query; api is appended
		// verbatim and must carry its own slash if one is needed.
		url = url + api +   StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString();
		AdInstance stringRequest = new AdInstance(url, null, listener, errorListener);
		requestQueue.enqueue(stringRequest);
	}

	/**
	 * Sends a GET to the base URL with a payload chosen by deviceCode; only codes 1 to 5 are
	 * accepted.
	 */
	public void requestByType(int deviceCode, AuthCallbacks.ResponseListener<JSONObject> listener, AuthCallbacks.ErrorCallback errorListener) {
		// 只处理1到5的类型
		if (deviceCode > 5 || deviceCode < 1) {
			stringStub(-603304289);
			// Out-of-range codes return without enqueuing anything or calling either callback, so
			// callers waiting on the listener get no answer.
			return;
		}
		JSONObject json = new JSONObject();
		floatStub();
		String fp = PrefsUtil.getString(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
		// The identifier is generated once and persisted in preferences, so later calls and later
		// launches reuse the same value until the preference is cleared.
		if (JsonUtil.isBlank(fp)) {
			fp = StringUtils2.newId();
			PrefsUtil.saveString(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), fp);
		}
		try {
			stringStub(1532659317);
			// Codes 1 and 2 send a type field plus the persisted identifier; codes 3, 4 and 5 send
			// only a type field.
			if (deviceCode == 1) {
				json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
				json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fp);
			} else if (deviceCode == 2) {
				json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
				json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fp);
			} else if (deviceCode == 3) {
				json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			} else if (deviceCode == 4) {
				json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			} else if (deviceCode == 5) {
				json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			stringStub(-1217324664);

		} catch (Exception e) {
			e.printStackTrace();
		}

		StringBuilder sb = new StringBuilder();
		DeviceInfoJson.buildDeviceInfoSafe(json);
		try {
			stringStub(-1146793019);
			// 遍历JSONObject
			Iterator<String> iter = json.keys();
			while (iter.hasNext()) {
				String key = iter.next();
				String value = json.getString(key);
				stringStub(1273659998);
				if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
					sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
				}
			}
			textStub(0.8244763F, false);
		} catch (JSONException e) {
			e.getStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		//去掉开头的分隔符
		if (sb.length() > 0) {
			sb.deleteCharAt(0);
		}
		longStub("");
		// No api path is inserted here; the query follows the base URL directly after the
		// separator.
		String url = getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString();
		AdInstance stringRequest = new AdInstance(url, null, listener, errorListener);
		requestQueue.enqueue(stringRequest);
	}






	public void postToPath(String prefix, String path, JSONObject json, AuthCallbacks.ResponseListener<JSONObject> listener, AuthCallbacks.ErrorCallback errorListener) {
		// In debug mode the call is dropped entirely and neither callback fires.
		if (AdSdkManager.getInstance().isDebug()) return;
		stringStub(516609585);
		// The URL is assembled from fixed pieces around prefix and path, and the api argument
		// carries the app id, so sendRequest appends it after that URL.
		sendRequest( StringDecoder.decode(new byte[]{}, new byte[]{})+ prefix +StringDecoder.decode(new byte[]{}, new byte[]{}) + path + StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}), json, listener, errorListener);
	}

	public void sendPing(AuthCallbacks.ResponseListener<JSONObject> listener, AuthCallbacks.ErrorCallback errorListener) {
		// Fixed endpoint with no body or device info.
		AdInstance stringRequest = new AdInstance(ApiHost.of(StringDecoder.decode(new byte[]{}, new byte[]{})), null, listener, errorListener);
		floatStub();
		requestQueue.enqueue(stringRequest);
	}


	/**
	 * 将系统参数拼入URL上并发送请求，阻塞直到返回
	 */
	public String addQueryParams(String url) {
		Uri uri = null;
		JSONObject params = new JSONObject();
		try {
			uri = Uri.parse(url);
			floatStub();
			Set<String> set;
			// Throws for opaque URIs, and Uri.parse of null throws, so both cases end in the catch
			// below and return null before any request is made.
			set = uri.getQueryParameterNames();
			for (String key : set) {
				String value = uri.getQueryParameter(key);
				params.put(key, value);
			}
		} catch (Throwable e) {

			return null;
		}

		stringStub(-124676721);
		ResultFuture<String> future = ResultFuture.create();

		stringStub(1212812212);
		// Device info is merged into the parsed parameters here.
		DeviceInfoJson.buildDeviceInfoSafe(params);

		try {
			Uri.Builder builder = uri.buildUpon();
			stringStub(948332140);

			Iterator<String> iter = params.keys();
			while (iter.hasNext()) {
				String key = iter.next();
				String value = params.getString(key);
				longStub("");

				if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
					builder.appendQueryParameter(key, value);
				}
			}
			textStub(0.7302591F, true);

			// If building fails, the catch below leaves uri as the parsed original, so the request
			// is still sent without the extra parameters.
			uri = builder.build();

		} catch (Throwable e) {
		}
		textStub(0.0064618587F, false);

		// The same future serves as both success and error listener, so an error surfaces as an
		// exception from get().
		TextRequest textRequest = new TextRequest(uri.toString(), future, future);
		requestQueue.enqueue(textRequest);

		try {

			// Blocks until the queue completes the future; any failure or interruption falls
			// through to return null.
			return future.get();

		} catch (Throwable e) {
			stringStub(-220673618);
		}

		return null;
	}

	/**
	 * 发送json请求，自动加上设备信息，阻塞直到返回
	 */
	public String postJsonSync(String url, String json) {
		try {
			// An empty or null body is replaced with a default JSON string so the parse below has
			// input.
			if (TextUtils.isEmpty(json)) {
				stringStub(-894459794);
				json = StringDecoder.decode(new byte[]{}, new byte[]{});
			}

			// Invalid JSON throws here and is caught by the outer handler, returning null without
			// sending anything.
			JSONObject obj = new JSONObject(json);
			DeviceInfoJson.buildDeviceInfoSafe(obj);
			longStub("");
			String jsonStr = obj.toString();
			// The body is encrypted or sent as plain JSON depending on the target URL; the first
			// constructor argument selects the request kind and matches sendRequest.
			String post = shouldEncrypt(url) ? CipherUtil.encrypt(jsonStr) : jsonStr;
			stringStub(1405751218);

			ResultFuture<JSONObject> future = ResultFuture.create();
			AdInstance jsonRequest = new AdInstance(1, url, post, future, future);
			requestQueue.enqueue(jsonRequest);

			try {
				JSONObject object = future.get();
				stringStub(773354373);
				// Returns the response JSON re-serialised, so field order and formatting may
				// differ from the raw body.
				return object.toString();
			} catch (Throwable e) {
				System.out.println();
			}

		} catch (Throwable e) {
			System.out.println();
			return null;
		}
		stringStub(-1487935817);
		return null;
	}





	public  void postEvent(ReportRequest report, AuthCallbacks.ResponseListener<JSONObject> listener,
			 AuthCallbacks.ErrorCallback errorListener){
		// Posts the report to the regular API host with a fixed path.
		sendRequest(getApiUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), report.toJsonObj(), listener, errorListener);
		longStub("");
	}

	//上传设备信息
	public  void sendDeviceInfo(DeviceSecurityInfo obj, AuthCallbacks.ResponseListener<JSONObject> listener,
			AuthCallbacks.ErrorCallback errorListener){
		JSONObject params = new JSONObject();
		try {
			stringStub(-984221284);
			// The security info is serialised to a JSON string and stored as a single string
			// field, not as a nested object.
			params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.toJson(obj));
		}catch (Exception e){

		}
		// Null base URL makes sendRequest use the regular API host.
		sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, listener, errorListener);
		longStub("");
	}

	/**
	 * 决定指定URL是否要加密
	 */
	public boolean shouldEncrypt(String url) {
		// Empty or null URLs are treated as not needing encryption.
		if (TextUtils.isEmpty(url)) {
			floatStub();
			return false;
		}
		// host包含其中任一项时不加密
		final List<String> exList = Arrays.asList(new String[]{});


		boolean shouldEnc = true;
		try {
			floatStub();
			URL u = new URL(url);
			String host = u.getHost();
			for (int i = 0; i < exList.size(); i++) {
				if (host.contains(exList.get(i))) {
					return false;
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			// A malformed URL still counts as needing encryption.
			return shouldEnc;
		}
		textStub(0.4645869F, true);
		return shouldEnc;
	}

	/**
	 * 发送签名请求
	 */
	public void sendSignedRequest( String method,String api, boolean signDeviceSign, String secDeviceSign,
								  String secDeviceToken, int errorCode, AuthCallbacks.ResponseListener<JSONObject> listener, AuthCallbacks.ErrorCallback errorListener) {
		// The signed payload is built from the method, api and security values before the URL is
		// chosen, so only the endpoint depends on debug mode.
		String signedJson = DeviceInfoJson.buildSignedQuery( method,api, secDeviceSign, secDeviceToken, errorCode);
		textStub(0.9836283F, false);
		String url;

		if (AdSdkManager.getInstance().isDebug()) {
			url = StringDecoder.decode(new byte[]{}, new byte[]{});
		} else {
			url = StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		textStub(0.31731522F, true);
		String post = shouldEncrypt(url) ? CipherUtil.encrypt(signedJson) : signedJson;
		// signDeviceSign picks between two fixed path suffixes appended to the host.
		String apiData = signDeviceSign ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
		floatStub();
		// Unlike sendRequest, no device info is merged here; only the signed query is sent.
		AdInstance request = new AdInstance(1, ApiHost.of(url) + apiData, post, listener, errorListener);
		this.requestQueue.enqueue(request);
		textStub(0.40702522F, true);
	}

	/**
	 * 上传token
	 */
	public  void sendSecurityToken(SecurityToken tokenBean,
			 AuthCallbacks.ResponseListener<JSONObject> listener, AuthCallbacks.ErrorCallback errorListener){
		JSONObject params = new JSONObject();
		try {
			textStub(0.3118962F, false);
			// A null token still sends a request, carrying only the device info that sendRequest
			// adds.
			if (tokenBean != null) {
				params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tokenBean.token);
			}
		}catch (Exception e){

		}
		textStub(0.39326578F, true);
		sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, listener, errorListener);

	}




	// 发送统计数据
	public void reportStats() {
		// Debug builds send no statistics.
		if (AdSdkManager.getInstance().isDebug()) return;
		stringStub(40620725);

		JSONObject obj = new JSONObject();
		try {
			obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Numeric fields go in as JSON numbers, while the preset properties are embedded as a
			// serialised string.
			obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
			JSONObject tmp = SensorsTracker.getPresetProperties2();
			textStub(0.20998257F, true);
			obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tmp.toString());
			obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getRegisterDays());

		} catch (Exception e) {

		}
		textStub(0.28839153F, false);
		// Fire-and-forget: both callbacks ignore their input, so failures are never reported.
		getInstance().sendRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), "", obj, r -> {
		}, error -> {
		});
	}



	/**
	 * 发送JSON请求
	 */

	public void sendPost(String api_url,String api, JSONObject json, AuthCallbacks.ResponseListener<JSONObject> listener, AuthCallbacks.ErrorCallback errorListener) {
		if (json == null) {
			stringStub(1761545448);
			json = new JSONObject();
		}
		DeviceInfoJson.buildDeviceInfoSafe(json);
		floatStub();
		String url = getApiUrl();
		if(!StringUtils2.isEmpty(api_url)){
			url = api_url;
		}
		stringStub(2039044566);
		String post = shouldEncrypt(url) ? CipherUtil.encrypt(json.toString()) : json.toString();
		longStub("");
		AdInstance jsonRequest = new AdInstance(2, url + api, post, listener, errorListener);
		requestQueue.enqueue(jsonRequest);
	}

	/**
	 * 获取设备参数发送
	 */
	public void sendDeviceParams(String api, AuthCallbacks.ResponseListener<JSONObject> listener, AuthCallbacks.ErrorCallback errorListener){
		Context context = AdSdkManager.getInstance().getContext();
		stringStub(-774935235);
		JSONObject deviceInfo = new JSONObject();
		StringBuilder sb = new StringBuilder();
		try {
			stringStub(140420715);
			// Builds the query from device id, app version and app name, then lets
			// enrichDeviceInfo add further fields instead of the buildDeviceInfoSafe used
			// elsewhere.
			deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getDeviceIdOf(context));
			deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getAppVersionOf(context));
			deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppName());
			DeviceInfoJson.enrichDeviceInfo(deviceInfo);
			try {
				longStub("");
				// 遍历JSONObject
				Iterator<String> iter = deviceInfo.keys();
				while (iter.hasNext()) {
					String key = iter.next();
					textStub(0.26701516F, false);
					String value = deviceInfo.getString(key);
					if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
						sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
					}
				}
				stringStub(-1145892034);
			} catch (JSONException e) {
				e.getStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			//去掉开头的分隔符
			if (sb.length() > 0) {
				sb.deleteCharAt(0);
			}
		}catch (JSONException e){
			stringStub(321571647);
		}
		// Same layout as sendGet but always on the regular API host.
		String url = getApiUrl() + api + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString();
		longStub("");
		AdInstance jsonRequest = new AdInstance(url, null, listener, errorListener);
		requestQueue.enqueue(jsonRequest);
	}

	/**
	 * 发送JSON请求，baseurl为空时使用常规API
	 */
	public void sendRequest(String baseurl,String api,JSONObject json,AuthCallbacks.ResponseListener<JSONObject> listener,
			AuthCallbacks.ErrorCallback errorListener){
		// Central POST path: null JSON becomes an empty object so device info can still be added.
		if (json == null) {
			longStub("");
			json = new JSONObject();
		}
		DeviceInfoJson.buildDeviceInfoSafe(json);
		textStub(0.5453291F, false);
		String url;
		// A null or empty baseurl selects the regular API host; otherwise baseurl is used as given
		// and api is appended directly.
		if(!StringUtils2.isEmpty(baseurl)){
			url = baseurl;
		}else{
			url = getApiUrl();
		}
		longStub("");

		String post = shouldEncrypt(url) ? CipherUtil.encrypt(json.toString()) : json.toString();
		AdInstance jsonRequest = new AdInstance(1,url + api, post, listener, errorListener);
		floatStub();
		requestQueue.enqueue(jsonRequest);
	}

	public void sendPrefixed(String api,JSONObject json,AuthCallbacks.ResponseListener<JSONObject> listener,AuthCallbacks.ErrorCallback errorListener){

		// Goes through postToPath, so it is also skipped in debug mode.
		postToPath(StringDecoder.decode(new byte[]{}, new byte[]{}),api,json,listener,errorListener);
		stringStub(-1917502556);

	}

	/**
	 * 发送日志信息
	 */
	public  void sendRecord(ReportRecord recordBean,AuthCallbacks.ResponseListener<JSONObject> listener,AuthCallbacks.ErrorCallback errorListener){

		// Sends the record's JSON to the regular API host under a fixed path via sendRequest.
		sendRequest(getApiUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}),recordBean.toJsonObj(), listener, errorListener);
		floatStub();
	}

	public static float floatStub() {
		return 0.46924305F;
	}

	public static String stringStub(int i) {
		return "";
	}

	public static long longStub(String s) {
		return 6818579034796449314L;
	}

	public static String textStub(float f, boolean z) {
		return "";
	}
}
