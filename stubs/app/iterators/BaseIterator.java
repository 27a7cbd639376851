// Stand-in for a renamed Guava-style collection internal (app.immutable) named by library code; no app path reaches it.
package app.iterators;

import java.util.Iterator;

public abstract class BaseIterator implements Iterator {
    public BaseIterator(int kind) {
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
