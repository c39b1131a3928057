/*
 * Builds signed JSON request payloads for the ad SDK and offers a hex digest helper.
 * buildSignedQuery puts six parameters into a JSON object and signs a string of key/value pairs
 * plus a salt. The three Object-taking builders accept a JSONObject, a JSON string or anything
 * else, fill in locale, server time and SDK configuration values, and pass the object through
 * compactFields. They then drop one key and sign the concatenated values plus the config token.
 * buildDeviceInfo and buildDeviceInfoSafe also record VPN and proxy state as 1 or 0.
 */
package app.ad.select;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.AdSdkManager;
import ad.core.ServerTimeSync;
import codec.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息参数拼装与签名
 */
public class DeviceInfoJson {

    /**
     * Returns true on the first interface that is up, has at least one address and whose name
     * equals either of two decoded names. Any Throwable, including a failed interface enumeration,
     * ends the scan and yields false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (!networkInterface.isUp()) {
                    continue;
                }
                if (networkInterface.getInterfaceAddresses().size() == 0) {
                    continue;
                }

                // Each decoded name is compared with equals, so the match is exact and
                // case-sensitive.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName()) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    // 传输层检测
    private static boolean hasVpnTransport(Context context) {
        // Any Throwable yields false, so a failed service lookup or capability query counts as "no
        // VPN" and stops checking the remaining networks.
        try {
            // The service is looked up under a decoded name and cast; if that lookup returns
            // something else, the ClassCastException is swallowed by the catch below.
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                //检查VPN通道
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    // VPN检测
    private static boolean isVpnActive() {
        // 接口检测
        boolean interfaceCheck = hasVpnInterface();

        // 通道检测
        boolean transportCheck = hasVpnTransport(AdSdkManager.getInstance().getContext());

        // Both checks run before the OR, so the interface scan and the network query happen on
        // every call even when the first one already found a VPN.
        return interfaceCheck || transportCheck;
    }

    /**
     * 代理检测
     */
    private static boolean isProxyEnabled() {
        // Reads two system properties whose names are decoded at runtime. When both are present,
        // the host is non-empty and the parsed port is not -1, the method reports an active proxy.
        String httpProxy = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String httpProxyPort = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing port property is replaced by a decoded default before parsing. A non-numeric
        // value throws NumberFormatException, which this method does not catch; in the builders it
        // lands in their catch blocks and stops the build at that point.
        int port = Integer.parseInt(httpProxyPort == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : httpProxyPort);
        boolean isProxyActive = !TextUtils.isEmpty(httpProxy) && port != -1;
        return isProxyActive;
    }

