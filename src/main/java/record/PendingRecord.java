package record;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Text waiting to be appended to a record file.
 */
public final class PendingRecord {
    public final File file;
    public final StringBuilder pending = new StringBuilder();

    public PendingRecord(File file) {
        this.file = file;
    }

    /** Appends the pending text to the file and empties it; on failure the text stays pending. */
    public static void flush(PendingRecord record) throws IOException {
        synchronized (record) {
            if (record.pending.length() == 0) {
                return;
            }
            try (FileWriter writer = new FileWriter(record.file, true)) {
                writer.write(record.pending.toString());
            }
            record.pending.setLength(0);
        }
    }
}
