/*
 * Reads the package name and version once at construction, then writes them with build facts into
 * a new JSON object on each snapshot call.
 */
package app.monitor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

// The app and device facts put into every crash report.
public final class CrashInfo {
    public final Context context;
    public String packageName;
    public String versionName;
    public long versionCode;

    public CrashInfo(Context context) {
        this.context = context;
        // A null context leaves packageName and versionName null and versionCode at 0.
        if (context != null) {
            packageName = context.getPackageName();
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                versionName = info.versionName;
                // getLongVersionCode requires API level 28 or later.
                versionCode = info.getLongVersionCode();
            } catch (Exception e) {
                // an unknown package leaves the version unset
            }
        }
    }

    public JSONObject snapshot() {
        JSONObject device = new JSONObject();
        try {
            device.put("device_model", Build.MODEL);
            device.put("device_brand", Build.BRAND);
            device.put("device_manufacturer", Build.MANUFACTURER);
            // Takes the first ABI in the supported list, or an empty string when that list is
            // empty.
            device.put("cpu_abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
            // When versionName is null, JSONObject.put removes the key instead of storing it.
            device.put("version_name", versionName);
            device.put("version_code", versionCode);
        } catch (JSONException e) {
            // only numbers can be refused, and these are finite
        }
        return device;
    }
}