    /**
     * 摘要并转为十六进制字符串
     */
    public static String digestHex(String data) {
        try {
            // The digest algorithm name is decoded at runtime. If the platform lacks it, the
            // method returns an empty string, and callers then store that empty signature.
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getBytes() uses the platform default charset, so non-ASCII input can digest
            // differently on devices with different defaults.
            digest.update(data.getBytes());

            StringBuilder builder = new StringBuilder();
            for (byte i : digest.digest()) {
                // Maps the signed byte to 0..255, e.g. byte -1 becomes 255 and renders as "ff",
                // and byte 16 renders as "10".
                int value = (i < 0) ? (256 + i) : i;
                // Integer.toHexString gives a single digit for values below 16, e.g. 10 gives "a",
                // so only those values get the decoded prefix first.
                if (value < 16) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                builder.append(Integer.toHexString(value));
            }
            String result = builder.toString();
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The appId argument and AdSdkManager's own app id go under two different keys. The sign key
     * is added only after the signing string is built, so the signature never covers itself.
     */
    public static String buildSignedQuery(String timestamp, String nonce, String deviceId, String channel, int appId) {
        // Any Throwable below is swallowed, so the method can return a partly filled object
        // without a sign entry.
        JSONObject jsonObject = new JSONObject();
        try {
            // 普通参数
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nonce);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);

            // 转为参数列表
            Map<String, String> paramsMap = MapConverter.toMap(jsonObject);

            // 构建签名前置字符串
            StringBuilder builder = new StringBuilder();
            // Each entry contributes key, decoded separator, value and decoded terminator, in the
            // iteration order MapConverter.toMap produces. The salt is appended after the last
            // entry.
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                builder.append(entry.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(entry.getValue()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // 追加加密盐
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 计算签名
            String sign = digestHex(builder.toString());
            // The hex digest is upper-cased here; the other builders store it in the case
            // digestHex returns.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign.toUpperCase());

        } catch (Throwable ignored) {
        }
        return jsonObject.toString();
    }

    /**
     * A JSONObject argument is modified in place and returned as text. A string that is not valid
     * JSON makes the method return null. Any other argument, null included, starts from an empty
     * object.
     */
    public static String enrichDeviceInfo(Object result) {
        try {
            // 对象初始化逻辑
            JSONObject jsonObject;
            if (result instanceof JSONObject) {
                jsonObject = (JSONObject) result;
            } else if (result instanceof String) {
                jsonObject = new JSONObject((String) result);
            } else {
                jsonObject = new JSONObject();
            }

            // 地域信息补全
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Country and language are added only when the caller did not supply them; the ad
                // slot and server time below always overwrite.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            // 语言信息补全
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            // 强制参数覆盖
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getConfigAdSlot());
            // The server time is stored as a string because of the "" + concatenation, so it is
            // digested as text.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());

            // Must run before the signature source is built so that the encoded blocks, not the
            // raw fields, feed the digest.
            compactFields(jsonObject);
            // Removing this key before collecting values keeps it out of the signature source. The
            // key that receives the signature is written only afterwards.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 生成签名源数据
            Map<String, String> dataMap = MapConverter.toMap(jsonObject);
            StringBuilder builder = new StringBuilder();
            // Only values are concatenated, with no keys or separators. For example, values "a",
            // "bc" and token "t" give "abct", the same string as "ab", "c" with the same token.
            for (Map.Entry<String, String> entry : dataMap.entrySet()) {
                builder.append(entry.getValue());
            }
            // 附加配置Token
            builder.append(AdSdkManager.getInstance().getConfigToken());

            // 生成签名
            String signature = digestHex(builder.toString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);

            return jsonObject.toString();

        } catch (JSONException e) {
            // Only JSONException is handled. Other runtime failures, such as from AdSdkManager or
            // MapConverter, propagate to the caller.
            return null;
        }
    }

    /**
     * 字段整编
     * <p>
     * 先将单个字段Base64编码后替换，
     * 再把若干字段合并为JSON，Base64编码后写入并移除原字段。
     */
    private static void compactFields(JSONObject jsonObject) {
        // 单字段编码失败时仍继续后续整编
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optString turns a non-string value into its text form, so numbers are encoded as
            // their decimal text.
            String rawValue = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT inserts line breaks every 76 output characters. trim() strips
                // only the leading and trailing whitespace, so longer values keep their internal
                // newlines.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(rawValue.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                // The removal runs only if the put succeeded; on failure the original field stays
                // and compaction continues with the merged block below.
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        // Collects up to three fields under their decoded names. When none of them is present the
        // object is left without a merged block.
        Map<String, String> nodeMap = new HashMap<>();

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {nodeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));}
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {nodeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));}
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {nodeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));}

        if (nodeMap.isEmpty()) {return;}
        // 合并字段重组
        String jsonNodeBlock = JsonUtil.toJson(nodeMap);
        if (!TextUtils.isEmpty(jsonNodeBlock)) {
            try {
                // The block is written first and the three source fields are removed afterwards.
                // An exception on the put therefore leaves those fields in place.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(jsonNodeBlock.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 完整设备数据封装（含签名）
     */
    public static String buildDeviceInfo(Object result) {
        // Declared outside the try so that a failure after parsing still returns whatever was
        // filled in before the exception. It stays null only when string parsing fails, which
        // yields "".
        JSONObject jsonObject = null;
        try {
            // 对象初始化逻辑
            if (result instanceof JSONObject) {
                jsonObject = (JSONObject) result;
            } else if (result instanceof String) {
                jsonObject = new JSONObject((String) result);
            } else {
                jsonObject = new JSONObject();
            }

            // 地域信息补全
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            // 语言信息补全
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            // 强制参数覆盖
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getConfigAdSlot());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());
            // Blank values from AdSdkManager are normalized to "", so each of these keys is always
            // present with a string value.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getConfigMediaId()) ? "" : AdSdkManager.getInstance().getConfigMediaId());
            // getContextValue is called twice, once for the blank check and once for the stored
            // value.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(StringUtils2.getContextValue(AdSdkManager.getInstance().getContext())) ? "" : StringUtils2.getContextValue(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDefaultChannelName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getSessionToken()) ? "" : AdSdkManager.getInstance().getSessionToken());

            // The device id is written only when the stored field differs from a decoded constant.
            // optString yields "" for a missing key, so an absent field takes the same branch as
            // any other non-matching value.
            String storedValue = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(storedValue)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            // VPN and proxy state are stored as integers 1 or 0 and, like every other field, end
            // up in the signature source.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyEnabled() ? 1 : 0);
            // Runs after every field is set, so any of the fields added above can take part in the
            // encoding and merging.
            compactFields(jsonObject);
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // 生成签名源数据
            Map<String, String> dataMap = MapConverter.toMap(jsonObject);
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : dataMap.entrySet()) {
                builder.append(entry.getValue());
            }
            // 附加配置Token
            builder.append(AdSdkManager.getInstance().getConfigToken());

            // 生成签名
            String signature = digestHex(builder.toString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject != null) return jsonObject.toString();
        else return "";
    }


    /**
     * 设备数据封装（含签名）
     */
    public static String buildDeviceInfoSafe(Object result) {
        // Same flow as buildDeviceInfo, but it writes the app id and channel where that method
        // writes the ad slot and media id.
        JSONObject jsonObject = null;
        try {
            // 对象初始化逻辑
            if (result instanceof JSONObject) {
                jsonObject = (JSONObject) result;
            } else if (result instanceof String) {
                jsonObject = new JSONObject((String) result);
            } else {
                jsonObject = new JSONObject();
            }

            // 地域信息补全
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            // 语言信息补全
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());
            // A blank channel is stored as "" rather than left out, so the key is always present
            // in the signature source.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(StringUtils2.getContextValue(AdSdkManager.getInstance().getContext())) ? "" : StringUtils2.getContextValue(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDefaultChannelName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getSessionToken()) ? "" : AdSdkManager.getInstance().getSessionToken());

            String storedValue = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(storedValue)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyEnabled() ? 1 : 0);
            // The compaction and key removal run in the same order as in buildDeviceInfo, which
            // keeps the signature source consistent between the two builders.
            compactFields(jsonObject);
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // 生成签名源数据
            Map<String, String> dataMap = MapConverter.toMap(jsonObject);
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : dataMap.entrySet()) {
                builder.append(entry.getValue());
            }
            // 附加配置Token
            builder.append(AdSdkManager.getInstance().getConfigToken());


            // 生成签名
            String signature = digestHex(builder.toString());
            // On any Exception the partly built object is returned without this signature; a
            // failed string parse returns "".
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject != null) return jsonObject.toString();
        else return "";
    }
}
