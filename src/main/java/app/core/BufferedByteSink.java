/*
 * Byte sink contract adding buffer access and typed writes for single bytes, shorts, ints, longs,
 * array ranges and whole sources.
 */
package app.core;

public interface BufferedByteSink extends ByteSink {
    @Override
    void flush();

    void writeByte(byte b);
    Buffer2 getBuffer();

    void close2();
    void write(byte[] bArr, int i, int i2);

    void writeAll(BufferSourceBase bufferSourceBase, long j);

    void writeInt(int i);

    void writeLong(long j);

    long readAll(BufferSourceBase bufferSourceBase);

    void writeShort(short s);

    /**
     * Fills defaulted arguments from a bit mask: bit 2 resets the offset to 0 and bit 4 sets the
     * count to the array length. Mask 6 on a 10-byte array writes bytes 0 to 10. A non-null last
     * argument is refused.
     */
    static void writeDefault(BufferedByteSink bufferedByteSink, byte[] bArr, int i, int i2, int i3, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: write");
        }
        if ((i3 & 2) != 0) {
            i = 0;
        }
        if ((i3 & 4) != 0) {
            i2 = bArr.length;
        }
        bufferedByteSink.write(bArr, i, i2);
    }
}
