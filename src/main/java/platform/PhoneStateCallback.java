/*
 * Listens for telephony display info changes and reports a network type of 5 or 10 to the listener
 * it was built with.
 */
package platform;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

// Tells 4G (5) from 5G NSA (10) by the network type the phone displays.
public final class PhoneStateCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeListener listener;

    public PhoneStateCallback(NetworkTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        // LTE advanced pro, NR NSA and NR advanced overrides all count as 10; any other override,
        // including none, reports 5.
        boolean nsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        NetworkTypeListener.notifyType(listener, nsa ? 10 : 5);
    }
}
