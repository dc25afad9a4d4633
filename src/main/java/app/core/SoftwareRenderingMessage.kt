/*
 * On each invoke, builds a message naming bitmapHolder's layerName.
 */
package app.core

internal class SoftwareRenderingMessage(private val bitmapHolder: LayerSnapshot) :
    Function0<String> {
    override fun invoke(): String {
        return "Using software rendering for bitmap: ${bitmapHolder.layerName}"
    }
}
