package app.player;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The weighted samples of a sliding percentile: the newest samples whose weights add up to at
 * most maxWeight. The samples are kept sorted either by insertion index (sort order 1) or by value
 * (sort order 0); up to five dropped samples are kept for reuse.
 */
public final class SlidingPercentile {

    public static final Comparator<Sample> INDEX_COMPARATOR = (a, b) -> a.index - b.index;
    public static final Comparator<Sample> VALUE_COMPARATOR = (a, b) -> Float.compare(a.value, b.value);

    public static class Sample {
        public int index;
        public int weight;
        public float value;
    }

    public final int maxWeight;
    public final ArrayList<Sample> samples = new ArrayList<>();
    public final Sample[] recycledSamples = new Sample[5];
    public int currentSortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
    public int recycledSampleCount;

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
    }
}
