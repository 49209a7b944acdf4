// Stand-in for the OAID SDK's OpenID service proxy: a plain stand-in (does nothing, no network);
// it wraps the remote binder that the caller transacts with.
package heytap;

import android.os.IBinder;

public class HeyTapProxy implements HeyTapInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
