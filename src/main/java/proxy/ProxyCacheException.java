/*
 * Checked exception for proxy cache failures; both constructors append the same fixed version
 * suffix to the message through BeanStringBuilder.concat before passing it on.
 */
package proxy;

import common.BeanStringBuilder;

public class ProxyCacheException extends Exception {

    public ProxyCacheException(String message) {
        super(BeanStringBuilder.concat(message, ". Version: 8.1.2"));
    }

    public ProxyCacheException(String message, Exception cause) {
        super(BeanStringBuilder.concat(message, ". Version: 8.1.2"), cause);
    }
}
