// Stand-in for the maker's file helper (stark.common.basic.utils.FileUtil): a new file path in a
// folder of the app's files path (the one the app lists its results from, PathUtils.getInternalAppFilesPath()).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    // e.g. generateFilePath("/AppPicCompress", ".png") gives <files>/AppPicCompress/<time>.png;
    // the folder is made if missing.
    public static String generateFilePath(String folder, String extension) {
        File dir = new File(PathUtils.getInternalAppFilesPath() + folder);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + extension);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, System.currentTimeMillis() + "_" + i + extension);
        }
        return file.getPath();
    }
}
