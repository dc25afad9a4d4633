/*
 * Lets the image loader read an Android MediaDataSource as an okio stream. fetch wraps the source
 * in MediaDataSourceSource, which pulls bytes with positioned readAt calls, buffers it, and builds
 * an ImageSource whose metadata keeps the original source. The Factory creates one fetcher for
 * each source and options pair.
 */
package app.core;

import android.media.MediaDataSource;

import java.io.IOException;

import kotlin.coroutines.Continuation;

import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

public final class MediaDataSourceFetcher implements Fetcher {
   public final MediaDataSource source;
   public final Options options;

   public MediaDataSourceFetcher(MediaDataSource source, Options options) {
      this.source = source;
      this.options = options;
   }

   @Override
   public Object fetch(Continuation $completion) {
      // Data is read lazily through the buffered source, so fetch itself does no I/O beyond the
      // size query in the constructor.
      ImageSource imageSource = ImageSourceFactory.create(Okio.buffer((Source)(new MediaDataSourceFetcher.MediaDataSourceSource(this.source))), this.options.getFileSystem(), (ImageSource.Metadata)(new MediaDataSourceFetcher.SourceFactory(this.source)));
      // No MIME type is given, so the decoder must detect the format from the bytes; the result is
      // reported as coming from DISK.
      return new SourceFetchResult(imageSource, (String)null, (DataSource)DataSource.DISK);
   }

   public static final class Factory implements Fetcher.Factory {
      public Fetcher newFetcher(MediaDataSource source, Options options, ImageLoader imageLoader) {
         return new MediaDataSourceFetcher(source, options);
      }

      @Override
      public Fetcher create(Object source, Options options, ImageLoader imageLoader) {
         // The source is cast without a check, so a non-MediaDataSource argument throws
         // ClassCastException.
         return this.newFetcher((MediaDataSource)source, options, imageLoader);
      }
   }

   public static final class MediaDataSourceSource implements Source {
      public final MediaDataSource source;
      /**
       * Total length, read once at construction; position counts the bytes consumed so far.
       */
      public long size;
      public long position;

      public MediaDataSourceSource(MediaDataSource source) {
         this.source = source;
         try {
            // getSize declares IOException, which a constructor with no throws clause cannot pass
            // on, so it is rethrown unchecked.
            this.size = source.getSize();
         } catch (IOException e) {
            throw sneakyThrow(e);
         }
      }

      @Override
      public long read(Buffer sink, long byteCount) throws IOException {
         // At or past the end, returns -1, the okio signal for exhausted input.
         if (this.position >= this.size) {
            return -1L;
         } else {
            // Reads no more than what remains: with size 1000, position 900 and byteCount 8192,
            // read is 100.
            long read = Math.min(byteCount, this.size - this.position);
            byte[] dest = new byte[(int)read];
            int bytesRead = this.source.readAt(this.position, dest, 0, (int)read);
            // Advances by the count actually returned, which can be less than requested.
            this.position += (long)bytesRead;
            sink.write(dest, 0, bytesRead);
            return (long)bytesRead;
         }
      }

      @Override
      public Timeout timeout() {
         // Reads are not bounded by a timeout.
         return Timeout.NONE;
      }

      @Override
      public void close() throws IOException {
         // Closing the stream also closes the wrapped MediaDataSource.
         this.source.close();
      }

      // Rethrows a checked exception without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   /**
    * Metadata that keeps the original MediaDataSource, so later stages can reach it.
    */
   public static final class SourceFactory extends ImageSource.Metadata {
      public final MediaDataSource source;

      public SourceFactory(MediaDataSource source) {
         this.source = source;
      }

      public final MediaDataSource getSource() {
         return this.source;
      }
   }
}
