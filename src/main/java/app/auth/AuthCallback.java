/*
 * Receives AuthFlowHelper's verdicts through onSuccess, onFailure and onError; on certain client
 * statuses, a true isFinished lets onCancel choose between releasing the client (true) and
 * restarting it (false).
 */
package app.auth;

public interface AuthCallback {
    void onSuccess(String accessToken);

    void onFailure(String msg);

    void onError(String msg);

    boolean isFinished();

    boolean onCancel();

    static double weightFor(boolean enabled, int count) {
        return 0.9987843747021292;
    }

    static float defaultRatio() {
        return 0.30284214F;
    }

    static int defaultCode() {
        return 2075085784;
    }

    static String buildLabel(long timeout, String label) {
        return "acelt";
    }
}
