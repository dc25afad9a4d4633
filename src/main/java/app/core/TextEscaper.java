/*
 * Escapes bytes into a readable ASCII string. escapeString encodes to UTF-8, escapeBytes adapts a
 * protobuf ByteString to the ByteSequence interface, and escapeSequence does the work. Named
 * control characters, quotes and the backslash get short escapes, other printable ASCII is copied
 * as is, and every other byte becomes a backslash and three octal digits.
 */
package app.core;

import com.google.protobuf.ByteString;

public abstract class TextEscaper {
    public static String escapeBytes(final ByteString bytes) {
        return escapeSequence(new ByteSequence() {
            @Override
            public int size() {
                return bytes.size();
            }
            @Override
            public byte byteAt(int i) {
                return bytes.byteAt(i);
            }
        });
    }

    public static String escapeSequence(ByteSequence input) {
        // Capacity equals the byte count, the smallest possible output length, since every byte
        // gives at least one character.
        final StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case 7: builder.append("\\a"); break;
                case 8: builder.append("\\b"); break;
                case 9: builder.append("\\t"); break;
                case 10: builder.append("\\n"); break;
                case 11: builder.append("\\v"); break;
                case 12: builder.append("\\f"); break;
                case 13: builder.append("\\r"); break;
                case 34: builder.append("\\\""); break;
                case 39: builder.append("\\\'"); break;
                case 92: builder.append("\\\\"); break;
                default:
                    // Bytes are signed, so all bytes from 128 up are negative here and take the
                    // octal path.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // Masking discards the sign-extended bits: byte 0xE9 (-23) gives digits 3,
                        // 5, 1, so the output is \351. Byte 0 gives \000.
                        builder.append((char) (((b >>> 6) & 3) + 48));
                        builder.append((char) (((b >>> 3) & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                    }
            }
        }
        return builder.toString();
    }

    /**
     * Non-ASCII characters become several octal escapes, one for each UTF-8 byte; for example, é
     * becomes \303\251.
     */
    public static String escapeString(String input) {
        return escapeBytes(ByteString.copyFromUtf8(input));
    }

    public interface ByteSequence {
        byte byteAt(int i);

        int size();
    }
}
