/*
 * Collection helpers: a size-estimated StringBuilder, a contains that swallows type and null
 * errors, a contains-all loop, and FilteredCollection. FilteredCollection is a live view that
 * shows only the elements of a backing collection that pass a predicate. The view stores nothing
 * itself: every query re-runs the predicate over the backing collection, and writes go straight
 * through to it, so changes on either side are visible in the other.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionUtil {
    public static StringBuilder newSizedBuilder(int x) {
        CollectionChecks.checkNonNegative(x, "size");
        // Multiplying as long avoids int overflow, and the result is capped at 2^30. A size of 10
        // reserves 80 chars, while 200,000,000 would need 1,600,000,000 and is capped at
        // 1,073,741,824.
        return new StringBuilder((int) Math.min(x * 8L, 1073741824L));
    }

    public static boolean safeContains(Collection collection, Object obj) {
        Checks.checkNotNull(collection);
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    public static boolean containsAllOf(Collection self, Collection other) {
        Iterator it = other.iterator();
        while (it.hasNext()) {
            if (!self.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public static abstract class FilteredCollection<E> extends AbstractCollection<E> {
        public final Collection<E> unfiltered;
        public final Filter predicate;

        public FilteredCollection(Collection<E> collection, Filter filter) {
            this.unfiltered = collection;
            this.predicate = filter;
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
        public Iterator<E> iterator() {
            return IteratorUtil.filter(this.unfiltered.iterator(), this.predicate);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean contains(Object obj) {
            // An element counts only if the backing collection holds it and it passes the
            // predicate; safeContains turns a rejecting membership test into false instead of an
            // exception.
            if (CollectionUtil.safeContains(this.unfiltered, obj)) {
                return this.predicate.apply(obj);
            }
            return false;
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean containsAll(Collection<?> collection) {
            return containsAllOf(this, collection);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean isEmpty() {
            // Empty exactly when no backing element passes the predicate.
            return !IterableUtil.any(this.unfiltered, this.predicate);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean remove(Object obj) {
            // Elements outside the filter are never removed, even if the backing collection holds
            // them.
            return contains(obj) && this.unfiltered.remove(obj);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean removeAll(Collection<?> collection) {
            // Removes through the backing iterator so only matching elements are touched; the
            // backing collection's iterator must support remove.
            Iterator<E> iterator = this.unfiltered.iterator();
            boolean z = false;
            while (iterator.hasNext()) {
                E next = iterator.next();
                if (this.predicate.apply(next) && collection.contains(next)) {
                    iterator.remove();
                    z = true;
                }
            }
            return z;
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean retainAll(Collection<?> collection) {
            Iterator<E> iterator = this.unfiltered.iterator();
            boolean z = false;
            while (iterator.hasNext()) {
                E next = iterator.next();
                // Non-matching elements are kept regardless of the argument, since they are not
                // part of this view.
                if (this.predicate.apply(next) && !collection.contains(next)) {
                    iterator.remove();
                    z = true;
                }
            }
            return z;
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public int size() {
            // Counts by a full pass on each call, so size costs time linear in the backing
            // collection.
            Iterator<E> it = this.unfiltered.iterator();
            int i = 0;
            while (it.hasNext()) {
                if (this.predicate.apply(it.next())) {
                    i++;
                }
            }
            return i;
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean add(E e) {
            // Rejects an element that fails the predicate, since it would not appear in the view
            // once added.
            Checks.checkArgument(this.predicate.apply(e));
            return this.unfiltered.add(e);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public void clear() {
            // Clearing removes only the matching elements from the backing collection.
            IterableUtil.removeIf(this.unfiltered, this.predicate);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean addAll(Collection<? extends E> collection) {
            // Every element is checked before any is added, so one rejected element leaves the
            // backing collection unchanged.
            for (E e : collection) {
                Checks.checkArgument(this.predicate.apply(e));
            }
            return this.unfiltered.addAll(collection);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public Object[] toArray() {
            // Copies the filtered elements into a new list first, so the array is a snapshot.
            return ListUtil.newArrayList(iterator()).toArray();
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public <T> T[] toArray(T[] tArr) {
            return (T[]) ListUtil.newArrayList(iterator()).toArray(tArr);
        }
    }
}
