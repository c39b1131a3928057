// Stand-in for the vivo ad SDK's internal ad error (code, message, unit id, request id, ad id), which cannot be
// had.
package app.admodel;

public class AdErrorInfo {

    private final int code;
    private final String message;
    private final String unitId;
    private final String requestId;
    private final String adId;

    public AdErrorInfo(int code, String message, String unitId, String requestId, String adId) {
        this.code = code;
        this.message = message;
        this.unitId = unitId;
        this.requestId = requestId;
        this.adId = adId;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
