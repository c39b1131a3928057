// Stand-in for the number-auth (fusion auth) SDK's answer slot for a token the app verifies.
package fusion;

public interface AuthVerifyCallback {

    void setResult(boolean verified);
}
