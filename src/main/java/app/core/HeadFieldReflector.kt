/*
 * Returns the declared field named head on the class that ModifierNodeReflection.targetClass
 * holds, made accessible, or null when no class is held or the lookup throws.
 */
package app.core

import java.lang.reflect.AccessibleObject

object HeadFieldReflector : () -> AccessibleObject? {
    override fun invoke(): AccessibleObject? {
        return ModifierNodeReflection.targetClass.value?.let {
            runCatching {
                it.getDeclaredField("head").apply { isAccessible = true }
            }.getOrNull()
        }
    }
}
