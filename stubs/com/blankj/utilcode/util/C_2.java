// Stand-in for utilcode's ShellUtils under its shrunken name: the line separator it writes
// after each command.
package com.blankj.utilcode.util;

public final class C_2 {
    public static final String a = System.getProperty("line.separator");
}
