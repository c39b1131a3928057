// Stand-in for the vivo ad SDK's public ad error (code and message) under the app.adcore package; the same error as
// adcore.AdError2.
package app.adcore;

public class AdError2 extends adcore.AdError2 {

    public AdError2(int code, String message) {
        super(code, message);
    }
}
