package model;

import java.util.List;

/**
 * The check-in and newcomer rule of Home/GetCheckinSetting (Gson, field names as keys): the
 * seven day coins and today's place in them, whether check-in and the newcomer reward are open,
 * the red packet (video) claims left today, the countdowns and the page switches.
 */
public class AdRuleInfo {

    /** The answer carried a usable rule. */
    public boolean valid;
    /** Check-in is on. */
    public boolean enabled;
    /** The newcomer reward can still be taken. */
    public boolean open;
    /** The check-in dialog opens by itself (alarms are scheduled). */
    public boolean scheduled;
    /** Show the first-run dialog before any check-in. */
    public boolean showOnFirstRun;
    public boolean needsPermission;
    /** Seconds the dialog waits before it opens by itself; 0 opens it at once. */
    public int delaySeconds;
    /** Seconds until the next claim can be made; 0 when one can be made now. */
    public long countdownSeconds;
    /** Days the series runs (7 for a full week). */
    public int dayLimit;
    /** Coins of day 1..7. */
    public List<Integer> dayCoins;
    /** Today's day in the series, 1-based. */
    public int currentDay;
    public int continuousDays;
    /** Red packet claims made today. */
    public int checkinTimes;
    /** Today's check-in has not been made yet. */
    public boolean canCheckIn;
    /** Check-in goes through a red packet (video) claim. */
    public boolean redPacketEnabled;
    public int remainingRedPackets;
    /** Coins of a plain check-in today. */
    public int normalCoin;
    /** The check-in button counts down and checks in by itself. */
    public boolean autoCountdown;
    /** A video ad may be shown for the claim. */
    public boolean adEnabled;
    public boolean feedEnabled;
    /** The reward can be doubled (Charge/MultipleDo). */
    public boolean multipleCharge;
    public boolean fullscreen;
    public boolean rewarded;
    public boolean closeButton;
    /** Newcomer reward page: its coins, countdown and close button. */
    public int coinAmount;
    public boolean countdownEnabled;
    public int countdown;
    public boolean closeButtonEnabled;
    public boolean videoMode;

    public boolean isOpen() {
        return open;
    }

    public boolean isAdReady() {
        return adEnabled;
    }

    public boolean isCheckable() {
        return canCheckIn;
    }

    public boolean isCheckinAvailable() {
        return canCheckIn;
    }

    /** A claim can be made right now, without waiting. */
    public boolean isDirectCheckIn() {
        return canCheckIn && countdownSeconds <= 0;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isMultipleCharge() {
        return multipleCharge;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public boolean shouldShowCloseButton() {
        return closeButton;
    }

    public int getCountdownSeconds() {
        return countdown;
    }

    public boolean isVideoMode() {
        return videoMode;
    }
}
