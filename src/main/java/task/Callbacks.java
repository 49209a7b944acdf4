package task;

import app.monitor.EventRouter;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

/**
 * Hears how joining the sender's Wi-Fi ended, for the EventRouter built for the receiving screen
 * (kind 29, the only kind): a failed join ends the screen's loading; once joined, the screen goes on
 * with the network it now has.
 */
public final class Callbacks {
    public final Object target;
    public final int kind;

    public Callbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onResult(boolean connected) {
        if (!connected) {
            ((BaseReceiveScanQrActivity1) ((EventRouter) target).extra).hideLoading();
        }
    }
}
