/*
 * Checked proxy cache exception built from a message and the exception that caused it.
 */
package proxy;

public final class ProxyCacheCauseException extends ProxyCacheException {

    public ProxyCacheCauseException(String message, Exception cause) {
        super(message, cause);
    }
}
