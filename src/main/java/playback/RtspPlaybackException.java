/*
 * An IOException that wraps the cause of an RTSP playback failure, so it can pass through methods
 * declaring IOException.
 */
package playback;

import java.io.IOException;

public final class RtspPlaybackException extends IOException {
    public RtspPlaybackException(Throwable cause) {
        super(cause);
    }
}
