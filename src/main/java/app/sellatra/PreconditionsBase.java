package app.sellatra;

/**
 * The part classes PreconditionsFacadeKt joins (the assertion and precondition checks). Their
 * functions are inline, so the project calls none of them through this class.
 */
public abstract class PreconditionsBase {
}
