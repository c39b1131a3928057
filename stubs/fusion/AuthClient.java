// Stand-in for the number-auth (fusion auth) SDK's session client. Number auth is not available here:
// start answers the session callback's failure (ɿ) with a "not available" status on the main thread.
package fusion;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import java.util.HashMap;
import java.util.Map;

import status.AuthStatus;
import text.model.TextHolder;

public class AuthClient {

    public static final String NOT_AVAILABLE = "not_available";

    private final Map<String, Boolean> verified = new HashMap<>();
    private AlicomFusionAuthCallBack callback;
    private TextHolder session;

    public void init(Context context, String sessionId, TextHolder session) {
        this.session = session;
    }

    public void setAuthCallback(AlicomFusionAuthCallBack callback) {
        this.callback = callback;
    }

    public void setSession(TextHolder session) {
        this.session = session;
    }

    public void start(Activity activity, String templateId, AuthListener listener) {
        final AlicomFusionAuthCallBack cb = callback;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(() -> cb.ɿ(new AuthStatus(NOT_AVAILABLE, "number auth not available")));
        }
    }

    public void setVerified(String templateId, boolean ok) {
        verified.put(templateId, ok);
    }

    public void release(String templateId) {
        verified.remove(templateId);
    }
}
