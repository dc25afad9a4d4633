/*
 * Base iterator that computes each element lazily through computeNext and tracks progress with a
 * four-value state. hasNext calls computeNext at most once per element and caches the result in
 * value. next hands that value out and resets the state to NOT_READY, so the following hasNext
 * computes again. Subclasses signal the end by returning endOfData().
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractStateIterator implements Iterator {
   public AbstractStateIterator.State state = AbstractStateIterator.State.NOT_READY;
   public Object value;

   public abstract Object computeNext();

   public final Object endOfData() {
      this.state = AbstractStateIterator.State.DONE;
      return null;
   }

   /**
    * FAILED is set before computeNext runs, so if computeNext throws, the iterator stays FAILED.
    */
   public final boolean tryToComputeNext() {
      this.state = AbstractStateIterator.State.FAILED;
      this.value = this.computeNext();
      if (this.state != AbstractStateIterator.State.DONE) {
         this.state = AbstractStateIterator.State.READY;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean hasNext() {
      boolean notFailed = this.state != AbstractStateIterator.State.FAILED;
      Checks.checkState(notFailed);
      // Ordinal 0 is READY and 2 is DONE, and NOT_READY falls to the default, which triggers a
      // computation.
      switch (this.state.ordinal()) {
         case 0:
            return true;
         case 2:
            return false;
         default:
            return this.tryToComputeNext();
      }
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         this.state = AbstractStateIterator.State.NOT_READY;
         Object result = NullCasts.uncheckedCast(this.value);
         // Clears the cache so the iterator keeps no reference to an element it has already
         // returned.
         this.value = null;
         return result;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   public enum State {
      READY,
      NOT_READY,
      DONE,
      FAILED;
   }
}
