/*
 * Callback telling whether the network is now connected.
 */
package listener;

/**
 * 网络变化监听
 */
public interface OnNetworkListener {
    void onNetworkChange(boolean connected);
}
