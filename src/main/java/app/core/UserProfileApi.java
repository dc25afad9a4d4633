/*
 * Declares a send call and a mark call, each taking a trailing Continuation and returning Object.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface UserProfileApi {

    Object sendMessage(
            String chatId,
            int stat,
            String text,
            Continuation $completion);

    Object markRead(
            String streamChannelId,
            Continuation $completion);
}
