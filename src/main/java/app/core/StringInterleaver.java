/*
 * Merges two strings by alternating their characters, starting with the first string, and rejects
 * length pairs that cannot alternate.
 */
package app.core;

public abstract class StringInterleaver {
    public static String interleave(String first, String second) {
        int firstLength = first.length();
        int secondLength = second.length();
        // The first string may be at most one character longer than the second
        if(firstLength - secondLength >= 0 && firstLength - (secondLength + 1) <= 0) {
            StringBuilder stringBuilder = new StringBuilder(second.length() + first.length());
            for(int index = 0; index < first.length(); ++index) {
                stringBuilder.append(first.charAt(index));
                // When first is one longer, its last character has no partner in second, so
                // nothing is appended after it.
                if(second.length() > index) {
                    stringBuilder.append(second.charAt(index));
                }
            }

            return stringBuilder.toString();
        }

        throw new IllegalArgumentException("Invalid input received");
    }
}
