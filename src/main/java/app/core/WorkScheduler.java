/*
 * Schedules background work through a coroutine-style enqueue. A static helper fills in default
 * arguments for the constraints, the optional string and the existing-work policy before
 * delegating.
 */
package app.core;

import dev.brewkits.kmpworkmanager.background.domain.Constraints;

import kotlin.coroutines.Continuation;

import app.core.k15;

public interface WorkScheduler {

    abstract class WorkSchedulerDefaults {
        public static Object enqueueWithDefaults(WorkScheduler workScheduler, String str, DelayPolicy delayPolicy, String str2, Constraints constraints, String str3, k15 policy, Continuation continuation, int i, Object obj) {
            // A non-null obj marks a super call with defaults, which this helper rejects.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enqueue");
            }
            // Mask bits choose the defaults: 8 gives a Constraints built from the fixed arguments,
            // 16 gives a null str3, and 32 gives k15.REPLACE. For example, i = 40 replaces
            // constraints and policy but keeps the caller's str3.
            return workScheduler.enqueue(str, delayPolicy, str2, (i & 8) != 0 ? new Constraints(false, false, false, false, null, false, null, 0L, null, null, null, 2047, null) : constraints, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? k15.REPLACE : policy, continuation);
        }
    }

    Object enqueue(String str, DelayPolicy delayPolicy, String str2, Constraints constraints, String str3, k15 existingWorkPolicy, Continuation continuation);
}
