/*
 * Builds ids from the current time in milliseconds, written in base 64 with a digits-first
 * alphabet. When several ids fall in the same millisecond, a counter is appended.
 */
package app.core;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class SortableIdGenerator {
    public static char[] alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public static int base = alphabet.length;
    public static String lastId;
    public static int sequence = 0;
    public static Map decodeMap = new HashMap(base);

    static {
        for (int i = 0; i < base; i++) {
            decodeMap.put(Character.valueOf(alphabet[i]), i);
        }
    }

    /**
     * Writes the most significant digit first, and zero encodes as "0". For example, 130 becomes
     * "22" because 130 = 2*64 + 2.
     */
    public static String encode(long value) {
        StringBuilder encoded = new StringBuilder();
        do {
            encoded.insert(0, alphabet[(int) (value % base)]);
            value /= base;
        } while (value > 0L);
        return encoded.toString();
    }

    // Ids made within the same millisecond get a "." and a running counter appended.
    public static synchronized String generateId() {
        String encodedTime = encode(new Date().getTime());
        // synchronized guards the shared lastId and sequence. In one millisecond, the first call
        // returns the bare time, the second returns time plus ".0" and the third returns time plus
        // ".1".
        if (!encodedTime.equals(lastId)) {
            sequence = 0;
            lastId = encodedTime;
            return encodedTime;
        }

        return encodedTime + "." + encode(sequence++);
    }
}
