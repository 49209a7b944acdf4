package wifi;

// Told when Wi-Fi has been switched on (see StateReceiver's default kind).
public interface AppInfoProvider {
    void onWifiEnabled();
}
