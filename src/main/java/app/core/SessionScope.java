/*
 * Coroutine scope in which script values are evaluated. Suspending calls look up and define
 * properties, convert and compare values, and do arithmetic, while withScope and runScoped run
 * blocks in nested scopes linked through getParent. DefaultImpls holds the default bodies and the
 * default-argument bridges for delete and withScope.
 */
package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public interface SessionScope extends CoroutineScope {

   Object lookup(ScriptValue key, Continuation continuation);

   Object lookupOwn(ScriptValue key, Continuation continuation);

   Object toNumber(ScriptValue value, Continuation continuation);

   Object add(ScriptValue left, ScriptValue right, Continuation continuation);

   Object subtract(ScriptValue left, ScriptValue right, Continuation continuation);

   Object toBoolean(ScriptValue value, Continuation continuation);

   boolean isIsolated();

   Object resolve(Object value, Continuation continuation);

   Object typeOf(ScriptValue value, Continuation continuation);

   ScriptValue create();

   boolean isAttached();

   Object negate(ScriptValue value, Continuation continuation);

   Object logicalNot(ScriptValue value, Continuation continuation);

   ScriptValue wrap(Object value);

   ScriptObject createObject(Map properties);

   Object multiply(ScriptValue left, ScriptValue right, Continuation continuation);

   SessionScope getParent();

   Object withScope(ScriptValue thisValue, Map variables, boolean isolated, boolean newFrame, boolean attached, Function2 block, Continuation continuation);

   Object increment(ScriptValue value, Continuation continuation);

   Object runScoped(Function2 block, Continuation continuation);

   Object divide(ScriptValue left, ScriptValue right, Continuation continuation);

   Object decrement(ScriptValue value, Continuation continuation);

   Object remainder(ScriptValue left, ScriptValue right, Continuation continuation);

   Object define(ScriptValue target, ScriptValue key, PropertyDescriptor descriptor, Continuation continuation);

   Object toPrimitive(ScriptValue value, Continuation continuation);

   Object delete(ScriptValue key, boolean force, Continuation continuation);

   Object compare(ScriptValue left, ScriptValue right, Continuation continuation);

   abstract class DefaultImpls {

      /**
       * Only bit 2 is checked, for force; bit 1 would belong to key, which has no default.
       */
      public static Object delete$default(SessionScope scope, ScriptValue key, boolean force, Continuation continuation, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: delete");
         }
         // Without its mask bit, force is passed as given; with it, a call that omits force gets
         // false.
         return scope.delete(key, (mask & 2) != 0 ? false : force, continuation);
      }

      /**
       * DefaultImpls.isIsolated returns false and isAttached returns true, and the withScope
       * bridge uses whatever the scope itself reports.
       */
      public static boolean isIsolated(SessionScope scope) {
         return false;
      }

      public static boolean isAttached(SessionScope scope) {
         return true;
      }

      public static Object withScope$default(SessionScope scope, ScriptValue thisValue, Map variables, boolean isolated,
            boolean newFrame, boolean attached, Function2 block, Continuation continuation, int mask, Object handler) {
         // A non-null handler signals a super call with defaults, which is rejected here.
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: withScope");
         }
         // Example: mask 0x1F defaults every flagged argument, giving thisValue = scope.create(),
         // an empty map, isolated = scope.isIsolated(), newFrame = false and attached =
         // scope.isAttached(); with the DefaultImpls bodies those flags come out false and true.
         // block and continuation are never defaulted.
         return scope.withScope((mask & 1) != 0 ? scope.create() : thisValue, (mask & 2) != 0 ? MapsKt.emptyMap() : variables,
               (mask & 4) != 0 ? scope.isIsolated() : isolated, (mask & 8) != 0 ? false : newFrame,
               (mask & 0x10) != 0 ? scope.isAttached() : attached, block, continuation);
      }
   }
}
