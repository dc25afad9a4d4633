/*
 * Holds one shared instance; the class has no state or behaviour.
 */
package app.core;

public final class EmptyHolder4 {
   public static final EmptyHolder4 INSTANCE = new EmptyHolder4();
}
