package app.account;

/**
 * The user's level, score and points, as the backend's "ext" object carries them; held by the
 * user module (UserModule.setUserLiveData).
 */
public class UserLevelInfo {
    public int level;
    public double score;
    public int points;
}
