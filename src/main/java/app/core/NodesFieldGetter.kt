/*
 * Reflectively fetches the declared "nodes" field of nodesOwnerClass and makes it accessible. It
 * yields null when the class or the field is unavailable.
 */
package app.core

import java.lang.reflect.Field

object NodesFieldGetter : () -> Field? {
    override operator fun invoke(): Field? = ComposeReflection.nodesOwnerClass.value?.let { aClass ->
        runCatching { aClass.getDeclaredField("nodes").apply { isAccessible = true } }.getOrNull()
    }
}
