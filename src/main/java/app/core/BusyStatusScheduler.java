/*
 * Declares two suspending clear operations, each taking a delay held as a long and a Continuation.
 * Two static helpers supply the delay when a caller leaves it out. Both helpers work the same way:
 * they reject a non-null superMarker, substitute the default delay when bit 0 of mask is set, and
 * then call the matching instance method on the given scheduler.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface BusyStatusScheduler {
   Object clearBusyStatusOrSchedule(long delay, Continuation continuation);

   Object clearWithDelay(long delay, Continuation continuation);

   /**
    * Forwards to clearBusyStatusOrSchedule. Mask 1 asks for the default delay, and mask 0 keeps
    * the delay the caller passed.
    */
   static Object clearBusyStatusOrSchedule$default(
      BusyStatusScheduler scheduler, long delay, Continuation continuation, int mask, Object superMarker
   ) {
      // Checked first, so a super-call attempt fails before any delay is computed.
      if (superMarker != null) {
         throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: clearBusyStatusOrSchedule-VtjQ1oo"
         );
      } else {
         // Stays as passed unless bit 0 of mask marks the delay as omitted.
         long effectiveDelay = delay;
         // Default delay: one day.
         if ((mask & 1) != 0) {
            kotlin.time.b.a companion = kotlin.time.b.b;
            effectiveDelay = kotlin.time.c.s(1, DurationUnit.DAYS);
         }

         return scheduler.clearBusyStatusOrSchedule(effectiveDelay, continuation);
      }
   }

   /**
    * Same steps as clearBusyStatusOrSchedule$default, but it ends in clearWithDelay.
    */
   static Object clearWithDelay$default(BusyStatusScheduler scheduler, long delay, Continuation continuation, int mask, Object superMarker) {
      if (superMarker != null) {
         throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: clearWithDelay-VtjQ1oo"
         );
      } else {
         long effectiveDelay = delay;
         // Default delay: one day.
         if ((mask & 1) != 0) {
            kotlin.time.b.a companion = kotlin.time.b.b;
            effectiveDelay = kotlin.time.c.s(1, DurationUnit.DAYS);
         }

         return scheduler.clearWithDelay(effectiveDelay, continuation);
      }
   }
}
