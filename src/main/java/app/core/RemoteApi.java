package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Each Object method taking a Continuation is a Kotlin suspend function seen from Java. It returns
 * either the result or the coroutine suspension marker.
 */
public interface RemoteApi {
  Object loadMedia(Continuation continuation);

  Object loadHistory(Continuation continuation);

  Object loadProfile(Continuation continuation);

  Object loadSettings(Continuation continuation);

  Object loadChats(Continuation continuation);

  Object loadContacts(Continuation continuation);

  Object loadNotifications(Continuation continuation);

  Object loadGroups(Continuation continuation);

  Object loadDrafts(Continuation continuation);

  Object loadPresence(Continuation continuation);

  Object loadReceipts(Continuation continuation);

  Object loadTyping(Continuation continuation);

  Object loadPolls(Continuation continuation);

  Object loadLinks(Continuation continuation);

  Object loadStickers(Continuation continuation);

  Object loadReactions(Continuation continuation);

  Object loadSessions(Continuation continuation);

  Object loadArchive(Continuation continuation);

  Object loadBlocked(Continuation continuation);

  Object loadMuted(Continuation continuation);

  Object sync(Continuation continuation);

  Object connect(Continuation continuation);

  Object disconnect(Continuation continuation);

  /**
   * The boolean queries take no Continuation, so they return immediately instead of suspending.
   */
  boolean isConnected();

  boolean isOnline();

  Object flush(Continuation continuation);

  Object retry(Continuation continuation);

  Object reset(Continuation continuation);

  Object clearCache(Continuation continuation);

  Object markRead(Continuation continuation);

  Object markUnread(Continuation continuation);

  Object login(Continuation continuation);

  Object logout(Continuation continuation);

  Object refreshToken(Continuation continuation);

  Object start(Continuation continuation);

  Object stop(Continuation continuation);

  Object create(Continuation continuation);

  Object update(Continuation continuation);

  Object delete(Continuation continuation);

  Object fetch(Continuation continuation);

  Object search(Continuation continuation);

  Object download(Continuation continuation);

  Object subscribe(Continuation continuation);

  Object unsubscribe(Continuation continuation);

  Object save(Continuation continuation);

  Object export(Continuation continuation);

  Object register(Continuation continuation);

  Object unregister(Continuation continuation);

  Object importData(Continuation continuation);

  Object upload(Continuation continuation);

  Object validate(Continuation continuation);

  boolean isAuthenticated();

  boolean isPaused();

  /**
   * Both streams are returned as raw Flow, so element types are not checked at compile time.
   */
  Flow observeEvents();

  Flow observeUpdates();
}
