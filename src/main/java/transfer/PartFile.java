/*
 * Collects a copy's bytes in a side file named after the target plus ".part". size tells a caller
 * how many bytes are already there, and write appends to them. finish closes the side file and
 * renames it to the target name.
 */
package transfer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A copy's destination: bytes are appended to "<name>.part", which finish renames to the name.
 */
public final class PartFile {
    private final File target;
    private final File part;
    private final RandomAccessFile out;

    public PartFile(File target) throws IOException {
        this.target = target;
        this.part = new File(target.getPath() + ".part");
        this.out = new RandomAccessFile(part, "rw");
        // Starting at the current end keeps the bytes an earlier run left and makes new writes
        // follow them.
        out.seek(out.length());
    }

    public long size() throws IOException {
        return out.length();
    }

    public void write(int count, byte[] buffer) throws IOException {
        out.write(buffer, 0, count);
    }

    public void finish() throws IOException {
        out.close();
        if (!part.renameTo(target)) {
            throw new IOException("cannot rename " + part + " to " + target);
        }
    }

    public void close() {
        try {
            out.close();
        } catch (IOException ignored) {
        }
    }
}
