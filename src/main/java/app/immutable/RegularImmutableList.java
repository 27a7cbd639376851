/*
 * ImmutableList stored in an array whose first size slots are its elements. The array may be
 * longer than size, and all bounds use size.
 */
package app.immutable;

import app.util.Checks;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty list, returned by subList for empty ranges and wrapped by the shared empty
     * iterator.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int size;

    public RegularImmutableList(int size, Object[] elements) {
        this.array = elements;
        this.size = size;
    }

    @Override
    public final int arrayEnd() {
        return this.size;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.array;
    }

    @Override
    public final int copyInto(Object[] target) {
        Object[] source = this.array;
        int count = this.size;
        // Copies only the first size slots, into target starting at index 0.
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.size);
        Object element = this.array[index];
        // Throws NullPointerException for a null slot, so get never returns null.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
