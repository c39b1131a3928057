// Stand-in for the vivo ad SDK's error (see adloader.AdLoader): a code and a message.
package aderror;

public class AdError2 {

    private final int code;
    private final String msg;

    public AdError2(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + ":" + msg;
    }
}
