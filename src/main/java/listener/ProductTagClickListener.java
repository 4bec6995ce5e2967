/*
 * Callback for a tapped product tag, given its group name and value.
 */
package listener;

public interface ProductTagClickListener {
    void onTagClick(String group_name, String value);
}
