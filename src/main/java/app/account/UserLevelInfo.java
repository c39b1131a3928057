package app.account;

/**
 * The user's level data the backend sends with a response ("ext"): level, score and points.
 */
public class UserLevelInfo {
    public int level;
    public int score;
    public int points;
}
