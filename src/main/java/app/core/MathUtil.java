/*
 * Adds a value's own remainder to it; applyRemainder simply delegates.
 */
package app.core;

public abstract class MathUtil {
   public static final int applyRemainder(int value, int divisor) {
      return plusRemainder(value, divisor);
   }

   public static final int plusRemainder(int value, int divisor) {
      // Value 7 and divisor 3 give 7 + 1 = 8; divisor 0 throws ArithmeticException.
      return value + value % divisor;
   }
}
