/*
 * Single-method callback through which a Gift is handed to onState.
 */
package app.core;

public interface OneClickGiftingContext {
    void onState(Gift gift);
}
