/*
 * Declares two boolean queries: whether something is enabled and whether it is visible.
 */
package app.core;

public interface FlagPair {
    boolean isEnabled();

    boolean isVisible();
}
