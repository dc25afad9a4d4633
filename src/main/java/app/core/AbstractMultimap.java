/*
 * Builds the shared behaviour of a multimap on a few abstract hooks: subclasses supply the backing
 * key-to-collection map, the value and entry iterators, and the view factories. Lookups such as
 * containsEntry, remove and containsValue all go through asMap(), so they see whatever collections
 * that map holds. Each view is created on its first request and then reused, and hashCode and
 * toString both reflect asMap().
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Implements most {@code Multimap} methods in terms of other methods. */
public abstract class AbstractMultimap implements MultimapContract {

  /**
   * Cache for entries(). This field and the three below start null, and each accessor fills its
   * field on the first call. Because they are transient, they come back null after
   * deserialization, and the accessor then recreates them.
   */
  public transient Collection<Map.Entry<Object, Object>> entries;
  public transient Set<Object> keySet;
  public transient Map<Object, Collection<Object>> map;
  public transient Collection<Object> values;

  @Override
  public Map<Object, Collection<Object>> asMap() {
    // Reads the field once into a local so that the null check and the return use the same value.
    // The first call stores createMap()'s result, and later calls return that same object.
    Map<Object, Collection<Object>> map = this.map;
    return (map == null) ? this.map = createMap() : map;
  }

  public abstract Map<Object, Collection<Object>> createMap();

  @Override
  public boolean containsEntry(Object key, Object value) {
    Collection<Object> collection = asMap().get(key);
    // A key with no collection in the map returns false without calling contains.
    return collection != null && collection.contains(value);
  }

  public boolean containsValue(Object value) {
    // Scans each key's collection in turn and stops at the first match, so the cost grows with the
    // total number of values.
    for (Collection<Object> collection : asMap().values()) {
      if (collection.contains(value)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Values view over this multimap: iteration comes from valueIterator(), size() is the multimap's
   * total size, and clear() empties the whole multimap.
   */
  public class ValuesView extends AbstractCollection<Object> {
    public ValuesView() {}

    @Override
    public Iterator<Object> iterator() {
      return valueIterator();
    }

    @Override
    public int size() {
      return AbstractMultimap.this.size();
    }

    @Override
    public boolean contains(Object o) {
      return containsValue(o);
    }

    @Override
    public void clear() {
      AbstractMultimap.this.clear();
    }
  }

  public abstract Iterator<Object> valueIterator();

  @Override
  public Collection<Object> values() {
    Collection<Object> result = values;
    return (result == null) ? values = createValues() : result;
  }

  public abstract Collection<Object> createValues();

  public abstract Iterator<Map.Entry<Object, Object>> entryIterator();

  @Override
  public Collection<Map.Entry<Object, Object>> entries() {
    Collection<Map.Entry<Object, Object>> result = entries;
    return (result == null) ? entries = createEntries() : result;
  }

  public abstract Collection<Map.Entry<Object, Object>> createEntries();

  /**
   * Entries view that gets its remaining behaviour from MultimapSupport.EntryCollection through
   * multimap(), while iteration uses entryIterator().
   */
  public class EntriesView extends MultimapSupport.EntryCollection {
    public EntriesView() {}

    @Override
    public MultimapContract multimap() {
      return AbstractMultimap.this;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
      return entryIterator();
    }
  }

  public Set<Object> keySet() {
    Set<Object> result = keySet;
    return (result == null) ? keySet = createKeySet() : result;
  }

  public abstract Set<Object> createKeySet();

  /**
   * Adds every value under the key by appending to the collection returned by get(key), and
   * returns whatever addAll reports about that collection changing.
   */
  public boolean putAll(
      Object key, Iterable<? extends Object> values) {
    Checks.checkNotNull(values);
    // make sure we only call values.iterator() once
    // and we only call get(key) if values is nonempty
    if (values instanceof Collection) {
      Collection<? extends Object> valueCollection = (Collection<? extends Object>) values;
      // Example: an empty list returns false at once, while the list [a, b] returns the result of
      // get(key).addAll([a, b]).
      return !valueCollection.isEmpty() && get(key).addAll(valueCollection);
    } else {
      Iterator<? extends Object> valueItr = values.iterator();
      // A plain Iterable's single iterator is probed with hasNext() and then handed on to
      // IteratorSupport.addAll, so its values are read only once.
      return valueItr.hasNext() && IteratorSupport.addAll(get(key), valueItr);
    }
  }

  @Override
  public boolean remove(Object key, Object value) {
    Collection<Object> collection = asMap().get(key);
    // A missing key gives false; otherwise the result is whether the key's collection held the
    // value and removed it.
    return collection != null && collection.remove(value);
  }

  @Override
  public boolean isEmpty() {
    return size() == 0;
  }

  @Override
  public boolean equals(Object object) {
    return MultimapSupport.equalsImpl(this, object);
  }

  @Override
  public int hashCode() {
    // Two multimaps with equal key-to-collection maps get the same hash.
    return asMap().hashCode();
  }

  @Override
  public String toString() {
    return asMap().toString();
  }
}
