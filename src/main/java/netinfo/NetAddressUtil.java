package netinfo;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * This device's own IP addresses, read from its network interfaces that are up (loopback left
 * out).
 */
public final class NetAddressUtil {

    // The IPv4 address, "" if there is none.
    public static String getAddress() {
        return getTypedAddress(1);
    }

    // Type 0 gives the IPv6 address (without its zone, e.g. "%wlan0"), any other type the IPv4
    // one; "" if there is none.
    public static String getTypedAddress(int type) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (type == 0 ? address instanceof Inet6Address : address instanceof Inet4Address) {
                        String host = address.getHostAddress();
                        int zone = host.indexOf('%');
                        return zone < 0 ? host : host.substring(0, zone);
                    }
                }
            }
        } catch (SocketException e) {
            // no interfaces to read
        }
        return "";
    }
}
