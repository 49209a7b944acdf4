// Stand-in for the maker's device facts helper (stark.common.basic.device.DeviceInfoUtil): the
// screen's full size in pixels, its height-to-width ratio, and the build's model, device, serial
// and Android version.
package stark.common.basic.device;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DeviceInfoUtil {

    public static int getDeviceWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    // e.g. 1080 x 2340 gives "13:6"
    public static String getHWRate(int width, int height) {
        int a = width, b = height;
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return a == 0 ? "0:0" : height / a + ":" + width / a;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceDevice() {
        return Build.DEVICE;
    }

    // Android 8+ gives it only with the phone-state permission; otherwise "unknown"
    @SuppressWarnings("deprecation")
    public static String getDeviceSerial() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return Build.getSerial();
            } catch (SecurityException e) {
                return Build.UNKNOWN;
            }
        }
        return Build.SERIAL;
    }

    public static String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    @SuppressWarnings("deprecation")
    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }
}
