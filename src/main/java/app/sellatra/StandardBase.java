package app.sellatra;

/**
 * The part classes StandardFacadeKt joins (the standard scope and synchronized helpers). Their
 * functions are inline, so the project calls none of them through this class.
 */
public abstract class StandardBase {
}
