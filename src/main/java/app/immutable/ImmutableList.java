/*
 * Base for read-only lists built on positional get and size: search, equality, hashing, iteration
 * and copying are all expressed through those two, and the index-based add, addAll, remove and set
 * shown here throw UnsupportedOperationException. Subclasses supply get, size and the
 * backing-array bounds. RegularImmutableList holds an array directly. subList returns an
 * ImmutableSubList view over the same list, or the list itself or the shared EMPTY list for full
 * and empty ranges.
 */
package app.immutable;

import app.util.Checks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * One iterator over the empty list is shared by every empty list; with no elements, hasNext
     * stays false and next throws for all users.
     */
    public static final ImmutableListIterator emptyIterator = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    @Override
    public final boolean contains(Object element) {
        // Null is never reported as contained, because indexOf returns -1 for null without
        // scanning.
        return indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List list = (List) other;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // With a RandomAccess peer, elements are compared by index; otherwise both lists are
        // walked with iterators so the peer is not indexed repeatedly.
        if (list instanceof RandomAccess) {
            for (int index = 0; index < size; index++) {
                Object mine = get(index);
                Object theirs = list.get(index);
                // The same reference, including both null, counts as equal; a null here against a
                // non-null peer element is unequal.
                if (mine != theirs && (mine == null || !mine.equals(theirs))) {
                    return false;
                }
            }
            return true;
        }
        ListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (listIterator.hasNext() && it.hasNext()) {
            Object next = listIterator.next();
            Object otherNext = it.next();
            if (next != otherNext) {
                if (next == null || !next.equals(otherNext)) {
                    return false;
                }
            }
        }
        // Elements left on either side mean the walks ended at different lengths, so the lists are
        // unequal.
        if (listIterator.hasNext() || it.hasNext()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            // Uses the List hash formula, 31 times the running hash plus each element's hash; for
            // elements hashing to 1 and 2 this gives (1*31+1)*31+2 = 994. A null element throws
            // here.
            hash = (hash * 31) + get(index).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        if (element == null) {
            return -1;
        }
        int size = size();
        for (int index = 0; index < size; index++) {
            if (element.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        }
        // Scans from the end so the highest matching index is found first.
        for (int index = size() - 1; index >= 0; index--) {
            if (element.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] target) {
        int size = size();
        for (int index = 0; index < size; index++) {
            // target must have at least size() slots from index 0; a shorter array throws
            // ArrayIndexOutOfBoundsException.
            target[index] = get(index);
        }
        return size;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, size());
        int count = toIndex - fromIndex;
        // For a list of 5, subList(0,5) returns this, subList(2,2) returns EMPTY, and subList(1,4)
        // returns a view with offset 1 and length 3.
        if (count == size()) {
            return this;
        }
        if (count == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, count);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // index may equal size, placing the cursor after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Checks.formatIndexMessage("index", index, size));
        }
        if (isEmpty()) {
            return emptyIterator;
        }
        return new ImmutableListIterator(this, index);
    }
}
