/*
 * Maps a string to a Gender by delegating to Gender.Companion.fromValue.
 */
package app.core;

public abstract class DescriptorParser {
    public static final Gender parse(String str) {
        return Gender.Companion.fromValue(str);
    }
}
