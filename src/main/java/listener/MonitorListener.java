/*
 * Callback that reports only whether an operation succeeded.
 */
package listener;

public interface MonitorListener {
    void result(boolean success);
}
