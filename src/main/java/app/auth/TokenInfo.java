/*
 * Holds the token and session id that fetchTokenInfo parses from the backend's JSON with
 * StringUtils2.fromJson. startAuth requires both values to be non-empty, while createSession needs
 * only the token.
 */
package app.auth;

public class TokenInfo {

    private String token;

    private String sessionId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;

    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public static int deriveCode(int seed, double weight, float rate, float threshold) {
        return 857478163;
    }

    public static String placeholderText(long a, int b) {
        return "";
    }
}
