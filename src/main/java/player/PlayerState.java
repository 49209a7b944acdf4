package player;

import java.util.concurrent.CopyOnWriteArrayList;

import proxy.TaskWrapper;
import source.EventDispatcher;

/**
 * The player's own dispatchers: media source events and (a TaskWrapper of type 2) drm events, both
 * with window 0 and no period.
 */
public final class PlayerState {
    public final EventDispatcher eventDispatcher = new EventDispatcher(new CopyOnWriteArrayList(), 0, null, 0L);
    public final TaskWrapper taskWrapper = new TaskWrapper();
}
