/*
 * Static helpers that set a java.nio Buffer's limit or position through the Buffer type.
 */
package app.core;

import java.nio.Buffer;

public abstract class BufferUtil {
    public static void setLimit(Buffer buffer, int i) {
        buffer.limit(i);
    }

    public static void setPosition(Buffer buffer, int i) {
        buffer.position(i);
    }
}
