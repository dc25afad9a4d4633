/*
 * Single-method interface mapping an input string to a formatted string.
 */
package app.core;

public interface Formatter {

    String format(String input);
}
