/*
 * Static guards that throw NullPointerException for null values, each with its own message form;
 * throwNpe throws unconditionally.
 */
package checks;

public final class NullChecks {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            // For paramName "uri" the message reads "Parameter specified as non-null is null:
            // uri".
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }
}
