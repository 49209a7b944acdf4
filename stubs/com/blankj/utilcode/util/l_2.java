// Stand-in for utilcode's FileUtils under its shrunken name: the same helper as FileUtils.
package com.blankj.utilcode.util;

public final class l_2 extends FileUtils {
}
