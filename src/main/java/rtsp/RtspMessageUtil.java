package rtsp;

import collect.LineList;

public final class RtspMessageUtil {
    // The RTSP method names by method number.
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
            "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public static String methodName(int method) {
        return METHODS[method];
    }

    // The request line, one line per header value, a blank line and the body.
    public static LineList serializeRequest(RtspRequest request) {
        LineList lines = new LineList();
        lines.add(methodName(request.method) + " " + request.uri + " RTSP/1.0");
        for (String name : request.headers.values.map.keySet()) {
            for (String value : request.headers.values.get(name)) {
                lines.add(name + ": " + value);
            }
        }
        lines.add("");
        lines.add(request.messageBody);
        return lines;
    }
}
