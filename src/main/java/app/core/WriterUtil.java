/*
 * Adapts output targets for JSON writing: one helper writes a JsonNode through the shared node
 * adapter, and asWriter turns any Appendable into a Writer. The adapter forwards every write
 * straight to the Appendable, so it keeps no buffered text of its own, and its flush and close do
 * nothing.
 */
package app.core;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public abstract class WriterUtil {
    public static void writeJsonElement(JsonNode element, JsonWriter out) throws IOException {
        JsonAdapters.JSON_NODE.write(out, element);
    }

    public static Writer asWriter(Appendable appendable) {
        // An existing Writer is returned as is, so no wrapper is added.
        if (appendable instanceof Writer) {
            return (Writer) appendable;
        }
        return new AppendableWriter(appendable);
    }

    public static final class AppendableWriter extends Writer {
        /**
         * Reused for every char-array write; it wraps the caller's array instead of copying it.
         */
        public final CharArraySequence buffer = new CharArraySequence();
        public final Appendable appendable;

        public AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public void write(char[] cbuf, int off, int len) throws IOException {
            // The sequence exposes the whole array; the append below picks out the requested
            // slice.
            buffer.setChars(cbuf);
            // Appendable takes start and end indices, so offset 3 with length 4 becomes the range
            // 3 to 7.
            appendable.append(buffer, off, off + len);
        }

        @Override
        public Writer append(CharSequence csq) throws IOException {
            appendable.append(csq);
            return this;
        }

        @Override
        public void write(int c) throws IOException {
            appendable.append((char) c);
        }

        @Override
        public Writer append(CharSequence csq, int start, int end) throws IOException {
            appendable.append(csq, start, end);
            return this;
        }

        @Override
        public void write(String str, int off, int len) throws IOException {
            // Fails with NullPointerException on a null string before anything is appended.
            Objects.requireNonNull(str);
            appendable.append(str, off, off + len);
        }

        /**
         * The Appendable is neither flushed nor closed here; whoever owns it stays responsible for
         * that.
         */
        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }

        public static class CharArraySequence implements CharSequence {
            public char[] chars;
            public String cachedString;

            public CharArraySequence() {
            }

            /**
             * The cached string belonged to the previous array, so it is dropped.
             */
            public void setChars(char[] chars) {
                this.chars = chars;
                this.cachedString = null;
            }

            @Override
            public int length() {
                return chars.length;
            }

            @Override
            public char charAt(int index) {
                return chars[index];
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return new String(chars, start, end - start);
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = new String(chars);
                }
                return cachedString;
            }
        }
    }
}
