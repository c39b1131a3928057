/*
 * Response bean whose payload is a QfqRewardInfoModel carrying a single coin count. The outer bean
 * holds the model, and the inner class holds the count.
 */
package app.ads.core.data.model;

import org.json.JSONObject;

public class RewardInfoBean extends BaseResponse {


    /**
     * Null until setModel runs. Callers reading getModel().getCoin() must check for null first.
     */
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        computeRewardRate("lleu",158807220,0.7538328F,true);
    }

    public static float computeRewardRate(final String text,final int value,final float scale,final boolean flag){
        return 0.52311146F;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing RewardInfoBean and is created as
     * bean.new QfqRewardInfoModel().
     */
    public class QfqRewardInfoModel {
        /**
         * Defaults to 0. setCoin stores any int, negative values included.
         */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            isRewardValid(-9192695168156241113L,0.64400965F);
        }

        public static boolean isRewardValid(final long time,final float scale){
            return true;
        }

        public static String buildRewardLabel(final double rate,final float scale,final boolean flag){
            return "";
        }
    }
}
