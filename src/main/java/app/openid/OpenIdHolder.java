/*
 * Holds one shared kind-0 OpenIdHelper, created when the class initializes.
 */
package app.openid;

public abstract class OpenIdHolder {
    public static final OpenIdHelper DEFAULT = new OpenIdHelper(0);
}
