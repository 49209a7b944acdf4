// Stand-in for the OAID SDK's OpenID service proxy: a plain stand-in (does nothing, no network);
// it wraps the remote binder that the caller transacts with.
package openidservice;

import android.os.IBinder;

public class OpenIdProxy implements IOpenIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
