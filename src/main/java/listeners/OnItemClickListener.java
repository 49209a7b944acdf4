/*
 * Callback for a click on a list item, given its position and the item object.
 */
package listeners;

public interface OnItemClickListener {
    void onItemClick(int position, Object item);
}
