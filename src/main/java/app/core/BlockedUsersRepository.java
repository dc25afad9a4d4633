/*
 * Contract for stored blocked users: a data flow, suspending block and unblock by user id, and a
 * refresh Job (clear).
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public interface BlockedUsersRepository {
    Flow getData();
    Object block(String userId, Continuation continuation);
    Object unblock(String userId, Continuation continuation);
    Job clear();
}
