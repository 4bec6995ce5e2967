/*
 * A single no-argument callback, onTriggered, for a delayed event.
 */
package listener;

public interface CommonDelayListener {
    void onTriggered();
}
