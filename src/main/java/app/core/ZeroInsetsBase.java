/*
 * Base for insets shapes whose four values passed to the superclass are all zero.
 */
package app.core;

public abstract class ZeroInsetsBase extends InsetsShape {
    protected ZeroInsetsBase() {
        super(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
