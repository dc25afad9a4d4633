/*
 * Adapts an okio FileHandle into an Android MediaDataSource so that platform media APIs can read a
 * file through it. Every call is passed straight to the handle.
 */
package app.core;

import android.media.MediaDataSource;

import java.io.IOException;

import okio.FileHandle;

public final class FileHandleMediaSource extends MediaDataSource {

    public final FileHandle fileHandle;

    public FileHandleMediaSource(FileHandle fileHandle) {
        this.fileHandle = fileHandle;
    }

    @Override
    public void close() throws IOException {
        this.fileHandle.close();
    }

    @Override
    public long getSize() throws IOException {
        return this.fileHandle.size();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // A positional read: it does not move a shared cursor, so it keeps its meaning under the
        // random access that media readers perform.
        return this.fileHandle.read(position, buffer, offset, size);
    }

}
