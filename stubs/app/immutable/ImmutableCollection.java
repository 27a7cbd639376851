// Stand-in for a renamed Guava-style collection internal (app.immutable) named by library code; no app path reaches it.
package app.immutable;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    public abstract int arrayStart();

    public abstract int arrayEnd();

    public abstract Object[] backingArray();

    public abstract int copyInto(Object[] target);
}
