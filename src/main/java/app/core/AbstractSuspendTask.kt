/*
 * Base for tasks that take one untyped input and suspend until they return an untyped result.
 */
package app.core

abstract class AbstractSuspendTask {
    abstract suspend fun run(input: Any?): Any?
}
