/*
 * Collects crash report header fields into one JSONObject: create fills package and OS values,
 * then addInfo and addDevice copy further entries, with each later key overwriting an earlier one
 * of the same name.
 */
package report;

import android.content.Context;
import android.os.Build;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// The header of a crash report: app, system, common parameters and device.
public final class HeaderBuilder {
    public final JSONObject json = new JSONObject();

    public static HeaderBuilder create(Context context) {
        HeaderBuilder builder = new HeaderBuilder();
        // With a null context the value is null, and org.json's put removes the key, so package is
        // simply absent.
        builder.set("package", context == null ? null : context.getPackageName());
        builder.set("os", "Android");
        builder.set("os_version", Build.VERSION.RELEASE);
        builder.set("os_api", Build.VERSION.SDK_INT);
        return builder;
    }

    /**
     * Keys go through String.valueOf, so a null key is stored as "null".
     */
    public void addInfo(Map params) {
        for (Object entry : params.entrySet()) {
            set(String.valueOf(((Map.Entry) entry).getKey()), ((Map.Entry) entry).getValue());
        }
    }

    /**
     * Device keys are copied after the OS values, so a device key such as "os" replaces them.
     */
    public void addDevice(JSONObject device) {
        Iterator<String> keys = device.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            set(key, device.opt(key));
        }
    }

    /**
     * Every field goes through here, so a refused value only drops that field.
     */
    private void set(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // a NaN or infinite number is left out
        }
    }
}
