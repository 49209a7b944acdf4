// Stand-in for the maker's work-path helper (stark.common.basic.utils.WorkPathUtil): where an
// edited video is written before the user saves it (a work folder of the app's files path).
package stark.common.basic.utils;

import java.io.File;

public class WorkPathUtil {

    // e.g. /x/clip.mov gives <files>/work/<time>_clip.mp4
    public static String generateVideoFilePath(String srcPath) {
        String name = new File(srcPath).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) name = name.substring(0, dot);
        return FileUtil.generateFilePath("/work", "_" + name + ".mp4");
    }
}
