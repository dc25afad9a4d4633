/*
 * Contract for stored blocked users: a data flow, suspending update and delete by user id, and a
 * Job.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public interface BlockedUsersRepository {
    Flow getData();
    Object updateData(String userId, Continuation continuation);
    Object deleteData(String userId, Continuation continuation);
    Job getJob();
}
