/*
 * Plain data holder pairing a seconds count with installed-app entries.
 */
package app.checkin.model;

import java.util.List;

/**
 * 唤醒app的配置
 */

public class AwakenInfo {
    /**
     * 可唤醒时长
     */
    public int awakenSeconds;
    public List<InstalledAppInfo> list;
}
