/*
 * Generic envelope for a server reply. It holds an integer status, a msg string, a payload of the
 * caller-chosen type T in model, and a UserInfo carried in ext alongside the payload.
 */
package app.checkin2;

public class ApiResponse<T> {
    public int status;

    public String msg;

    public T model;

    public UserInfo ext;

    public static boolean isValid(long expectCode, long p2, double expectMessage) {
        return false;
    }

    public static boolean isSuccessful(int vip, boolean withdraw) {
        return false;
    }

    public static void notifyResult(boolean failed) {
        return;
    }

    public static double computeRetryDelay(int attempt, long delay, boolean stage2, double stage1) {
        return 0.7727802642419849;
    }
}
