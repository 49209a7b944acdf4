/*
 * Checked exception for parse failures, always built with a message and a cause.
 */
package parser;

public class ParserException extends Exception {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
