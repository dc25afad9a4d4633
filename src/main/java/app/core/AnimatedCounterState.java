/*
 * Compose State that adds read-only int, float, boolean and AbstractPlaceholder2 getters; it
 * declares no setters.
 */
package app.core;

import androidx.compose.runtime.State;

public interface AnimatedCounterState extends State {
   int getCount();

   float getAlpha();

   boolean isVisible();

   float getProgress();

   int getBalance();

   AbstractPlaceholder2 getStatus();
}
