package file;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import proxy.ProxyCacheCauseException;
import proxy.ProxyCacheException;

/**
 * The cached bytes of one url. Until complete() it is written as file + ".download"; then it is
 * renamed to file and only read.
 */
public final class FileCache {
    private static final String TEMP = ".download";
    public final DiskUsage diskUsage;
    public File file;
    private RandomAccessFile data;

    public FileCache(DiskUsage diskUsage, File file) throws ProxyCacheException {
        this.diskUsage = diskUsage;
        try {
            file.getParentFile().mkdirs();
            this.file = file.exists() ? file : new File(file.getPath() + TEMP);
            data = new RandomAccessFile(this.file, isCompleted() ? "r" : "rw");
        } catch (IOException e) {
            throw new ProxyCacheCauseException("Error using file " + file + " as disc cache", e);
        }
    }

    public synchronized long available() throws IOException {
        return data.length();
    }

    // Reads up to length bytes from offset; -1 at the end.
    public synchronized int read(byte[] buffer, long offset, int length) throws IOException {
        data.seek(offset);
        return data.read(buffer, 0, length);
    }

    public synchronized void append(byte[] buffer, int length) throws IOException {
        data.seek(data.length());
        data.write(buffer, 0, length);
    }

    public synchronized boolean isCompleted() {
        return !file.getName().endsWith(TEMP);
    }

    public synchronized void complete() throws IOException {
        if (isCompleted()) {
            return;
        }
        data.close();
        File done = new File(file.getPath().substring(0, file.getPath().length() - TEMP.length()));
        if (!file.renameTo(done)) {
            throw new IOException("Error renaming " + file + " to " + done);
        }
        file = done;
        data = new RandomAccessFile(file, "r");
        diskUsage.touch(file);
    }

    public synchronized void close() {
        try {
            data.close();
            diskUsage.touch(file);
        } catch (IOException e) {
            // the file stays as it is; the next cache for this url reopens it
        }
    }
}
