/*
 * Callback pair: one receives the changed TextHolder, the other signals clearing.
 */
package text.model;

public interface TextListener {
    void onTextChanged(TextHolder holder);

    void onTextCleared();
}
