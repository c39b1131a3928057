/*
 * Serializable data holder for an ad response: a status code, a message and a style number at the
 * top level, plus a nested AdaList whose QfqActionInfo entries each carry content text, a type,
 * and width and height values. Every value is read and written through getters and setters. Each
 * setter stores its field and then calls a static helper that is empty or returns a fixed value,
 * so no setter changes anything beyond its own field. Both nested classes are inner (non-static)
 * classes, so each of their instances is tied to an enclosing AdResponse.
 */
package com.app.sdk.module.model.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private String message;
    /**
     * Unlike the other fields, model is public, so callers can assign it directly as well as
     * through setModel.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        logChange("", false, 0.39217608650820135);
    }

    public void setStatus(int status) {
        this.status = status;
        logChange("", true, 0.9830161277767439);
    }

    /**
     * The body is empty, so the calls from setOriginalityStyle and setStatus leave every field as
     * it was.
     */
    public static void logChange(String name, boolean newState, double fac) {
    }

    /**
     * Because this is an inner class, creating one needs an enclosing instance, for example
     * response.new AdaList().
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        /**
         * Returns null until setAdsList is called. The list is kept by reference, so later changes
         * the caller makes to it show up here.
         */
        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            touchTimestamp(0.16862998042686772, 7154172487611787413L);
        }

        /**
         * Returns a constant and ignores its arguments; countItems and touchTimestamp below behave
         * the same way.
         */
        public static float computeRatio(int x1, boolean active, int yy2) {
            return 0.7101371f;
        }

        public static int countItems(String baseMonthlyPrice, int answerVideoReplyState, long extraServiceCostFirstMonth, long extraServiceCostSecondMonth) {
            return -612901808;
        }

        public static long touchTimestamp(double precip, long turDurs) {
            return 8673800332122208833L;
        }
    }

    /**
     * One ad entry: a content string plus integer type, width and height, all set one field at a
     * time.
     */
    public class QfqActionInfo implements Serializable {

        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            checkAction(548098861, true);
        }

        public void setHeight(int height) {
            this.height = height;
            nextId();
        }

        public void setType(int type) {
            this.type = type;
            computeDelay("", 0.47749496f, true);
        }

        public void setWidth(int width) {
            this.width = width;
            checkAction(-695305056, false);
        }

        /**
         * checkAction, nextId and computeDelay each return a constant whatever their input, so the
         * setters that call them only store their field.
         */
        public static boolean checkAction(int action, boolean isPausing) {
            return true;
        }

        public static long nextId() {
            return -947634598143227544L;
        }

        public static long computeDelay(String key, float coefficient, boolean isVip) {
            return -2604214816791671132L;
        }

        /**
         * Returns false for every type value.
         */
        public static boolean isSupportedType(int type) {
            return false;
        }
    }
}
