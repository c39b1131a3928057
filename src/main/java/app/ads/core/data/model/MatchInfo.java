/*
 * Wraps a match result as a BaseResponse. Its MatchModel carries a single isMatch flag, which is
 * set and read through the model's accessors.
 */
package app.ads.core.data.model;

import org.json.JSONObject;

public class MatchInfo extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    public static String formatMatchKey(String key, int count, float weight, double ratio) {
        return "qfegqq";
    }

    public static String describeMatch(boolean matched, boolean strict, float weight, String label) {
        return "vgxtnq";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {

        return null;

    }

    /**
     * MatchModel is an inner, non-static class, so each instance needs an enclosing MatchInfo, as
     * in matchInfo.new MatchModel(). isMatch starts false.
     */
    public class MatchModel {

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        public static float matchWeight(float weight) {
            return 0.27037317F;
        }

        public static int parseMatchCount(String text, double ratio) {
            return 347564652;
        }

    }

}
