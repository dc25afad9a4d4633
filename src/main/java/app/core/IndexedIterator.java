/*
 * Bidirectional read-only iterator over positions 0 to size, where subclasses supply each element
 * through elementAt. The public index field is the cursor between elements: next reads at index
 * and then advances, while previous steps back first and then reads.
 */
package app.core;

import java.util.NoSuchElementException;

public abstract class IndexedIterator extends ReadOnlyListIterator {
  public final int size;
  public int index = 0;

  public IndexedIterator(int size) {
    this(size, 0);
  }

  public IndexedIterator(int size, int index) {
    // The start index is checked against size before either field is set, so a start equal to size
    // puts the cursor after the last element.
    Checks.checkPositionIndex(index, size);
    this.size = size;
    this.index = index;
  }

  public abstract Object elementAt(int index);

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return elementAt(index++);
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return elementAt(--index);
  }

  @Override
  public final int previousIndex() {
    return index - 1;
  }
}
