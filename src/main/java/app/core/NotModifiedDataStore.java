/*
 * Cache strategy for conditional requests. read always returns the cached response unchanged.
 * write chooses which response to store after the network answers, reusing the cached headers only
 * when a cached response exists.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class NotModifiedDataStore implements CacheStrategy {
   @Override
   public Object read(NetworkResponse cacheResponse, NetworkRequest2 request, ImageOptions options, Continuation continuation) {
      return new CacheStrategy.ReadResult(cacheResponse);
   }

   @Override
   public Object write(NetworkResponse cacheResponse, NetworkRequest2 request, NetworkResponse networkResponse, ImageOptions options, Continuation continuation) {
      // 304 Not Modified: keep the network response but merge in the cached headers.
      if (networkResponse.getCode() == 304 && cacheResponse != null) {
         NetworkHeaders mergedHeaders = HeaderMerger.merge(cacheResponse.getHeaders(), networkResponse.getHeaders());
         return new CacheStrategy.WriteResult(
            NetworkResponse.copy(networkResponse, 0, 0L, 0L, mergedHeaders, null, null, 39, null)
         );
      } else {
         // Any other status, or a 304 with nothing cached, is stored exactly as it was received.
         return new CacheStrategy.WriteResult(networkResponse);
      }
   }
}
