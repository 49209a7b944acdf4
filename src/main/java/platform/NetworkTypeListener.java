package platform;

/**
 * Hears the network type: 0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 other cellular,
 * 7 Ethernet, 8 other, 9 5G SA, 10 5G NSA.
 */
public interface NetworkTypeListener {
    void onNetworkType(int type);

    static void notifyType(NetworkTypeListener listener, int type) {
        listener.onNetworkType(type);
    }
}
