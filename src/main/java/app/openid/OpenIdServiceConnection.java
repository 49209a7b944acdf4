/*
 * Receives bind and unbind callbacks for an OpenIdHelper and stores the service interface in its
 * openIdInterface field. Kind 0 wraps the binder as OpenIdProxy; any other kind uses the second
 * proxy class, and getOuid casts to the matching type, so a kind-0 helper needs a kind-0
 * connection and a kind-2 helper a kind-1 one. After storing the interface it notifies the
 * helper's lock so a thread waiting on it can continue; on disconnect the interface is cleared to
 * null.
 */
package app.openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import heytap.HeyTapConstants;
import heytap.HeyTapInterface;
import heytap.HeyTapProxy;

import openidservice.IOpenIdInterface;
import openidservice.OpenIdConstants;
import openidservice.OpenIdProxy;

public final class OpenIdServiceConnection implements ServiceConnection {
    public final int kind;
    /**
     * The OpenIdHelper whose openIdInterface and lock this connection updates.
     */
    public final Object target;

    public OpenIdServiceConnection(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        Object openIdInterface = null;
        switch (this.kind) {
            case 0: {
                OpenIdHelper helper = (OpenIdHelper) this.target;
                // Reading the static field makes sure its class is initialized
                int unused = OpenIdConstants.value;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                    if (localInterface != null && localInterface instanceof IOpenIdInterface) {
                        openIdInterface = (IOpenIdInterface) localInterface;
                    } else {
                        OpenIdProxy openIdProxy = new OpenIdProxy();
                        openIdInterface = openIdProxy;
                        openIdProxy.remote = binder;
                    }
                }
                helper.openIdInterface = openIdInterface;
                // The field is written before the lock is released, so a thread woken from wait on
                // the same lock sees the new interface; notify wakes only one waiting thread.
                synchronized (((OpenIdHelper) this.target).lock) {
                    ((OpenIdHelper) this.target).lock.notify();
                }
                return;
            }
            default: {
                OpenIdHelper helper = (OpenIdHelper) this.target;
                // Reading the static field makes sure its class is initialized
                int unused = HeyTapConstants.value;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                    if (localInterface != null && localInterface instanceof HeyTapInterface) {
                        openIdInterface = (HeyTapInterface) localInterface;
                    } else {
                        HeyTapProxy heyTapProxy = new HeyTapProxy();
                        openIdInterface = heyTapProxy;
                        heyTapProxy.remote = binder;
                    }
                }
                helper.openIdInterface = openIdInterface;
                synchronized (((OpenIdHelper) this.target).lock) {
                    ((OpenIdHelper) this.target).lock.notify();
                }
                return;
            }
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                ((OpenIdHelper) this.target).openIdInterface = null;
                break;
            default:
                ((OpenIdHelper) this.target).openIdInterface = null;
                break;
        }
    }
}
