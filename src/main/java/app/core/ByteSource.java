/*
 * Declares a readable byte stream with a backing buffer, peeking, searching and fixed-width reads,
 * plus request and require methods that take a byte count.
 */
package app.core;

public interface ByteSource extends ByteSourceBase {
    boolean exhausted();

    Buffer2 getBuffer();

    long indexOf(ByteSink byteSink);

    ByteSource peek();

    byte readByte();

    int readBytes(byte[] bytes, int offset, int count);

    int readInt();

    long readLong();

    void readStream(ByteSink byteSink, long j);

    short readShort();

    boolean request(long j);

    void require(long j);
}
