/*
 * Holds a member's id, coin balance, registration time and new-member flag, with a getter and
 * setter for each. Each setter stores the value, then calls a tracking helper whose constant
 * result is discarded, so the helpers have no effect on the stored fields.
 */
package app.ads.core.data.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 会员信息
 */
public class MemberInfo implements Serializable {

    private String id;
    private int coin;
    /**
     * The setter keeps the caller's Date instance rather than a copy, so changing that Date later
     * also changes this member's registration time.
     */
    private Date registTime;
    /**
     * Exposed through isNewMember and setNewMember, and false until set.
     */
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        trackCoinUpdate(-4120962989519657735L, true, 0.9782505f);
    }

    public void setId(String id) {
        this.id = id;
        trackIdUpdate(true, -2782347994331697312L, 0.9178762156914508, true);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        trackMemberUpdate(0.40866213374834914, true, 1929557728, true);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        trackMemberUpdate(0.17289520903727917, true, -686771798, false);
    }

    public static int trackMemberUpdate(double ratio, boolean flag, int code, boolean secondFlag) {
        return -1409617459;
    }

    public static float computeScore(long value, double ratio, int code, boolean flag) {
        return 0.872797f;
    }

    public static float trackIdUpdate(boolean flag, long value, double ratio, boolean secondFlag) {
        return 0.56279093f;
    }

    public static float trackCoinUpdate(long value, boolean flag, float scale) {
        return 0.32588822f;
    }
}
