/*
 * Wraps a HeadersBuilder's headers in a HeaderMultimap, copying each name's values in order, and
 * answers lookups with the last value for a name.
 */
package rtsp;

import com.stark.usersysui.lib.base.HeadersBuilder;

import java.util.List;
import java.util.Map;

import collect.HeaderMultimap;

public final class RtspHeaders {
    public final HeaderMultimap values = new HeaderMultimap();

    public RtspHeaders(HeadersBuilder builder) {
        for (Map.Entry<String, List<String>> header : builder.headers.entrySet()) {
            for (String value : header.getValue()) {
                values.put(header.getKey(), value);
            }
        }
    }

    // The last value of the header, or null when it is absent.
    public String get(String name) {
        List<String> list = values.get(name);
        // Relies on values.get giving an empty list, not null, for an absent name.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
