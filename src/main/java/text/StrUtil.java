package text;

public final class StrUtil {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
