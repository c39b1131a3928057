/*
 * Response bean exposing a QfqUserInfoModel with a user id, a new-member flag and a time string.
 * The outer class has a getter for the model but no setter. Within this class the field is
 * therefore never assigned, and getModel returns null unless the field is filled by other means.
 */
package app.ads.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 获取用户数据返回bean
 */
public class UserInfoBean extends BaseResponse {

    /**
     * Only read through getModel here. Readers must allow for null.
     */
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;

    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static long getOffset(final long time) {
        return 8554374201297660954L;
    }

    public static double getRate() {
        return 0.8126992247852334d;
    }


    /**
     * Marked Serializable, but as a non-static inner class it keeps a hidden reference to its
     * enclosing UserInfoBean. Java serialization writes that outer object too, so the outer bean
     * must also be serializable for this to succeed.
     */
    public class QfqUserInfoModel implements Serializable {

        private String id;
        private boolean isNewMember;
        /**
         * Kept as a String with no format enforced. Any date parsing is left to the reader.
         */
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            markDirty(0.7660478097978367d, "", -2127613955);
        }

        public static void markDirty(final double rate, final String text, final int value) {
        }

        public void setNewMember(boolean newMember) {
            this.isNewMember = newMember;
            markDirty(0.2759961997845384d, "", 2129316356);
        }

        public void setTime(String time) {
            this.time = time;
            markDirty(0.7435275281231924d, "", -506833437);
        }

        public static void trackChange(final boolean first, final boolean second, final String text, final long time) {
        }

        public static boolean checkFlag(final double rate) {
            return true;
        }

        public static String buildKey(final long time, final String text) {
            return "";
        }
    }
}
