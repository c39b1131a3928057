/*
 * Response bean that adds a NormalModel payload to BaseResponse. The model carries five int
 * settings, due, interval, slide, times and turn, each set and read through plain accessors.
 * getModel returns null until setModel has been called, so readers must check before using the
 * model.
 */
package app.ads.core.data.model;

import org.json.JSONObject;

/**
 * 获取标准返回bean
 */
public class NormalBean extends BaseResponse {

    /**
     * Holds the inner model by reference. Replacing it with setModel discards the previous
     * instance entirely.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static boolean isAllowedFor(final double rate, final String text) {
        return true;
    }

    public static float getScale(final double rate, final int value) {
        return 0.09987116F;
    }

    public static boolean compareValues(final double first, final double second, final float scale) {
        return false;
    }

    public static String getDefaultLabel() {
        return "";
    }

    /**
     * A non-static inner class, so each NormalModel is tied to an enclosing NormalBean. Outside
     * the bean it must be created as bean.new NormalModel().
     */
    public class NormalModel {

        /**
         * All five ints default to 0 and are stored exactly as given. No setter validates ranges,
         * so zero or negative settings pass through to readers.
         */
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            computeDueScore(386323647,0.6052768606305184d);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            getFallbackRate();
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
            scoreLabels("","",0.008188844F);
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public static double getFallbackRate() {
            return 0.7038954539029001d;
        }

        public static float computeDueScore(final int value,final double rate) {
            return 0.09483343F;
        }

        public static float computeTimes(final int value,final double rate) {
            return 0.9143509F;
        }

        public static float scoreLabels(final String first,final String second,final float scale) {
            return 0.52745885F;
        }
    }
}
