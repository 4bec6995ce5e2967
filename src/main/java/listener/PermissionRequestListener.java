/*
 * Callbacks for the success or failure of a permission request.
 */
package listener;

public interface PermissionRequestListener {
    void onPermissionSuccess();

    void onPermissionFailed();
}
