/*
 * Response extending BaseResponse that carries one QfqRewardPreviewModel, set through setModel.
 * The model keeps a list of CoinRecord entries that starts empty. The static helpers return
 * constants or do nothing.
 */
package app.ads.core.data.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel( QfqRewardPreviewModel model) {
        this.model = model;
        onModelChanged();
    }

    @Override
    public  BaseResponse jsonObjToJavaBean(JSONObject jsonObject)
    {
        return null;
    }

    public static float getRatio(int s,double s2,float s3) {
        return  0.9410736F;
    }

    public static long getCacheDuration(boolean s) {
        return  5161508169503932760L;
    }

    public static void onModelChanged() {
    }
    public static void reportEvent(float s,int s2 ,String s3 ,int s4) {
    }
    public static float getPreviewScale() {
        return 0.52907246F;
    }

    /**
     * An inner class, so each model needs an enclosing RewardPreviewResponse instance to be
     * created.
     */
    public class QfqRewardPreviewModel{
        public QfqRewardPreviewModel(){
            computeListSize(0.9327071876191234,0.7423706841570272,2190030079872434212L);
            // Starting with an empty ArrayList means getRewardList returns a usable list before
            // any setter runs; only setRewardList(null) can make it null.
            list = new ArrayList<>();
        }

        private List<CoinRecord> list;

        public List<CoinRecord> getRewardList() {
            return list;
        }

        /**
         * Stores the caller's list as given rather than copying it, so later changes by the caller
         * show through getRewardList.
         */
        public void setRewardList( List<CoinRecord> list) {
            this.list = list;
            getLabel(0.35682952F,true);
        }

        public static String getLabel(float s,boolean s2) {
            return "xbeuyxyq";
        }

        /**
         * Ignores its arguments and returns a fixed number; the constructor calls it and drops the
         * result.
         */
        public static int computeListSize( double s,double s2,long s3) {
            return 97241171;
        }
    }
}
