package common;

public final class BeanStringBuilder {
    public static String concat(String first, String second) {
        return first + second;
    }

    // Appends both to builder and returns its whole text.
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
