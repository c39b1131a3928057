package callback;

/**
 * Told when an item of a file-scan list is clicked or checked, with its adapter position.
 */
public interface OnItemClickListener<T> {

    void onItemClick(T item, int position);
}
