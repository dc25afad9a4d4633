/*
 * Forwards every Logger call to a delegate that may be set later. Until setDelegate runs, calls go
 * to NopLogger.INSTANCE when useNopLogger is true. Otherwise they go to a FallbackLogger, created
 * once and given this logger and logQueue. Identity depends only on the name, in both equals and
 * hashCode. invokeLog offers a reflective path to a delegate's public log(LogRecord) method and
 * caches whether that method exists.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

public class DelegatingLogger
implements Logger {
    /**
     * volatile, so a delegate set on one thread is seen by logging calls made on other threads.
     */
    public volatile Logger delegate;
    /**
     * null until the first isLogMethodAvailable call; after that it keeps the first answer and is
     * never reset, even if the delegate changes.
     */
    public Boolean hasLogMethod;
    public FallbackLogger fallbackLogger;
    public final String name;
    public Method logMethod;
    public final Queue logQueue;
    public final boolean useNopLogger;

    public DelegatingLogger(String name, Queue logQueue, boolean useNopLogger) {
        this.name = name;
        this.logQueue = logQueue;
        this.useNopLogger = useNopLogger;
    }

    @Override
    public void error(String message, Throwable t) {
        this.resolveDelegate().error(message, t);
    }

    @Override
    public boolean isEnabled(LogMarker logMarker) {
        return this.resolveDelegate().isEnabled(logMarker);
    }

    @Override
    public void warn(String message, Throwable t) {
        this.resolveDelegate().warn(message, t);
    }

    /**
     * Resolves in a fixed order: a set delegate always wins, then the no-op logger if requested,
     * and otherwise the fallback logger.
     */
    public Logger resolveDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.useNopLogger) {
            return NopLogger.INSTANCE;
        }
        return this.getFallbackLogger();
    }

    @Override
    public void debug(String message) {
        this.resolveDelegate().debug(message);
    }

    /**
     * Created on first need and reused afterwards, so every pre-delegate call shares one
     * FallbackLogger and its queue.
     */
    public final Logger getFallbackLogger() {
        if (this.fallbackLogger == null) {
            this.fallbackLogger = new FallbackLogger(this, this.logQueue);
        }
        return this.fallbackLogger;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares exact classes, so a subclass instance never equals a plain DelegatingLogger
        // with the same name.
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        DelegatingLogger delegatingLogger = (DelegatingLogger)object;
        return this.name.equals(delegatingLogger.name);
    }

    public boolean isLogMethodAvailable() {
        if (this.hasLogMethod != null) {
            return this.hasLogMethod;
        }
        // Needs a delegate to be set, because the lookup starts from delegate.getClass(); a
        // missing method is cached as FALSE.
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", LogRecord.class);
            this.hasLogMethod = Boolean.TRUE;
        }
        catch (NoSuchMethodException noSuchMethodException) {
            this.hasLogMethod = Boolean.FALSE;
        }
        return this.hasLogMethod;
    }

    /**
     * These two checks read the delegate field directly and never fall back to the no-op or
     * fallback logger.
     */
    public boolean isDelegateNop() {
        return this.delegate instanceof NopLogger;
    }

    public boolean hasNoDelegate() {
        return this.delegate == null;
    }

    @Override
    public void info(String message) {
        this.resolveDelegate().info(message);
    }

    @Override
    public boolean isDebugEnabled() {
        return this.resolveDelegate().isDebugEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return this.resolveDelegate().isErrorEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return this.resolveDelegate().isInfoEnabled();
    }

    @Override
    public boolean isTraceEnabled() {
        return this.resolveDelegate().isTraceEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return this.resolveDelegate().isWarnEnabled();
    }

    /**
     * Does nothing when the delegate has no log(LogRecord); the ignored failures include
     * exceptions thrown inside the delegate's log, which arrive wrapped in
     * InvocationTargetException.
     */
    public void invokeLog(LogRecord logRecord) {
        if (this.isLogMethodAvailable()) {
            try {
                this.logMethod.invoke(this.delegate, logRecord);
            }
            catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                // failures of the reflective call are ignored
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    public void setDelegate(Logger logger) {
        this.delegate = logger;
    }

    @Override
    public void trace(String message) {
        this.resolveDelegate().trace(message);
    }

    @Override
    public void warn(String message) {
        this.resolveDelegate().warn(message);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
