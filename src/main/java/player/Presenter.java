package player;

import android.os.Handler;

/**
 * Receives broadcasts for the player and passes them, on its handler's thread, to the listener.
 */
public final class Presenter {
    public final Handler handler;
    public final Listener listener;

    public Presenter(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public interface Listener {
        void onRefresh(int reason);
    }
}
