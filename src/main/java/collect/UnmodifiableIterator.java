/*
 * Base for iterators whose final remove always throws UnsupportedOperationException; subclasses
 * supply hasNext and next.
 */
package collect;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
