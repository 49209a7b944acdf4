/*
 * Robolectric tests that drive the home screen's phone tab and the device, network and screen info
 * activities against shadowed system services, then read the resulting TextView texts and gauge
 * fields. Each test configures the shadows from the application context first and builds its
 * activity afterwards, because the screens read the values while being created. For that reason
 * the network type test builds a new activity for every connection state. Private helpers read a
 * view's text, read a circular gauge's progress and paint colours by reflection, and list this
 * host's real interface addresses for the address checks.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import flc.ast.activity.DeviceInfoActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.NetworkInfoActivity;
import flc.ast.activity.ScreenInfoActivity;
import stark.common.basic.view.CircularProgressView;

/** The phone info page and the device, network and screen info screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h640dp-xhdpi")
public class InfoTest {
    /**
     * The Robolectric application; system service shadows set up through it are the ones the
     * activities built later in the same test use.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestUtil.startProcess();
    }

    // Phone info page: gauges with free RAM/storage percentages and colours; its buttons open the three screens.
    @Test
    public void phoneInfoPageShowsGaugesAndOpensScreens() {
        TestUtil.setDeviceMemory();
        ActivityManager.MemoryInfo ram = new ActivityManager.MemoryInfo();
        // 8 GiB total and 3 GiB available give 3/8 = 37.5% free, which the page shows rounded as
        // 38%.
        ram.totalMem = 8L << 30;
        ram.availMem = 3L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(ram);
        // Registers 1000 blocks with 313 free and 313 available for external storage, so 313/1000
        // = 31.3% is shown as 31%.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 313, 313);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabPhone).performClick();
        // Advances the main looper by three seconds of fake time so delayed work that fills the
        // percentages and gauges has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("30%", text(home, R.id.tvCpuPercent));
        assertEquals("38%", text(home, R.id.tvRamPercent));
        assertEquals("31%", text(home, R.id.tvRomPercent));
        // Each gauge must agree with its percentage text and draw in its own colour over the
        // shared background colour checked in assertGauge.
        assertGauge(home, R.id.cpuProgress, 30, R.color.gauge_cpu);
        assertGauge(home, R.id.ramProgress, 38, R.color.gauge_ram);
        assertGauge(home, R.id.romProgress, 31, R.color.gauge_rom);

        int[] buttons = {R.id.ivDeviceInfo, R.id.ivNetworkInfo, R.id.ivScreenInfo};
        Class<?>[] screens = {DeviceInfoActivity.class, NetworkInfoActivity.class, ScreenInfoActivity.class};
        // The button and screen arrays are parallel: clicking each button must start exactly the
        // matching screen, read in order from the queue of started intents.
        for (int i = 0; i < 3; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    // Device info shows the build's model, device, serial and Android version; back closes it.
    @Test
    public void deviceInfoShowsBuildAndBackCloses() {
        // Build fields are static and read when the activity is created, so they are set before
        // buildActivity.
        ShadowBuild.setModel("Model X1");
        ShadowBuild.setDevice("devx1");
        ShadowBuild.setSerial("SER123");
        ShadowBuild.setVersionRelease("15");
        Activity screen = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        assertEquals("Model X1", text(screen, R.id.tvDeviceModel));
        assertEquals("devx1", text(screen, R.id.tvDeviceName));
        assertEquals("SER123", text(screen, R.id.tvDeviceSerial));
        assertEquals("15", text(screen, R.id.tvDeviceVersion));
        screen.findViewById(R.id.ivDeviceBack).performClick();
        // Clicking the back icon must finish the activity; isFinishing is true once finish has
        // been called.
        assertTrue(screen.isFinishing());
    }

    // Network info shows operator, IPv4/IPv6 addresses of this host and the Wi-Fi netmask; back closes it.
    @Test
    public void networkInfoShowsOperatorAddressesMaskAndBackCloses() throws Exception {
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // An empty operator name is the no-SIM case, for which the screen shows its fallback text
        // instead.
        shadowOf(phone).setNetworkOperatorName("");
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo stores the mask with the first octet in the lowest byte, so 0x00FFFFFF reads as
        // 255.255.255.0.
        dhcp.netmask = 0x00FFFFFF;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        Activity screen = Robolectric.buildActivity(NetworkInfoActivity.class).setup().get();
        assertEquals("暂无插入sim卡", text(screen, R.id.tvOperator));
        assertEquals("255.255.255.0", text(screen, R.id.tvMask));
        // The screen reports one of the real host's addresses, so the check accepts any IPv4
        // address from hostAddresses, or the empty string when the host has none.
        assertTrue(hostAddresses(false).contains(text(screen, R.id.tvAddress)));
        assertTrue(hostAddresses(true).contains(text(screen, R.id.tvTypedAddress)));
        screen.findViewById(R.id.ivNetworkBack).performClick();
        assertTrue(screen.isFinishing());

        // The operator is read only at creation, so a new activity is built after changing the
        // shadow.
        shadowOf(phone).setNetworkOperatorName("中国移动");
        screen = Robolectric.buildActivity(NetworkInfoActivity.class).setup().get();
        assertEquals("中国移动", text(screen, R.id.tvOperator));
    }

    // Network type: Wi-Fi first, then mobile by subtype (LTE 4G, EDGE 2G), else no network.
    @Test
    public void networkTypeFollowsConnection() {
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(new DhcpInfo());
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo wifiOn = net(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0);
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiOn);
        cm.setActiveNetworkInfo(wifiOn);
        assertEquals("WIFI", networkType());

        // Wi-Fi is marked disconnected before the mobile network becomes active, so the
        // Wi-Fi-first rule no longer picks WIFI.
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, net(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0));
        NetworkInfo lte = net(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, lte);
        cm.setActiveNetworkInfo(lte);
        assertEquals("4G", networkType());

        NetworkInfo edge = net(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, edge);
        cm.setActiveNetworkInfo(edge);
        assertEquals("2G", networkType());

        // With no active network at all, the screen falls back to its no-network text.
        cm.setActiveNetworkInfo(null);
        assertEquals("无网络", networkType());
    }

    // Screen info of a 960x1280 px, 320 dpi screen: 5 inches, density 2, ratio 4:3; back closes it.
    @Test
    public void screenInfoShowsKnownScreenAndBackCloses() {
        // The qualifiers give 480x640 dp at xhdpi, that is density 2.0 and 320 dpi, so 960x1280
        // px; the diagonal is sqrt(960² + 1280²) = 1600 px and 1600 / 320 = 5.0 inches, while
        // 1280:960 reduces by 320 to 4:3.
        Activity screen = Robolectric.buildActivity(ScreenInfoActivity.class).setup().get();
        assertEquals("960x1280", text(screen, R.id.tvResolution));
        assertEquals("5.0", text(screen, R.id.tvSize));
        assertEquals("2.0", text(screen, R.id.tvDensity));
        assertEquals("4:3", text(screen, R.id.tvRate));
        screen.findViewById(R.id.ivScreenBack).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Builds a fresh network screen so its type text reflects the connectivity shadow as currently
     * configured.
     */
    private String networkType() {
        return text(Robolectric.buildActivity(NetworkInfoActivity.class).setup().get(), R.id.tvNetworkType);
    }

    /**
     * Makes a NetworkInfo that is always available and counts as connected only when its detailed
     * state is CONNECTED.
     */
    private static NetworkInfo net(NetworkInfo.DetailedState state, int type, int subtype) {
        return ShadowNetworkInfo.newInstance(state, type, subtype, true, state == NetworkInfo.DetailedState.CONNECTED);
    }

    /**
     * Expects the id to name a TextView in the activity's layout; a missing view or another view
     * type throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the gauge's private progress value and its progress and background paints by
     * reflection, so the field names must match CircularProgressView; progress is a float compared
     * exactly.
     */
    private void assertGauge(Activity activity, int id, int progress, int color) {
        CircularProgressView gauge = activity.findViewById(id);
        assertEquals(progress, (float) ReflectionHelpers.getField(gauge, "mProgress"), 0f);
        assertEquals(app.getColor(color), ((Paint) ReflectionHelpers.getField(gauge, "mProgPaint")).getColor());
        assertEquals(app.getColor(R.color.gauge_back), ((Paint) ReflectionHelpers.getField(gauge, "mBackPaint")).getColor());
    }

    // The host's IPv4 (or IPv6, zone cut) addresses on up, non-loopback interfaces; "" when there are none.
    private static Set<String> hostAddresses(boolean v6) throws Exception {
        Set<String> found = new HashSet<>();
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (nif.isUp() && !nif.isLoopback()) {
                for (InetAddress a : Collections.list(nif.getInetAddresses())) {
                    if (v6 ? a instanceof Inet6Address : a instanceof Inet4Address) {
                        // getHostAddress adds a %zone suffix to scoped IPv6 addresses; splitting
                        // on % keeps only the address part, which is the form the screen's text is
                        // compared in.
                        found.add(a.getHostAddress().split("%")[0]);
                    }
                }
            }
        }
        // An empty set becomes {""} so that a host without such addresses still matches a screen
        // that shows an empty text.
        if (found.isEmpty()) {
            found.add("");
        }
        return found;
    }
}
