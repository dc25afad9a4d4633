/*
 * Declares one lookup that maps an emoji string to a ResolvedIcon.
 */
package app.core;

public interface IconResolver {
    ResolvedIcon resolve(String emoji);

}
