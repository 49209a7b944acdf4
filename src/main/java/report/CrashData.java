package report;

import org.json.JSONException;
import org.json.JSONObject;

// The fields of one crash report.
public final class CrashData {
    public final JSONObject json = new JSONObject();

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // only a NaN or infinite number is refused; the field is left out
        }
    }
}
