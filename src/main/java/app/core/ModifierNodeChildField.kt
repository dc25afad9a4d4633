package app.core

import androidx.compose.ui.Modifier
import java.lang.reflect.Field

// Looks up Modifier.Node's "child" field reflectively; null when it is not available.
internal object ModifierNodeChildField : () -> Field? {
	/**
	 * Any reflection failure, including a missing field, becomes null instead of throwing.
	 */
	override fun invoke(): Field? = runCatching {
		Modifier.Node::class.java.getDeclaredField("child").apply {
			isAccessible = true
		}
	}.getOrNull()
}
