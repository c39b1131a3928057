/*
 * Receives a change notification carrying two boolean flags.
 */
package app.refresh;

public interface ChangeListener {

    void onChanged(boolean firstFlag, boolean secondFlag);

}
