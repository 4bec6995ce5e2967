/*
 * Click callback that receives the clicked item as an untyped Object.
 */
package listener;

public interface CommonItemClickListener {
    void onItemClick(Object item);
}
