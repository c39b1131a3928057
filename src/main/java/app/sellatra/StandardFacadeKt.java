/*
 * The Kotlin metadata marks this as a multifile facade over the two listed Standard parts, and it
 * cannot be instantiated.
 */
package app.sellatra;

import kotlin.Metadata;

@Metadata(d1 = {"kotlin/StandardKt__StandardKt", "kotlin/StandardKt__SynchronizedKt"}, k = 4, mv = {1, 5, 1}, xi = 1)
public final class StandardFacadeKt extends StandardBase {
    private StandardFacadeKt() {}
}
