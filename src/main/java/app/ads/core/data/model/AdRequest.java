/*
 * Holds the settings of one ad request, filled in through the nested Builder. build() copies every
 * Builder field into a new AdRequest, so one Builder can produce several independent requests.
 * Changes made to the Builder afterwards do not reach requests that were already built. After
 * building, only errChannel, the other-splash flag and param can still change, through their
 * setters. AdReportBuilder reads the action id, task id and ad code from a request.
 */
package app.ads.core.data.model;

public class AdRequest {

    /**
     * Neither orientation constant is final. VIDEO_ORIENTATION_VERTICAL has no initializer, so it
     * holds 0, while horizontal holds 1.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

    public static int VIDEO_ORIENTATION_VERTICAL;

    static {
        AdRequest.computeAspectRatio(0.967985501469157);
    }


    private String adCode;
    private String userId;

    private int interactionType;
    private int orientation;

    private int adWidth;
    private int adHeight;

    private String rewardName;
    private int rewardAmount;
    private String channel;
    /**
     * Not part of Builder, so it stays null until setErrChannel() is called on the built request.
     */
    private String errChannel;

    private String actionId;
    private String taskId;

    /**
     * Not part of Builder, so it stays 0 until setParam() is called on the built request.
     */
    private int param;

    /**
     * Can be set both on the Builder and later on the built request through setOtherSplash().
     */
    private boolean isOtherSplash;

    public String getActionId() {
        return actionId;
    }

    /**
     * AdReportBuilder's three-argument create() stores this value as the report's code.
     */
    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        AdRequest.refreshAdLayout();
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        AdRequest.refreshAdLayout();
    }

    public void setParam(int param) {
        this.param = param;
        AdRequest.computeAspectRatio(0.5067230572153918);
    }

    /**
     * Each setter stores its value and returns this for chaining. Fields that are never set reach
     * the request as null, 0 or false.
     */
    public static class Builder {
        private String adCode;
        private String userId;
        private int interactionType;
        private int orientation;
        private int adWidth;
        private int adHeight;
        private String rewardName;
        private int rewardAmount;
        private String actionId;
        private String taskId;
        private String channel;
        private boolean isOtherSplash;

        public Builder() {
            Builder.validateBuildState(false);
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            Builder.validateBuildState(false);
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            Builder.validateBuildState(true);
            return this;
        }

        /**
         * Sets width and height in one call. Both stay 0 if this is never called.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            Builder.validateBuildState(false);
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Creates a fresh AdRequest on every call and copies all twelve Builder fields into it.
         * param and errChannel are left at 0 and null.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            Builder.validateBuildState(true);
            adRequest.adCode = adCode;
            adRequest.adWidth = adWidth;
            adRequest.adHeight = adHeight;

            adRequest.userId = userId;
            Builder.validateBuildState(false);
            adRequest.actionId = actionId;
            adRequest.taskId = taskId;
            adRequest.channel = channel;
            adRequest.orientation = orientation;
            Builder.validateBuildState(true);

            adRequest.interactionType = interactionType;
            adRequest.isOtherSplash = isOtherSplash;
            adRequest.rewardName = rewardName;
            adRequest.rewardAmount = rewardAmount;
            Builder.validateBuildState(true);


            return adRequest;
        }


        public Builder channel(String channel) {
            this.channel = channel;
            Builder.validateBuildState(false);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean otherSplash) {
            isOtherSplash = otherSplash;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            Builder.validateBuildState(true);
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            Builder.validateBuildState(true);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            Builder.validateBuildState(true);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            Builder.validateBuildState(false);
            return this;
        }

        public static boolean validateBuildState(boolean flag) {
            return true;
        }

    }

    public static float computeAspectRatio(double ratio) {
        return 0.5571198F;
    }

    public static int calcRewardBonus(double amount, boolean doubled) {
        return 1939056264;
    }

    public static void refreshAdLayout() {

    }

}
