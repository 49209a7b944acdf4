// Stand-in for a request-header builder the merged TaskWrapper names in this package: the headers
// of an RTSP request, starting with CSeq, User-Agent and (when known) Session; add() appends more.
// headers keeps each name's values in the order added.
package com.stark.usersysui.lib.base;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HeadersBuilder {
    public final Map<String, List<String>> headers = new LinkedHashMap<>();

    public HeadersBuilder(String userAgent, String sessionId, int cseq) {
        add("CSeq", String.valueOf(cseq));
        add("User-Agent", userAgent);
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public HeadersBuilder add(String name, String value) {
        List<String> values = headers.get(name);
        if (values == null) {
            values = new ArrayList<>();
            headers.put(name, values);
        }
        values.add(value);
        return this;
    }
}
