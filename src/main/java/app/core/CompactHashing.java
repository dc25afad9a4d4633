/*
 * Static helpers for a compact hash table whose bucket heads sit in a byte, short or int array,
 * while each int in the entries array packs high hash bits with a pointer to the next entry.
 * Pointers and bucket heads are 1-based, so 0 marks an empty bucket or the end of a chain.
 * removeEntry walks and unlinks a chain using the table, entries, keys and optional values arrays
 * together, with mask separating the pointer bits from the hash bits.
 */
package app.core;

import java.util.Arrays;

public abstract class CompactHashing {

    public static Object createTable(int tableSize) {
        // Rejects sizes that are not a power of two from 2 to 2^30; for example 3 and 1 both
        // throw.
        if (tableSize >= 2 && tableSize <= 1073741824 && Integer.highestOneBit(tableSize) == tableSize) {
            // Picks the narrowest element type: up to 256 slots a byte array, up to 65536 a short
            // array, otherwise an int array.
            return tableSize <= 256 ? new byte[tableSize] : tableSize <= 65536 ? new short[tableSize] : new int[tableSize];
        }
        throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + tableSize);
    }

    public static int mergeBits(int entry, int newBits, int clearMask) {
        return (entry & ~clearMask) | (newBits & clearMask);
    }

    public static int clearBits(int entry, int clearMask) {
        return entry & ~clearMask;
    }

    public static int maskBits(int entry, int keepMask) {
        return entry & keepMask;
    }

    public static int entryArraySize(int expectedInsertions) {
        // Four slots per entry below 32 expected insertions, two from 32 up; 10 gives 4*11 = 44
        // and 100 gives 2*101 = 202.
        return (expectedInsertions < 32 ? 4 : 2) * (expectedInsertions + 1);
    }

    public static int roundedTableSize(int expectedSize) {
        // Sizes the table for one more than the expected count, and never returns less than 4.
        return Math.max(4, HashUtil.closedTableSize(expectedSize + 1, 1.0));
    }

    public static void clearTable(Object table) {
        if (table instanceof byte[]) {
            Arrays.fill((byte[]) table, (byte) 0);
        } else if (table instanceof short[]) {
            Arrays.fill((short[]) table, (short) 0);
        } else {
            Arrays.fill((int[]) table, 0);
        }
    }

    public static int readTable(Object table, int index) {
        if (table instanceof byte[]) {
            // Masks so byte and short values read back unsigned; a stored 200 returns 200, not
            // -56.
            return ((byte[]) table)[index] & 255;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        } else {
            return ((int[]) table)[index];
        }
    }

    public static void writeTable(Object table, int index, int value) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hashCode = HashUtil.smearedHash(key);
        int tableIndex = hashCode & mask;
        int headIndex = readTable(table, tableIndex);
        // An empty bucket holds nothing to remove, reported as -1.
        if (headIndex == 0) return -1;
        // Keeps only the hash bits above the mask; entries store the same bits, so comparing them
        // skips most non-matching keys before equals runs.
        int h = clearBits(hashCode, mask);
        int prevIndex = -1;
        while (true) {
            int index = headIndex - 1;
            int nextEntry = entries[index];
            if (clearBits(nextEntry, mask) == h &&
                    ObjectEquality.areEqual(key, keys[index]) &&
                    (values == null || ObjectEquality.areEqual(value, values[index]))) {
                // Unlinks the match: its next pointer replaces either the bucket head, when it was
                // first in the chain, or the low bits of the previous entry.
                int nextPointer = maskBits(nextEntry, mask);
                if (prevIndex == -1) {
                    writeTable(table, tableIndex, nextPointer);
                } else {
                    entries[prevIndex] = mergeBits(entries[prevIndex], nextPointer, mask);
                }
                // Returns the 0-based entries index of the entry that was unlinked.
                return index;
            }
            int next = maskBits(nextEntry, mask);
            if (next == 0) return -1;
            int currentIndex = headIndex;
            // Pointers are 1-based, so the array index of the entry just checked is one less.
            prevIndex = currentIndex - 1;
            headIndex = next;
        }
    }
}
