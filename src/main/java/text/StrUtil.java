/*
 * Treats only null or zero length as empty; whitespace counts as content.
 */
package text;

public final class StrUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
