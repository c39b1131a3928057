/*
 * Implements UserManager by posting JSON requests through ApiClient and turning the user-info
 * reply into a MemberInfo. login and fetchUserInfo each add one field to the request body, and
 * registerListener sends no body at all. All three go through sendRequest, which adds device
 * identifiers, parses the reply with Gson and, on a status-0 reply, stores it as the session in
 * AdSdkManager. getUserInfo rebuilds a MemberInfo from that stored session, and logout clears it.
 * The stored LogoutListener is invoked only from saveToken.
 */
package ad.adapter;

import app.ads.core.data.model.UserInfoBean;
import app.ads.core.data.model.MemberInfo;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.AdSdk;
import ads.api.UserManager;
import app.ad.select.StringUtils2;
import app.api.ApiClient;
import app.ads.AdSdkManager;
import codec.StringDecoder;

public class UserSession implements UserManager {

    /**
     * getModel() must be non-null here; both callers check it before they call.
     */
    private MemberInfo buildUserInfo(UserInfoBean result) {
        MemberInfo info = new MemberInfo();
        info.setCoin(result.getExt().getCoin());
        info.setId(result.getModel().getId());
        info.setNewMember(result.getModel().isNewMember());


        // The time is parsed with a decoded pattern in the default locale.
        DateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            info.setRegistTime(format.parse(result.getModel().getTime()));
        } catch (ParseException ignore) {
            // registration time stays unset when it cannot be parsed
        }
        return info;
    }


    /**
     * Stays null until setLogoutListener is called; only saveToken reads it.
     */
    private UserManager.LogoutListener callback;

    private void sendRequest(JSONObject message, UserManager.UserListener listener) {
        // A null body is allowed so that registerListener can pass null.
        if (message == null) {
            message = new JSONObject();
        }
        try {
            String androidId = StringUtils2.getDeviceId(AdSdkManager.getInstance().getContext
                    ());
            String oiad = StringUtils2.getOaid(AdSdkManager.getInstance().getContext());
            // Each identifier is added only when it is non-empty. A JSONException skips the
            // remaining puts, but the request is still sent.
            if (!StringUtils2.isEmpty(androidId)) {
                message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }
            if (!StringUtils2.isEmpty(oiad)) {
                message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oiad);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), message, response
                -> {
            if (response != null) {
                UserInfoBean result = new Gson().fromJson(response.toString(), UserInfoBean.class);
                // Success needs a non-null response, a parsed result with a model, and status 0.
                // Anything else falls through to onUserInfo with a decoded message, and so does a
                // transport error.
                if (result != null && result.getModel() != null && result.getStatus() == 0) {
                    // The session is stored before the listener is notified, so getUserInfo called
                    // from inside the callback already returns the new member.
                    AdSdkManager.getInstance().setSessionInfo(result);
                    listener.onUserError(buildUserInfo(result), response.toString());
                    // scheduleCheck runs only when neither the exit page nor the risk page
                    // (queried with true) reports being shown.
                    if (!AdSdk.getSettings().isExitPageShown()) {
                        if (!AdSdk.getSettings().isRiskPageShown(true)) {
                            AdSdk.getSettings().scheduleCheck();
                        }
                    }
                    return;
                }
            }
            listener.onUserInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }, error -> listener.onUserInfo(StringDecoder.decode(new byte[]{}, new byte[]{})));

    }


    @Override
    public void logout() {
        // Only the stored session is cleared; the logout listener is not invoked here.
        AdSdkManager.getInstance().setSessionInfo(null);
    }

    @Override
    public void fetchUserInfo(String targetUserId, JSONObject message, UserListener listener) {
        // A null message fails at once and no request is sent. An empty target id sends the
        // caller's message unchanged; otherwise the target id is written into the caller's own
        // object.
        if (message != null) {
            if (!StringUtils2.isEmpty(targetUserId)) {
                try {
                    message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUserId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onUserInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            sendRequest(message, listener);
        } else {
            listener.onUserInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void registerListener(UserListener listener) {
        sendRequest(null, listener);
    }

    @Override
    public void setLogoutListener(LogoutListener callback) {
        this.callback = callback;
    }

    @Override
    public MemberInfo getUserInfo() {
        // Returns null when there is no session or the session has no model, which keeps
        // buildUserInfo from reading a null model.
        if (AdSdkManager.getInstance().getSessionInfo() == null) return null;
        if (AdSdkManager.getInstance().getSessionInfo().getModel() == null)
            return null;
        return buildUserInfo(AdSdkManager.getInstance().getSessionInfo());
    }

    @Override
    public void login(String remark, UserListener listener) {
        // An empty remark fails before any request is made.
        if (StringUtils2.isEmpty(remark)) {
            listener.onUserInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject postObj = new JSONObject();
        try {
            postObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), remark);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onUserInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        sendRequest(postObj, listener);
    }

    @Override
    public void saveToken(String device, String token) {
        // Passes device and token to the listener set through setLogoutListener, and does nothing
        // when none is set.
        if (callback != null) {
            callback.onLogout(device, token);
        }
    }
}
