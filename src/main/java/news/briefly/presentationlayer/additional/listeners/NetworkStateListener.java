/*
 * Single-method callback with no arguments for network state change notifications.
 */
package news.briefly.presentationlayer.additional.listeners;

public interface NetworkStateListener {
    void onNetworkStateChanged();
}
