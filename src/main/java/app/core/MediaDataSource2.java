package app.core;

import ai.lola.app.feature.media_picker.ui.utils.MediaData;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Every method is a Kotlin suspend function seen from Java. The Continuation comes last, and the
 * Object return holds either the result or the coroutine suspension marker.
 */
public interface MediaDataSource2 {
  Object loadItems(List oldList, Continuation continuation);

  Object loadItem(MediaData mediaData, Continuation continuation);

  Object deleteItems(
      List oldList, Continuation continuation);

  Object removeItem(MediaData mediaData, Continuation continuation);

  Object swapItems(MediaData mediaData,
      MediaData mediaData2, Continuation continuation);

  Object renameItem(MediaData mediaData,
      MediaData mediaData2, String str, Continuation continuation);

  Object copyItem(MediaData mediaData,
      MediaData mediaData2, Continuation continuation);

  Object moveItem(
      MediaData mediaData,
      MediaData mediaData2, Continuation continuation);
}
