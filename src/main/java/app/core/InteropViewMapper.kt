/*
 * Converts one view-hierarchy node into a MobileNode and the list of its mapped children. WebViews
 * first get a session state registered once per node id. Hidden, detached, empty or stub views map
 * to an empty result. For visible views, the mask tag is taken from the view or inherited from its
 * parent binding, and a node is built in dp for WebViews or in pixels otherwise. Children are
 * mapped through a ComposeViewResolver that is given this mapper, the current node and the
 * hierarchy node.
 */
package app.core

import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.WebView
import androidx.core.view.children

class InteropViewMapper(
  private val logger: LoggerWrapper,
  private val viewCache: ViewCapturer,
  private val webViewManager: SessionReplayManager,
) {
  fun mapNode(hierarchyNode: ViewBinding): Pair<MobileNode?, List<MobileNode>> {
    val view = hierarchyNode.view
    if (view is WebView) {
      // The session state of a WebView is created only once per node id.
      val nodeId = viewCache.nodeId(view) { viewAttachedOrDetached -> webViewManager.setWebViewVisibleAndHidden(view, viewAttachedOrDetached) }
      val isDataMaskingComplete: Boolean = webViewManager.sessionStates.containsKey(nodeId)

      if (isDataMaskingComplete.not()) {
        val sessionState = webViewManager.createSessionState(view, nodeId)
        webViewManager.sessionStates[nodeId] = sessionState
      }
    }
    // Views with near-zero alpha (below 0.001) or with zero width or height count as not visible,
    // even while attached.
    if (!view.isAttachedToWindow || view.visibility != View.VISIBLE || view.width <= 0 || view.height <= 0 || view.alpha < 0.001 || view is ViewStub) {
      logger.logDebug(ViewNotVisibleMessage(hierarchyNode))
      return NodeMapping.EMPTY
    }

    val viewBinding = hierarchyNode.binding

    val location = intArrayOf(0, 0)
    // Only a root view, whose parent is not a View, adds its on-screen position. Deeper views keep
    // coordinates relative to their parent, with location staying (0, 0).
    if (view.parent !is View) {
      view.getLocationOnScreen(location)
    }
    val pixelsToDensity = view.context.resources.displayMetrics.density

    // The callback forwards attach and detach changes to the WebView session manager, and only for
    // WebViews.
    val nodeId = viewCache.nodeId(view) { viewAttachedOrDetached -> if (view is WebView) webViewManager.setWebViewVisibleAndHidden(view, viewAttachedOrDetached) }

    // A view's own tag wins; texture and surface views are masked unless the parent gives a tag.
    val parentMaskTag = viewBinding?.getMaskTag()
    val ownMaskTag = when {
      ViewTags.hasTag(view, "amp-mask") -> "amp-mask"
      ViewTags.hasTag(view, "amp-unmask") -> "amp-unmask"
      view is TextureView || view is SurfaceView -> parentMaskTag ?: "amp-mask"
      else -> null
    }
    // Example: a plain view under a parent tagged "amp-unmask" gets "amp-unmask". A TextureView
    // with no parent tag gets "amp-mask".
    val maskTag = ownMaskTag ?: parentMaskTag

    val node = when {
      // WebView geometry is converted to dp. A width of 1080 px at density 2.625 becomes 411.
      view is WebView -> MobileNode(
        nodeId = nodeId,
        className = view.javaClass.name,
        ignored = ViewTags.hasTag(view, "amp-block"),
        tagName = "iframe",
        left = (view.left / pixelsToDensity).toInt(),
        top = (view.top / pixelsToDensity).toInt(),
        width = (view.width / pixelsToDensity).toInt(),
        height = (view.height / pixelsToDensity).toInt(),
        maskTag = maskTag,
        matrix = Matrix(view.matrix),
        dpRatio = pixelsToDensity,
        z = view.z,
        alpha = view.alpha
      )

      else -> MobileNode(
        nodeId = nodeId,
        className = view.javaClass.name,
        ignored = ViewTags.hasTag(view, "amp-block"),
        tagName = "div",
        left = view.left + location[0],
        top = view.top + location[1],
        width = view.width,
        height = view.height,
        scrollX = view.scrollX,
        scrollY = view.scrollY,
        matrix = Matrix(view.matrix),
        maskTag = maskTag,
        clipChildren = if (view is ViewGroup) view.clipChildren else false,
        z = view.z,
        alpha = view.alpha
      )
    }

    viewBinding?.addNode(node)

    // Blocked nodes are kept but not descended into.
    if (node.isIgnored)
      return node to emptyList()

    // An unmasked WebView gets its script evaluated, and its native children are skipped.
    if (hierarchyNode.view is WebView && node.getMaskTag() == "amp-unmask") {
      webViewManager.evaluateScript(hierarchyNode.view, node.getNodeId())
      return node to emptyList()
    }

    if (view !is ViewGroup) {
      // leaf level native node
      return node.apply { style.maskView = viewCache.maskView(view, this.getNodeId(), node.getMaskTag()) } to emptyList()
    }

    // View Background
    val background = view.background as? ColorDrawable
    // Color on a ColorDrawable is an Int, so this branch is taken only when the background is not
    // a ColorDrawable. In that case a mask view is computed instead of recording a solid color.
    if (background?.color == null) {
      node.apply { style.maskView = viewCache.maskView(view, this.getNodeId(), node.getMaskTag()) }
    } else {
      node.backgroundColor = background.color
    }

    // Go deeper
    val children = view.children
      .mapNotNull(ComposeViewResolver(this, hierarchyNode, node))
      .toList()
    return node.toPair(children)
  }
}
