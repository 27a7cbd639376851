/*
 * Walks an ImmutableList in both directions with a cursor that sits between elements: next reads
 * at the cursor and moves it forward, while previous moves it back and reads there. The size is
 * captured once at construction, and every read goes through the list's get. Setting or adding
 * elements throws UnsupportedOperationException.
 */
package app.immutable;

import app.iterators.BaseIterator;
import app.util.Checks;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends BaseIterator implements ListIterator {
    /**
     * Fixed at construction; hasNext compares against it rather than asking the list again.
     */
    public final int size;
    public int cursor;
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList immutableList, int index) {
        super(1);
        int size = immutableList.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Checks.formatIndexMessage("index", index, size));
        }
        this.size = size;
        // Cursor 0 is before the first element and cursor equal to size is after the last; for a
        // 3-element list at cursor 3, hasNext is false and previous returns element 2, leaving the
        // cursor at 2.
        this.cursor = index;
        this.list = immutableList;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int index = this.cursor;
            this.cursor = index + 1;
            return elementAt(index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int index = this.cursor - 1;
            this.cursor = index;
            return elementAt(index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Is -1 when the cursor is at the start.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
