// Stand-in for the OAID SDK's OpenID constants: a plain stand-in (does nothing, no network);
// value is the version of the service interface, read when the service connects.
package openidservice;

public class OpenIdConstants {
    public static int value = 1;
}
