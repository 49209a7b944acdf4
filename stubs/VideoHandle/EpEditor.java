// Stand-in for the EpMedia editor's EpEditor (not served): hands the job on to the ffmpeg binary.
package VideoHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern OUT_TIME = Pattern.compile("^out_time_us=(\\d+)");

    // Scales the video at inPath to width x height (rounded down to even numbers, as H.264 needs)
    // and re-encodes it at bitrate bits per second into outPath. Runs on its own thread, and the
    // listener hears progress, then success or failure, on that thread.
    public static void videoCompress(String inPath, String outPath, int width, int height, int bitrate,
            OnEditorListener listener) {
        new Thread(() -> {
            boolean ok = false;
            try {
                Process process = new ProcessBuilder("ffmpeg", "-hide_banner", "-y", "-i", inPath,
                        "-vf", "scale=" + Math.max(2, width / 2 * 2) + ":" + Math.max(2, height / 2 * 2),
                        "-c:v", "libx264", "-b:v", String.valueOf(bitrate), "-pix_fmt", "yuv420p", "-c:a", "aac",
                        "-progress", "pipe:1", "-nostats", outPath).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                double durationUs = 0;
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher duration = DURATION.matcher(line);
                    Matcher outTime = OUT_TIME.matcher(line);
                    if (durationUs == 0 && duration.find()) {
                        durationUs = ((Integer.parseInt(duration.group(1)) * 60 + Integer.parseInt(duration.group(2))) * 60
                                + Double.parseDouble(duration.group(3))) * 1e6;
                    } else if (durationUs > 0 && outTime.find()) {
                        float progress = (float) Math.min(1, Long.parseLong(outTime.group(1)) / durationUs);
                        listener.onProgress(progress);
                    }
                }
                ok = process.waitFor() == 0;
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }).start();
    }
}
