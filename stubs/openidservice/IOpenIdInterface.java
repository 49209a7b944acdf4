// Stand-in for the OAID SDK's OpenID service interface: a plain stand-in (does nothing, no network).
package openidservice;

import android.os.IInterface;

public interface IOpenIdInterface extends IInterface {
}
