/*
 * Wraps a key set so that size and iteration read through to it, while removal through the
 * iterator throws.
 */
package collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

// A read-only view of a map's keys.
public final class ImmutableKeySet<E> extends AbstractSet<E> {
    /**
     * The set is held by reference, so later changes to the backing map show through this view.
     */
    private final Set<E> keys;

    public ImmutableKeySet(Set<E> keys) {
        this.keys = keys;
    }

    public UnmodifiableIterator<E> keyIterator() {
        return new KeyIterator<>(keys.iterator());
    }

    @Override
    public Iterator<E> iterator() {
        return keyIterator();
    }

    @Override
    public int size() {
        return keys.size();
    }
}
