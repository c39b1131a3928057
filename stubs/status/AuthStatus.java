// Stand-in for the number-auth (fusion auth) SDK's status of one auth step: a code and its text.
package status;

public class AuthStatus {

    private final String status;
    private final String desc;

    public AuthStatus(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
