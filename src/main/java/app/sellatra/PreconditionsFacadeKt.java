/*
 * The Kotlin metadata marks this as a multifile facade over the two listed Preconditions parts;
 * the private constructor stops instantiation.
 */
package app.sellatra;

import kotlin.Metadata;

@Metadata(d1 = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"}, k = 4, mv = {1, 5,
        1}, xi = 1)
public final class PreconditionsFacadeKt extends PreconditionsBase {
    private PreconditionsFacadeKt() {}
}
