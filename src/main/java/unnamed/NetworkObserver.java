/* Holds the current network type: 0 unknown, 1 offline, 2 Wi-Fi, 8 other. */
package unnamed;

public class NetworkObserver {
    public int networkType;

    public int getNetworkType() {
        return networkType;
    }
}
