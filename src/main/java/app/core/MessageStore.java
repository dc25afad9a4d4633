/*
 * Asynchronous storage contract for chat messages. One-shot operations take a Continuation and
 * resolve to an Object, which many signatures type as Either with DatabaseFailure on the failure
 * side. Continuous reads return a Flow. Paged reads return a PagingSource, either for an id alone
 * or for an id plus a long range from and to. The two static helpers fill in omitted flag and
 * extra arguments before calling insertMessage or upsertMessage.
 */
package app.core;

import androidx.paging.PagingSource;

import arrow.core.Either;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface MessageStore {
   /**
    * Resolves to Unit on success, so callers learn only whether it succeeded or which
    * DatabaseFailure occurred.
    */
   Object applyResult(Either result, PagingKeys keys, List items, boolean flag, Continuation<? super Either<DatabaseFailure, Unit>> continuation);

   Object clearCache(String id, Continuation continuation);

   Object countUnread(String id, Continuation<? super Either<DatabaseFailure, ChatMessage>> continuation);

   Object deleteAll(String id, Continuation continuation);

   Object deleteMessagesFor(String id, Continuation<? super Either<DatabaseFailure, ChatMessage>> continuation);

   /** Removes one message and its content rows, found by its server id and by its temp id. */
   Object deleteMessage(ChatMessage message, Continuation<? super Either<DatabaseFailure, Unit>> continuation);

   Object findById(String id, Continuation<? super Either<DatabaseFailure, ChatMessage>> continuation);

   Object getLastMessage(String id, Continuation<? super Either<DatabaseFailure, ChatMessage>> continuation);

   Object getPendingMessages(String id, Continuation continuation);

   Object insertMessage(ChatMessage message, boolean flag, String extra, Continuation<? super Either<DatabaseFailure, Unit>> continuation);

   Object markRead(String id, Continuation continuation);

   Flow observeChat(String id);

   Flow observeLatest(String id, String value);

   Flow observeMessages(String id, String value);

   Flow observeStatus(String id, String value);

   PagingSource pagingSourceByRange(String id, long from, long to);

   PagingSource pagingSourceFor(String id);

   Object removeMessage(String id, String value, Continuation continuation);

   Object removeStale(String id, Continuation continuation);

   PagingSource selectPagedRange(String id, long from, long to);

   Object updateMessageContent(String id, AttachmentModel attachment, Continuation continuation);

   Object updateReaction(String id, String value, Continuation continuation);

   Object updateStatus(String id, String value, Continuation continuation);

   Object updateTimestamp(String id, String value, Continuation<? super Either<DatabaseFailure, Unit>> continuation);

   Object upsertMessage(ChatMessage message, boolean flag, String extra, Continuation<? super Either<DatabaseFailure, Unit>> continuation);

   /**
    * Success carries PagingKeys, the same type that applyResult accepts as its keys argument.
    */
   Object saveResult(Either result, Continuation<? super Either<DatabaseFailure, PagingKeys>> continuation);

   /**
    * Fills omitted trailing arguments, then calls insertMessage. Bit 2 of mask marks flag as
    * omitted, which gives false; bit 4 marks extra as omitted, which gives null. Bit 1 is never
    * read, so message always passes through. Example: mask 6 with flag true and a non-null extra
    * calls insertMessage(message, false, null, continuation).
    */
   static Object insertMessage$default(
      MessageStore store, ChatMessage message, boolean flag, String extra, Continuation continuation, int mask, Object superMarker
   ) {
      // Checked before any defaulting, so a non-null marker always ends in
      // UnsupportedOperationException.
      if (superMarker != null) {
         throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: insertMessage-v5fgISs"
         );
      } else {
         boolean effectiveFlag = flag;
         if ((mask & 2) != 0) {
            effectiveFlag = false;
         }

         String effectiveExtra = extra;
         if ((mask & 4) != 0) {
            effectiveExtra = null;
         }

         return store.insertMessage(message, effectiveFlag, effectiveExtra, continuation);
      }
   }

   /**
    * Same defaulting as insertMessage$default, but it forwards to upsertMessage. Mask 2 forces
    * flag to false, mask 4 forces extra to null, and mask 0 passes both unchanged.
    */
   static Object upsertMessage$default(
      MessageStore store, ChatMessage message, boolean flag, String extra, Continuation continuation, int mask, Object superMarker
   ) {
      if (superMarker != null) {
         throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: upsertMessage"
         );
      } else {
         boolean effectiveFlag = flag;
         if ((mask & 2) != 0) {
            effectiveFlag = false;
         }

         String effectiveExtra = extra;
         if ((mask & 4) != 0) {
            effectiveExtra = null;
         }

         return store.upsertMessage(message, effectiveFlag, effectiveExtra, continuation);
      }
   }
}
