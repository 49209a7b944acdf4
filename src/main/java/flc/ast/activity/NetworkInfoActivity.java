/*
 * Fills a network details screen once from system services: the carrier name from the telephony
 * service, a connection-type label worked out from the connectivity service, two address strings
 * from NetAddressUtil, and the Wi-Fi DHCP netmask. initView only wires the back button, and
 * initData does every lookup in one pass, writing each result straight into its bound TextView.
 * Nothing is refreshed if the connection changes while the screen stays open.
 */
package flc.ast.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.r_2;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNetworkInfoBinding;
import netinfo.NetAddressUtil;

public class NetworkInfoActivity extends BaseAc<ActivityNetworkInfoBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_network_info;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this,2));
    }

    @Override
    public void initData() {
        int utilState = r_2.a;
        TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        // An empty operator name, or no telephony service at all, shows the no-SIM message;
        // TextUtils.isEmpty treats a null name and an empty one alike.
        if (TextUtils.isEmpty(telephonyManager == null ? "" : telephonyManager.getNetworkOperatorName())){
            mDataBinding.tvOperator.setText("暂无插入sim卡");
        }else{
            // The service is fetched a second time and null-checked again, so a missing service
            // leaves the text empty instead of throwing.
            TelephonyManager operatorManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            mDataBinding.tvOperator.setText(operatorManager == null ? "" : operatorManager.getNetworkOperatorName());
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This no-network label stays if the connectivity service is missing, if no network is
        // active, or if none of the Wi-Fi, mobile or Ethernet checks below match.
        String networkType = "无网络";
        // The label lets the mobile branch jump past the Ethernet check once it has chosen a
        // label, so Ethernet is tried only when mobile is absent or not connected or connecting.
        checkType:
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A network that is active but not available keeps the no-network label.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                // 1 = wifi
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
                NetworkInfo.State wifiState;
                // Wi-Fi takes priority: a Wi-Fi network that is connected or still connecting is
                // labelled WIFI even if mobile data is also up.
                if (wifiInfo != null && (wifiState = wifiInfo.getState()) != null
                        && (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING)) {
                    networkType = "WIFI";
                } else {
                    // 0 = mobile
                    NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
                    if (mobileInfo != null) {
                        NetworkInfo.State mobileState = mobileInfo.getState();
                        String subtypeName = mobileInfo.getSubtypeName();
                        if (mobileState != null
                                && (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING)) {
                            // The generation comes from the active network's subtype, not from the
                            // mobile NetworkInfo, and starts as 3G so the codes in the second
                            // group only need to break. For example, subtype 13 gives 4G, 2 gives
                            // 2G and 8 keeps 3G.
                            int subtype = activeNetworkInfo.getSubtype();
                            networkType = "3G";
                            switch (subtype) {
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11:
                                    networkType = "2G";
                                    break;
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 14:
                                case 15:
                                    break;
                                case 13:
                                    networkType = "4G";
                                    break;
                                // For unlisted codes the subtype name decides: the three named 3G
                                // standards keep 3G, and any other name gets the generic
                                // mobile-network label.
                                default:
                                    if (!subtypeName.equalsIgnoreCase("TD-SCDMA")
                                            && !subtypeName.equalsIgnoreCase("WCDMA")
                                            && !subtypeName.equalsIgnoreCase("CDMA2000")) {
                                        networkType = "移动网络";
                                    }
                                    break;
                            }
                            break checkType;
                        }
                    }
                    // 9 = ethernet
                    NetworkInfo ethernetInfo = connectivityManager.getNetworkInfo(9);
                    // Reached when Wi-Fi is not up and mobile is absent or not connected; a
                    // connected or connecting Ethernet network gets the Ethernet label, otherwise
                    // the default stays.
                    if (ethernetInfo != null) {
                        NetworkInfo.State ethernetState = ethernetInfo.getState();
                        if (ethernetState != null
                                && (ethernetState == NetworkInfo.State.CONNECTED || ethernetState == NetworkInfo.State.CONNECTING)) {
                            networkType = "以太网";
                        }
                    }
                }
            }
        }
        mDataBinding.tvNetworkType.setText(networkType);
        mDataBinding.tvAddress.setText(NetAddressUtil.getAddress());
        mDataBinding.tvTypedAddress.setText(NetAddressUtil.getTypedAddress(0));
        WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
        mDataBinding.tvMask.setText(wifiManager != null ? Formatter.formatIpAddress(wifiManager.getDhcpInfo().netmask) : "");
    }

}
