/*
 * Joins the initialization and refresh-finish callbacks into one type, with no methods of its own.
 */
package app.refresh;

public interface RefreshLayoutCallbacks extends InitListener, RefreshFinishListener {
}
