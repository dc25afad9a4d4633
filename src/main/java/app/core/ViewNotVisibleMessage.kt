/*
 * When invoked, returns a skip message naming the class of the node's view.
 */
package app.core

class ViewNotVisibleMessage(private val node: InteropViewNode) : () -> String {
    override fun invoke(): String {
        return "View is not visible. Skipping. ${node.view::class.simpleName}"
    }
}
