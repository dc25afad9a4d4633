/*
 * Loads a class by name at runtime: loadClass returns the Class or null and logs why loading
 * failed, and isAvailable turns that result into a Boolean.
 */
package app.core

/**
 * Проверка доступности классов в runtime.
 */
object ClassAvailability {

    fun isAvailable(className: String, log: AnalyticsLogger?): Boolean {
        return loadClass(className, log) != null
    }

    fun loadClass(className: String, log: AnalyticsLogger?): Class<*>? {
        return try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            log?.debug("Class not available:$className: $e")
            null
        } catch (e: UnsatisfiedLinkError) {
            log?.error("Failed to load (UnsatisfiedLinkError) $className: $e")
            null
        } catch (e: Throwable) {
            log?.error("Failed to initialize $className: $e")
            null
        }
    }
}
