// Stand-in for the vivo ad SDK's ad error (code and message) under the adconfig package; the same error as
// adcore.AdError2.
package adconfig;

public class AdError2 extends adcore.AdError2 {

    public AdError2(int code, String message) {
        super(code, message);
    }
}
