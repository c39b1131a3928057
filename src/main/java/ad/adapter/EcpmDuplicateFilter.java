/*
 * Detects repeated bids by remembering, for the whole process, each ecpm key already seen. The key
 * is the best ecpm's request id, prefixed with its network rit id when that is non-empty. Ads of
 * other types, ads with no best ecpm, and ads with an empty request id are never counted as
 * duplicates.
 */
package ad.adapter;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.Set;

/**
 * 按 ecpm 的 requestId（有 adNetworkRitId 时以其为前缀）做去重。
 */
public class EcpmDuplicateFilter {
    /**
     * Keys are only ever added here, so the set grows for the life of the process.
     */
    private static final Set<String> seenEcpmKeys = new HashSet<>();

    /**
     * 若当前 ecpm 的 requestId 已出现过则返回 true；否则记录并返回 false。
     */
    public static boolean isDuplicateEcpm(Object ad) {
        GMAdEcpmInfo ecpmInfo = null;
        if (ad instanceof TTLoadBase) {
            ecpmInfo = ((TTLoadBase) ad).getBestEcpm();
        } else if (ad instanceof GMNativeAd) {
            ecpmInfo = ((GMNativeAd) ad).getBestEcpm();
        }
        if (ecpmInfo == null) return false;
        String requestId = ecpmInfo.getRequestId();
        if (TextUtils.isEmpty(requestId)) return false;
        String key = ecpmInfo.getAdNetworkRitId();
        if (!TextUtils.isEmpty(key)) {
            // Plain concatenation: rit "r1" and request "abc" give the key "r1abc".
            requestId = key + requestId;
        }
        if (seenEcpmKeys.contains(requestId)) {
            return true;
        }
        seenEcpmKeys.add(requestId);
        return false;
    }
}
