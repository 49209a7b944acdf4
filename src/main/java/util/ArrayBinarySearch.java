/*
 * Static helpers with no shared state. The main one finds a ceiling position in a sorted long
 * array and steps over runs of equal values, because Arrays.binarySearch may land on any one of
 * them.
 */
package util;

import android.os.Build;

import java.util.Arrays;

public final class ArrayBinarySearch {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // Index of the first element above value (or equal to it when inclusive); array.length if none.
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // ~index is the insertion point, the first element above value: value 5 in [1, 3, 7]
            // returns -3, and ~(-3) is 2.
            return ~index;
        }
        if (inclusive) {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            return index;
        }
        while (index < array.length && array[index] == value) {
            index++;
        }
        return index;
    }
}
