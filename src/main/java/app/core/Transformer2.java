/*
 * Declares a single function that maps any input object to a TransformedInput.
 */
package app.core;

public interface Transformer2 {
    TransformedInput apply(Object input);
}
