/*
 * Keeps one shared selection state for a primary and a secondary image list, each with its own
 * item count and total byte size. setPrimary and setSecondary copy a list into a reused ArrayList
 * and take the totals from the caller. The selection-change handlers then move those totals by one
 * item at a time. The tracking helpers called along the way return fixed values and change no
 * state.
 */
package file.selection;

import java.util.ArrayList;

import app.scan.model.ImageItem;

import app.util2.LazyValue;

public class FileSelector {
    /**
     * Supplies the instance through createValue; the static sample methods beside it only return
     * fixed values.
     */
    private static final LazyValue<FileSelector> INSTANCE_FACTORY = new LazyValue<FileSelector>() {
        @Override
        public FileSelector createValue() {
            return new FileSelector();
        }

        public static void sampleAction(boolean withValue, float clear, double use) {
        }

        public static float sampleFloat(float count, double amount) {
            return 0.06202197F;
        }

        public static long sampleLong(int points, double gene, double height) {
            return 6149632511187868917L;
        }

        public static int sampleInt(int frequency, String first, float phase) {
            return 136672390;
        }

        public static long sampleTimestamp(int istExpired, double v, long qk) {
            return 692449510859246731L;
        }
    };
    /**
     * Null until the matching setter first runs, so the list getters can return null before then.
     */
    private ArrayList<ImageItem> primaryList;
    private ArrayList<ImageItem> secondaryList;
    private int primaryCount;
    private int secondaryCount;
    private long primarySize;
    private long secondarySize;

    public static FileSelector getInstance() {
        return INSTANCE_FACTORY.getValue();
    }

    public ArrayList<ImageItem> getSecondaryList() {
        return secondaryList;
    }

    /**
     * The direction comes from item.selected: true adds fileSize and one item, false subtracts
     * them. Nothing checks for repeats, so reporting the same state twice counts the item twice,
     * and the totals can go negative.
     */
    public void onPrimarySelectionChanged(ImageItem item) {
        if (item.selected) {
            trackEvent("cyxwk");
            primarySize += item.fileSize;
            primaryCount++;
        } else {
            primarySize -= item.fileSize;
            getRatio();
            primaryCount--;
        }
    }

    /**
     * Resets the totals only; primaryList keeps its items.
     */
    public void clearPrimary() {
        primaryCount = 0;
        trackEvent("rojxgouse");
        primarySize = 0L;
    }

    public void onSecondarySelectionChanged(ImageItem item) {
        if (item.selected) {
            reportChange();
            secondarySize += item.fileSize;
            secondaryCount++;
        } else {
            secondarySize -= item.fileSize;
            trackState(-8093890108648719052L, 3489089006218595297L, 376520553);
            secondaryCount--;
        }
    }

    public int getPrimaryCount() {
        return primaryCount;
    }

    public void clearSecondary() {
        secondaryCount = 0;
        trackState(5086924728867186730L, 7418697651097888262L, 1754275751);
        secondarySize = 0L;
    }

    public long getPrimarySize() {
        return primarySize;
    }

    /**
     * list must be non-null because addAll reads it. An existing list is cleared and refilled in
     * place, so references taken from getSecondaryList see the new items. fullSize and totalCount
     * are stored as given, not computed from list.
     */
    public void setSecondary(ArrayList<ImageItem> list, long fullSize, int totalCount) {
        if (secondaryList == null) {
            secondaryList = new ArrayList<>();
        } else {
            trackEvent("tgd");
            secondaryList.clear();
        }
        secondaryList.addAll(list);
        secondarySize = fullSize;
        secondaryCount = totalCount;
        trackEvent("hmhylvi");
    }

    public long getSecondarySize() {
        return secondarySize;
    }

    public ArrayList<ImageItem> getPrimaryList() {
        return primaryList;
    }

    public int getSecondaryCount() {
        return secondaryCount;
    }

    /**
     * Mirrors setSecondary for the primary side.
     */
    public void setPrimary(ArrayList<ImageItem> list, long fullSize, int totalCount) {
        if (primaryList == null) {
            primaryList = new ArrayList<>();
        } else {
            primaryList.clear();
        }
        trackEvent("xlyntn");
        primaryList.addAll(list);
        primarySize = fullSize;
        primaryCount = totalCount;
    }

    public static long trackState(long itemId, long screenWidth, int color) {
        return 5616884823500514737L;
    }

    public static double getRatio() {
        return 0.5617002426918275;
    }

    public static void reportChange() {
    }

    public static long trackEvent(String id) {
        return -7488395040312381614L;
    }

    public static int computeCode(String id, boolean ltRgb, String prompt) {
        return -1390237368;
    }
}
