/*
 * Runs one Wi-Fi join attempt, driven by three broadcast receivers and a timer on the main thread.
 * start registers the receivers and arms the timer. Then it either scans at once or asks for Wi-Fi
 * to be switched on; this object is the AppInfoProvider handed to the state receiver, and its
 * onWifiEnabled starts the scan. A scan result leads to join, which adds and enables the network.
 * A matching connection broadcast or the timer leads to finish, which acts once, unregisters
 * everything and reports. timeout must be set before start, since start arms the timer with it.
 */
package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.monitor.StateReceiver;
import task.Callbacks;

/**
 * Joins the Wi-Fi network ssid with password: switches Wi-Fi on if needed, scans, adds the network
 * and connects, then tells callback once whether it connected within timeout milliseconds.
 */
public final class ReceiverBuilder implements AppInfoProvider {
    public final Context context;
    public String ssid;
    public String password;
    public long timeout;
    public Callbacks callback;
    public final BroadcastReceiver stateReceiver = new StateReceiver(this, 7);
    public final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            join();
        }
    };
    public final BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // The SSID of the current connection is reported in double quotes, so ssid is wrapped
            // the same way before comparing. A connection to any other network is ignored and
            // leaves the timer running.
            if (info != null && info.isConnected() && ("\"" + ssid + "\"").equals(wifi().getConnectionInfo().getSSID())) {
                finish(true);
            }
        }
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String bssid;
    /**
     * -1 means no network has been added yet; it is also the value addNetwork returns on failure.
     */
    private int networkId = -1;
    /**
     * Set by the first finish, so later broadcasts and the timer do nothing.
     */
    private boolean finished;

    public ReceiverBuilder(Context context) {
        this.context = context;
    }

    // bssid picks one access point of the network; null takes any.
    public void start(String bssid) {
        this.bssid = bssid;
        context.registerReceiver(stateReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        context.registerReceiver(connectReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        // The timer is armed before Wi-Fi is touched, so switching Wi-Fi on also counts against
        // timeout.
        handler.postDelayed(() -> finish(false), timeout);
        if (wifi().isWifiEnabled()) {
            onWifiEnabled();
        } else {
            wifi().setWifiEnabled(true);
        }
    }

    @Override
    public void onWifiEnabled() {
        wifi().startScan();
    }

    private WifiManager wifi() {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    // The network is added once, after the first scan.
    private void join() {
        // If addNetwork failed, networkId stays -1, so the next scan result tries the add again.
        if (networkId != -1 || finished) {
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        config.BSSID = bssid;
        // An empty or null password means an open network with no key management. Otherwise the
        // passphrase is quoted, as WifiConfiguration expects for a text key.
        if (TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        networkId = wifi().addNetwork(config);
        if (networkId != -1) {
            wifi().enableNetwork(networkId, true);
        }
    }

    private void finish(boolean connected) {
        if (finished) {
            return;
        }
        finished = true;
        // Drops the pending timeout when finish was reached through the connection broadcast.
        handler.removeCallbacksAndMessages(null);
        // ReceiverUtil ignores a receiver that is already unregistered.
        ReceiverUtil.unregisterReceiver(context, stateReceiver);
        ReceiverUtil.unregisterReceiver(context, scanReceiver);
        ReceiverUtil.unregisterReceiver(context, connectReceiver);
        if (callback != null) {
            callback.onResult(connected);
        }
    }
}
