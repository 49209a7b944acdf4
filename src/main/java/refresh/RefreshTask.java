/*
 * A Runnable that, when run, calls onRefresh on the presenter's listener with the stored reason;
 * the listener is read at run time.
 */
package refresh;

import player.Presenter;

public final class RefreshTask implements Runnable {
    public final Presenter presenter;
    public final int reason;

    public RefreshTask(Presenter presenter, int reason) {
        this.presenter = presenter;
        this.reason = reason;
    }

    @Override
    public void run() {
        presenter.listener.onRefresh(reason);
    }
}
