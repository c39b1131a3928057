// Stand-in for the number-auth (fusion auth) SDK's callback of an auth session, with the SDK's method names.
package com.alicom.fusion.auth;

import fusion.AuthVerifyCallback;
import status.AuthStatus;
import text.model.TextHolder;

public interface AlicomFusionAuthCallBack {

    /** Session token wanted. */
    TextHolder ۆ();

    /** Session failed. */
    void ɿ(AuthStatus status);

    /** Session token refreshed. */
    void 㦽(AuthStatus status);

    /** Auth succeeded with an access token. */
    void Ṙ(String accessToken, String traceId, AuthStatus status);

    /** Auth failed. */
    void ຈ(AuthStatus status, String traceId);

    /** A token to be verified by the app. */
    void ༀ(String authToken, String checkToken, AuthStatus status, AuthVerifyCallback callback);

    /** A phone number wanted for the token. */
    String ࡂ(String authToken, AuthStatus status);

    /** Session token expired. */
    void 㯩(TextHolder holder, AuthStatus status);

    /** Auth page event. */
    void Ӛ(AuthStatus status);

    /** Session ready. */
    void 㷞();
}
