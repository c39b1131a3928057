/*
 * Maps each Kotlin LazyThreadSafetyMode ordinal to a case number 1 to 3, so that a switch over the
 * mode can use fixed int cases. The array is sized from values(), so a mode with no entry reads 0
 * and falls to the switch's default.
 */
package app.sellatra;

import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;

// LazyThreadSafetyMode 在 switch 中使用的序号映射
@Metadata(k = 3, mv = {1, 5, 1})
public final class LazyModeSwitchMap {
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode = new int[LazyThreadSafetyMode.values().length];

    static {
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    }
}
