/*
 * Looks up the declared delegate field of DelegatingNode by reflection and makes it accessible,
 * giving null if the lookup or access throws.
 */
package app.core

import androidx.compose.ui.node.DelegatingNode
import java.lang.reflect.AccessibleObject

object DelegateFieldAccessor : () -> AccessibleObject? {
    override fun invoke(): AccessibleObject? {
        return runCatching {
            DelegatingNode::class.java.getDeclaredField("delegate").apply { isAccessible = true }
        }.getOrNull()
    }
}
