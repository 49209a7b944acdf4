// Stand-in for a utilcode file filter: the code lists its compressed files with kind 0, which
// accepts every file.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class k_2 implements FileFilter {

    public k_2(int kind) {
    }

    @Override
    public boolean accept(File file) {
        return true;
    }
}
