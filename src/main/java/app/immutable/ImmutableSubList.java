/*
 * A read-only window of length elements starting at offset in another ImmutableList, sharing that
 * list's storage. Reads shift the index by offset and check it against length, not against the
 * source's size.
 */
package app.immutable;

import app.util.Checks;

public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList source;

    public ImmutableSubList(ImmutableList immutableList, int offset, int length) {
        super();
        this.source = immutableList;
        this.offset = offset;
        this.length = length;
    }

    // End position of this view inside the source's backing array.
    @Override
    public final int arrayEnd() {
        return this.source.arrayStart() + this.offset + this.length;
    }

    @Override
    public final int arrayStart() {
        // Offsets add up: a view at offset 2 over a list starting at 3 in its array starts at 5.
        return this.source.arrayStart() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.source.backingArray();
    }

    @Override
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int start = this.offset;
        // Shifts the bounds and asks the source, so a sublist of this view is cut from the source
        // directly: at offset 2, subList(1,3) becomes source.subList(3,5).
        return this.source.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
