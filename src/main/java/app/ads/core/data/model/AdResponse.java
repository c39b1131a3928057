/*
 * Serializable ad response holding a message, a status, an int QTime and a list of QfqAdInfo
 * entries. Each entry carries banner, title, content, url, type, width and height. Setters store
 * the value and then call a static helper whose fixed return is discarded, so setting a field has
 * no other effect.
 */
package app.ads.core.data.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;

    /**
     * Stays null until setModel runs; getModel hands back this same list, so a caller that mutates
     * it changes this response.
     */
    private List< QfqAdInfo> model;

    private int QTime;

    private int status;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage( String message) {
        this.message = message;
        getUpdateWeight();
    }

    public void setModel( List< QfqAdInfo> model) {
        this.model = model;
        getUpdateWeight();
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        computeQTimeCode(true);
    }

    public void setStatus(int status) {
        this.status = status;
        checkStatusKey("apoecqpip",false);
    }

    /**
     * Being a non-static inner class, every QfqAdInfo holds a reference to its enclosing
     * AdResponse, which Java serialization also writes out with it.
     */
    public class QfqAdInfo implements Serializable {
        private String banner;

        private String content;

        /**
         * Width and height are plain ints with no range check; zero or negative values are stored
         * as given.
         */
        private int height;

        private String title;

        private int type;

        private String url;

        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }


        public void setBanner( String banner) {
            this.banner = banner;
        }

        public void setContent( String content) {
            this.content = content;
            computeTextFlag(false,0.13906169F);
        }

        public void setHeight(int height) {
            this.height = height;
            computeHeightFlag(0.36967414844248925,0.2579894F,false,false);
        }

        public void setTitle( String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
            applyWidthChange(1074445711,false,0.25323582F);
        }

        public void setUrl( String url) {
            this.url = url;
            computeTextFlag(false,0.06617612F);
        }

        public void setWidth(int width) {
            this.width = width;
            applyWidthChange(520083965,false,0.38553643F);
        }

        /**
         * Ignores its arguments and returns a fixed value; setContent and setUrl call it and drop
         * the result, as setType and setWidth do with applyWidthChange, which does nothing.
         */
        public static int computeTextFlag(boolean s,float s2) {
            return  -1072577130;
        }
        public static int computeHeightFlag(double s,float s2,boolean s3,boolean s4) {
            return  179521797;
        }
        public static void applyWidthChange(int s,boolean s2 ,float s3) {
        }
    }

    /**
     * Each of these outer helpers ignores its arguments and returns a constant; setQTime,
     * setStatus, setMessage and setModel call them only for the call itself.
     */
    public static int computeQTimeCode(boolean s) {
        return  -404121320;
    }
    public static long getSeedValue() {
        return  2810666588787810141L;
    }
    public static float getUpdateWeight() {
        return 0.44249576F;
    }
    public static float checkStatusKey(String s,boolean s2 ) {
        return 0.7086101F;
    }

}
