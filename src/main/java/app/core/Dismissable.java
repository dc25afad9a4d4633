/*
 * Declares a single-method interface for objects that can be dismissed.
 */
package app.core;

public interface Dismissable {
    void dismiss();
}
