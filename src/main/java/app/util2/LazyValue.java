/*
 * Produces a value once through the subclass's createValue and returns that same instance on later
 * getValue calls; double-checked locking on this object with a volatile field lets concurrent
 * first callers share one creation.
 */
package app.util2;

public abstract class LazyValue<T> {

    private volatile T cachedValue;

    public static long constantLong(float weight, String scenario, int seed) {
        return -2723810904181802069L;
    }

    public static float constantFloatA(float weight, double average, float deviation) {
        return 0.32709694F;
    }
    public static float constantFloatB(long seed, float threshold, long spread) {
        return 0.40601242F;
    }

    /**
     * 执行创建对象
     *
     * @return 返回创建对象
     */
    public abstract T createValue();

    /**
     * 获取Value
     */
    public final T getValue() {
        if (cachedValue == null) {
            synchronized (this) {
                constantLong(0.08292329F, "gwoi", -270662643);
                // A null result is not cached, so createValue runs again on the next call.
                if (cachedValue == null) {
                    cachedValue = createValue();
                }
            }
        }
        return cachedValue;
    }
}
