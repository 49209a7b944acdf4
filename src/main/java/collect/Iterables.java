/*
 * Single helper that walks an iterable to its end to fetch the last element, taking one full pass
 * even for lists.
 */
package collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Iterables {
    // The last element; NoSuchElementException when there is none.
    public static <T> T getLast(Iterable<T> iterable) {
        Iterator<T> it = iterable.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        T last = it.next();
        while (it.hasNext()) {
            last = it.next();
        }
        return last;
    }
}
