/*
 * Converts a collection of numbers into a byte array, narrowing each element with byteValue after
 * a null check on it.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class ByteArrays {
    public static byte[] toByteArray(Collection collection) {
        if (collection instanceof ByteListView) {
            ByteViewSupport.copyBytes(collection);
            throw null;
        }
        Object[] objectArray = collection.toArray();
        int length = objectArray.length;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // Each element must be a Number, and narrowing keeps only the low eight bits, so an
            // Integer 300 becomes 44.
            bytes[i] = ((Number) NullChecks.checkNotNull(objectArray[i])).byteValue();
        }
        return bytes;
    }

    public abstract static class ByteListView extends AbstractList implements RandomAccess, Serializable {}
}
