package collect;

import java.util.Iterator;

// Walks the keys of a map without letting them be removed.
public final class KeyIterator<E> extends UnmodifiableIterator<E> {
    private final Iterator<E> keys;

    public KeyIterator(Iterator<E> keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public E next() {
        return keys.next();
    }
}
