/*
 * Exposes a single method that supplies a String of text.
 */
package app.core;

public interface TextSource {
    String getText();
}
