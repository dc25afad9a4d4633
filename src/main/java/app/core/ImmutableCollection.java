/*
 * Base for read-only collections. add, addAll, remove, removeAll, retainAll and clear throw
 * UnsupportedOperationException, while subclasses supply contains, elementIterator and
 * isPartialView, and may expose a backing array with start and end offsets. toArray fills arrays
 * through copyIntoArray or, when a backing array exists, through ArrayRangeCopier. The nested
 * Builder feeds elements into add, and ArrayBuilder collects them in an Object array grown by
 * expandCapacity.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Object[] toArray() {
        // Passing the shared empty array forces the sized path, so the result has exactly size()
        // slots.
        return this.toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        NullChecks.checkNotNull(array);
        int n = this.size();
        if (array.length < n) {
            // When the caller's array is too short and a backing array exists, the copy is
            // delegated to ArrayRangeCopier with the backing range; otherwise a new array of
            // length n is made.
            Object[] dest = this.internalArray();
            if (dest != null) {
                return ArrayRangeCopier.copy(dest,this.internalArrayStart(),this.internalArrayEnd(),array);
            }
            array = ObjectChecks.copyOf(array, n);
        } else if (array.length > n) {
            // A longer caller array gets null just after the last element, as the
            // Collection.toArray contract asks; for example, size 3 into length 5 sets index 3 to
            // null.
            array[n] = null;
        }
        // Fills from index 0 in iteration order; a long enough caller array is filled in place and
        // returned.
        this.copyIntoArray(array, 0);
        return array;
    }

    @Override
    public abstract boolean contains(Object o);

    public FrozenList asImmutableList() {
        // Empty collections share FrozenList.empty() instead of copying; others go through
        // toArray.
        if (this.isEmpty()) {
            return FrozenList.empty();
        }
        return FrozenList.fromArray(this.toArray());
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartialView();

    public abstract ReadOnlyIterator elementIterator();

    /**
     * Writes elements from dest[index] onward and returns the next free index, so 3 elements
     * written from index 2 return 5; dest must have room for all of them.
     */
    public int copyIntoArray(Object[] dest, int index) {
        Iterator iterator = this.elementIterator();
        while (iterator.hasNext()) {
            dest[index++] = iterator.next();
        }
        return index;
    }

    /**
     * Null means there is no backing array, so toArray falls back to copying; a subclass returning
     * an array must also override the start and end methods, which otherwise throw.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    /**
     * Receives elements one at a time through the abstract add; addAll and addAllIterator loop
     * over their source and return this for chaining.
     */
    public static abstract class Builder {
        public abstract Builder add(Object obj);

        public Builder addAll(Iterable iterable) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                add(iterator.next());
            }
            return this;
        }

        public Builder addAllIterator(Iterator it) {
            while (it.hasNext()) {
                add(it.next());
            }
            return this;
        }

        /**
         * Returns a capacity of at least type, the required minimum. It stays unchanged if it
         * already fits; otherwise it grows by half plus one, and jumps to the next power of two
         * when that is still short. For example, current 10 needing 12 gives 16, and current 4
         * needing 20 gives 32. A negative type means the requested total overflowed int.
         */
        public static int expandCapacity(int currentCapacity, int type) {
            if (type < 0) {
                throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
            }
            if (type <= currentCapacity) {
                return currentCapacity;
            }
            int i = currentCapacity + (currentCapacity >> 1) + 1;
            if (i < type) {
                i = Integer.highestOneBit(type - 1) << 1;
            }
            // The growth arithmetic can wrap negative for large capacities, so the result is
            // capped at Integer.MAX_VALUE.
            if (i < 0) {
                i = Integer.MAX_VALUE;
            }
            return i;
        }
    }

    public static abstract class ArrayBuilder extends Builder {
        /**
         * Only indexes below size hold added elements; later slots are spare capacity.
         */
        public Object[] contents;
        public int size;
        /**
         * When true, the next ensureCapacity reallocates contents even if it is already large
         * enough, then clears the flag.
         */
        public boolean forceCopy;

        public ArrayBuilder(int capacity) {
            CapacityChecks.checkNonNegative(capacity, "initialCapacity");
            this.contents = new Object[capacity];
            this.size = 0;
        }

        @Override
        public Builder addAll(Iterable iterable) {
            // For a collection, room is reserved up front from its size, and an
            // ImmutableCollection then copies straight into contents without a per-element add.
            if (iterable instanceof Collection) {
                Collection collection = (Collection)iterable;
                this.ensureCapacity(collection.size());
                if (collection instanceof ImmutableCollection) {
                    ImmutableCollection immutableCollection = (ImmutableCollection)collection;
                    this.size = immutableCollection.copyIntoArray(this.contents, this.size);
                    return this;
                }
            }
            // Other iterables and mutable collections go element by element through add.
            super.addAll(iterable);
            return this;
        }

        public ArrayBuilder append(Object obj) {
            NullChecks.checkNotNull(obj);
            // Reserves at least one slot before storing at index size, then advances size.
            this.ensureCapacity(1);
            this.contents[this.size++] = obj;
            return this;
        }

        public Builder addAllVarargs(Object... expand) {
            this.addAllRange(expand, expand.length);
            return this;
        }

        /**
         * Copies the first length entries of array after the current elements; checkElements runs
         * first, and capacity is reserved before System.arraycopy.
         */
        public final void addAllRange(Object[] array, int length) {
            ObjectChecks.checkElements(array, length);
            this.ensureCapacity(length);
            System.arraycopy(array, 0, this.contents, this.size, length);
            this.size += length;
        }

        public final void ensureCapacity(int capacity) {
            Object[] currentContents = this.contents;
            // min is the total needed, current size plus the extra; for example, size 5 adding 3
            // asks expandCapacity for 8.
            int min = this.size + capacity;
            int candidate = Builder.expandCapacity(currentContents.length, min);
            // Reallocates only when growth is needed or a copy is forced; Arrays.copyOf keeps
            // existing elements and pads the rest with nulls.
            if (candidate > this.contents.length || this.forceCopy) {
                this.contents = Arrays.copyOf(this.contents, candidate);
                this.forceCopy = false;
            }
        }
    }
}
