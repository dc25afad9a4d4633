/*
 * Concrete ExceptionFilter whose three match overrides only call super. Its event, value and
 * throwable matching is therefore exactly the base class's. create returns a new instance on each
 * call.
 */
package app.core;

import app.core.FilterSupport.ExceptionFilter;

public final class DefaultExceptionFilter extends ExceptionFilter {
   public static DefaultExceptionFilter create() {
      return new DefaultExceptionFilter();
   }

   @Override
   public boolean matchesEvent(ChangeEvent event) {
      return super.matchesEvent(event);
   }

   @Override
   public boolean matchesValue(Object value) {
      return super.matchesValue(value);
   }

   @Override
   public boolean matchesThrowable(Throwable throwable) {
      return super.matchesThrowable(throwable);
   }
}
