/*
 * Declares chat and profile calls in the shape Kotlin suspend functions take when called from
 * Java. Each method takes a trailing Continuation and returns Object, which is either the finished
 * result or the coroutine suspension marker. Callers outside Kotlin must supply that Continuation
 * themselves.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ChatsApi {

    Object loadProfile(
            String uid,
            Continuation $completion);

    Object sendEvent(String eventId,
                     int matchedStatus,
                     String streamChannelId,
                     String streamChannel,
                     boolean isActive,
                     boolean cleanFilters,
                     Continuation $completion);

    Object syncItems(List items, Continuation $completion);

    Object getStatus(String app_id, String timestamp, Continuation continuation);

    Object updateItem(String app_id,
                      Continuation $completion);

    Object deleteItem(String param1, Continuation continuation);

}
