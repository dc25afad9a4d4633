/*
 * Presents an in-memory ByteBuffer as an image fetch result. fetch wraps the buffer in a buffered
 * Okio source, builds an image source from it with the options' file system and buffer metadata,
 * and tags the result as coming from memory. The nested factory turns incoming data into a fetcher
 * for that buffer and those options.
 */
package app.core;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import okio.Okio;

public final class ByteBufferFetcher implements Fetcher {
    public final ByteBuffer buffer;
    public final Options options;

    public ByteBufferFetcher(ByteBuffer buffer, Options options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation continuation) {
        return new SourceFetchResult(ImageSourceFactory.create(Okio.buffer(ByteBufferSources.asSource(buffer)), options.getFileSystem(), new BufferMetadata(buffer)), null, DataSource3.MEMORY);
    }

    public static final class ByteBufferFetcherFactory implements Fetcher.Factory {
        public Fetcher newFetcher(ByteBuffer data, Options options, ImageLoader2 imageLoader) {
            return new ByteBufferFetcher(data, options);
        }

        @Override
        public Fetcher create(Object data, Options options, ImageLoader2 imageLoader) {
            // Data that is not a ByteBuffer makes this cast throw ClassCastException.
            return newFetcher((ByteBuffer) data, options, imageLoader);
        }
    }
}
