/*
 * Suspending contract for loading a page by position, by string key, or the first page.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface StaticMediaService {
  Object loadPage(int index, Continuation continuation);

  Object loadPageByKey(String pageKey, Continuation continuation);

  Object loadFirstPage(Continuation continuation);
}
