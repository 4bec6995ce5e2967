/*
 * Search box callbacks for a submitted query, a changed query and closing.
 */
package listener;

/**
 * 搜索框的回调
 */
public interface CommonQueryListener {
    void onQuerySubmit(String query);

    void onQueryChange(String query);

    void onQueryClose();
}
