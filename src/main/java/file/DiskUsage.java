package file;

import java.io.File;
import java.io.IOException;

// Told whenever a cache file is used, so it can keep the cache within its limits.
public interface DiskUsage {
    void touch(File file) throws IOException;
}
