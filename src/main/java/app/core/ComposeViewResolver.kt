/*
 * Turns an Android view into a node for inspection. When DebugFlags.inspectorEnabled is on and the
 * view's class name contains AndroidComposeView, it wraps the Compose layout root in a
 * ComposeHierarchyNode. Otherwise it wraps the view in ViewBinding.
 */
package app.core

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.Owner

class ComposeViewResolver(
  private val reporter: AttachOwner,
  private val hostProvider: MobileNode,
) : (View) -> Any? {
  override fun invoke(view: View): Any? {
    if (DebugFlags.inspectorEnabled.value && view.javaClass.name.contains("AndroidComposeView")) {
      val rootNodeCache = LazyDefaults.defaultLocalA
      val logger = reporter.logger
      val internalOwner = view as? Owner
      // Uses the Owner root when the cast succeeds. Otherwise it logs, calls the function held by
      // LazyDefaults.defaultLocalB, and keeps the result only if it is a LayoutInfo.
      val rootCoordinates = internalOwner?.root ?: run {
        logger.logDebug(OwnerNotFoundMessage.instance)
        // Fall back to reading the root reflectively
        LazyDefaults.defaultLocalB.value?.invoke(view) as? LayoutInfo
      }
      return if (rootCoordinates != null) {
        ComposeHierarchyNode(rootCoordinates, hostProvider, hostProvider.configuration(), Offset.Zero)
      } else {
        // When no root is found, a Compose view yields null instead of falling back to
        // ViewBinding.
        reporter.logger.logDebug(ViewNotAttachedMessage(view))
        null
      }
    }
    return ViewBinding(view, hostProvider)
  }
}
