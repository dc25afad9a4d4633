/*
 * Supplies, on each call, a fixed log text naming the given view type.
 */
package app.core

class BitmapRenderingMessage(private val viewType: ViewType) : () -> String {

    override fun invoke(): String =
        "AndroidViewBitmapRendering: Getting base64 for bitmap rendering, viewType: $viewType"
}
