/*
 * Looks up Modifier.Node's `kindSet` field by reflection; any failure returns null.
 */
package app.core

import androidx.compose.ui.Modifier
import java.lang.reflect.Field

object KindSetFieldLookup : () -> Any? {
    override fun invoke(): Field? {
        return runCatching { Modifier.Node::class.java.getDeclaredField("kindSet").apply { isAccessible = true } }.getOrNull()
    }
}
