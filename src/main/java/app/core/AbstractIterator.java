/*
 * Lazily computed iterator: subclasses implement computeNext and call endOfData to signal the end,
 * and hasNext calls tryToComputeNext only when no computed element is waiting. The State field
 * drives this: NOT_READY means compute on demand, READY means next holds an element, DONE ends
 * iteration, and FAILED marks a computeNext call that threw.
 */
package app.core;

import java.util.NoSuchElementException;

public abstract class AbstractIterator extends UnmodifiableIterator {

   public Object next;
   public AbstractIterator.State state = AbstractIterator.State.NOT_READY;


   public abstract Object computeNext();

   public final Object endOfData() {
      this.state = AbstractIterator.State.DONE;
      return null;
   }

   public final boolean tryToComputeNext() {
      // FAILED is set first so that if computeNext throws, the state stays FAILED and later
      // hasNext calls hit the Checks.checkArgument guard.
      this.state = AbstractIterator.State.FAILED;
      this.next = this.computeNext();
      if(this.state != AbstractIterator.State.DONE) {
         this.state = AbstractIterator.State.READY;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean hasNext() {
      Checks.checkArgument(this.state != AbstractIterator.State.FAILED);
      // Ordinal 0 is READY, ordinal 2 is DONE.
      int ordinal = this.state.ordinal();
      if(ordinal != 0) {
         if(ordinal != 2) {
            return this.tryToComputeNext();
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final Object next() {
      if(this.hasNext()) {
         this.state = AbstractIterator.State.NOT_READY;
         Object result = Values.requireNonNull(this.next);
         this.next = null;
         return result;
      } else {
         throw new NoSuchElementException();
      }
   }

   public enum State {

      READY,
      NOT_READY,
      DONE,
      FAILED;

      State() {
      }

   }
}
