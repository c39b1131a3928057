/*
 * Response type for a coin change, extending BaseResponse with a model that holds a single integer
 * coin count. The nested model exposes the count through a getter and a setter. Its static
 * helpers, like computeCode and constantRatio on the outer class, return fixed values or do
 * nothing, and they affect no state.
 */
package com.app.sdk.module.model.response;

import app.ads.core.data.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeResponse extends BaseResponse{
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqCoinChangeModel implements Serializable {

        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * Stores the count. The checkFlag call that follows returns false and leaves state
         * untouched.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            checkFlag(0.40988237f);
        }

        /**
         * checkFlag, parseRate, scaleFactor and checkLimit return constants regardless of their
         * arguments, and notifyUpdate has an empty body.
         */
        public static boolean checkFlag(float directionAngle) {
            return false;
        }

        public static double parseRate(String styleFloat) {
            return 0.020471363318057434;
        }

        public static float scaleFactor(int errorCode) {
            return (float) 0.5999607;
        }

        public static void notifyUpdate(boolean errorRetry) {
        }

        public static boolean checkLimit(long balHyprLess, double fRate, boolean heBox, float normPri) {
            return false;
        }
    }

    /**
     * Returns the same value for any input; constantRatio likewise takes no input and returns a
     * constant.
     */
    public static int computeCode(long userLength, double tames, int blobWasLast) {
        return -1667820760;
    }

    public static double constantRatio() {
        return 0.16891496828350805;
    }

}
