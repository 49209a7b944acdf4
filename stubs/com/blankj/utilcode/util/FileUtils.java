// Stand-in for utilcode's FileUtils (the served utilcode has other names): the file helpers the
// code calls by their shrunken names. l_2 is the same helper under another name.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

public class FileUtils {

    // The file at path, or null for a blank path.
    public static File g(String path) {
        return e0_2.g(path) ? null : new File(path);
    }

    // Makes sure dir is an existing folder.
    public static boolean c(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    // The name part of path.
    public static String k(String path) {
        return e0_2.g(path) ? "" : new File(path).getName();
    }

    // Length of the file in bytes, -1 if there is no such file.
    public static long j(String path) {
        File file = g(path);
        return file != null && file.isFile() ? file.length() : -1;
    }

    // Length of a file, or of everything in a folder, -1 if there is nothing at path.
    public static long l(String path) {
        File file = g(path);
        if (file == null || !file.isDirectory()) {
            return j(path);
        }
        long total = 0;
        File[] files = file.listFiles();
        for (File child : files == null ? new File[0] : files) {
            total += l(child.getPath());
        }
        return total;
    }

    // Readable length, e.g. "1.25MB"; empty if there is nothing at path.
    public static String m(String path) {
        long size = l(path);
        return size < 0 ? "" : j_2.b(2, size);
    }

    // The files in dir that filter accepts, those in subfolders too when recursive.
    public static ArrayList<File> o(File dir, FileFilter filter, boolean recursive) {
        ArrayList<File> list = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (filter.accept(file)) {
                list.add(file);
            }
            if (recursive && file.isDirectory()) {
                list.addAll(o(file, filter, true));
            }
        }
        return list;
    }

    // Deletes the file or the folder with all it holds.
    public static boolean delete(String path) {
        File file = g(path);
        if (file == null) {
            return false;
        }
        File[] files = file.listFiles();
        for (File child : files == null ? new File[0] : files) {
            delete(child.getPath());
        }
        return file.delete() || !file.exists();
    }

    // Copies the folder src with all it holds into dest; replace lets it overwrite files.
    public static boolean a(File src, File dest, boolean replace) {
        File[] files = src.listFiles();
        if (files == null || !c(dest)) {
            return false;
        }
        for (File file : files) {
            File target = new File(dest, file.getName());
            if (!(file.isDirectory() ? a(file, target, replace) : b(file, target, replace))) {
                return false;
            }
        }
        return true;
    }

    // Copies the file src to dest; replace lets it overwrite an existing dest.
    public static boolean b(File src, File dest, boolean replace) {
        if (src == null || dest == null || !src.isFile() || (dest.exists() && !replace) || !c(dest.getParentFile())) {
            return false;
        }
        try {
            Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
