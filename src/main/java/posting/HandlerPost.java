package posting;

import android.os.Handler;

// A post queued on its handler; running it only marks that the handler's queue reached it.
public class HandlerPost implements Runnable {
    public Handler handler;
    public int runCount;

    @Override
    public void run() {
        runCount++;
    }
}
