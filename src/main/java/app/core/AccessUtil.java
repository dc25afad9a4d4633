/*
 * Answers whether a reflected member is accessible for a given target, using one checker chosen
 * when the nested class initializes. On Java 9 or later that checker calls
 * AccessibleObject.canAccess reflectively; otherwise a fallback answers true. resolveAccess turns
 * a list of filters into a decision.
 */
package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class AccessUtil {
   public static boolean canAccess(AccessibleObject object, Object target) {
      return AccessUtil.AccessChecker.instance.canAccess(object, target);
   }

   public static AccessDecision resolveAccess(List filters, Class type) {
      Iterator iterator = filters.iterator();

      if (iterator.hasNext()) {
         CallEventChecks.check(iterator.next());
         throw null;
      } else {
         // Only an empty filter list reaches ALLOW.
         return AccessDecision.ALLOW;
      }
   }

   public abstract static class AccessChecker {
      public static final AccessUtil.AccessChecker instance;

      static {
         AccessUtil.AccessChecker checker;
         if (JvmVersion.isJava9OrLater()) {
            try {
               // The lookup is reflective so the class still loads where the method is absent; a
               // missing method drops to the always-true fallback below.
               Method method = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
               checker = new AccessUtil.AccessChecker() {
                  @Override
                  public boolean canAccess(AccessibleObject object, Object target) {
                     try {
                        return (Boolean) method.invoke(object, target);
                     } catch (Exception e) {
                        // Every invocation failure, including an exception thrown inside canAccess
                        // and wrapped by reflection, surfaces as an unchecked RuntimeException.
                        throw new RuntimeException("Failed invoking canAccess", e);
                     }
                  }
               };
            } catch (NoSuchMethodException e) {
               checker = null;
            }
         } else {
            checker = null;
         }

         // Without canAccess every object counts as accessible.
         instance = checker == null ? new AccessUtil.AccessChecker() {
            @Override
            public boolean canAccess(AccessibleObject object, Object target) {
               return true;
            }
         } : checker;
      }

      public abstract boolean canAccess(AccessibleObject object, Object target);
   }
}
