/*
 * Wraps a Lottie composition result so it can sit in the layer tree as one container layer. Its
 * width and height are read from the composition's animation on every access. Its children are the
 * animation's own layers. Most other layer properties are fixed to null, false or defaults, so the
 * container shows no timing, masks or matte of its own.
 */
package app.core

internal class CompottieLayer(
    val composition: LottieCompositionResult,
) : VectorGroup() {
    override val inPoint: Float? = null
    /**
     * Recomputed from LayerType.container() on each read instead of being stored.
     */
    override val label: Byte
        get() = LayerType.container()
    override val parent: Int? = null
    override val isVisible: Boolean? = false
    override val name: String
        get() = containerName
    /**
     * Each read builds a new layer over a deep copy of the composition, so changes made through
     * the copy do not reach this instance's composition.
     */
    override val precomp: Layer
        get() = CompottieLayer(composition.deepCopy())
    override val index: Int? = null
    override val material: MatteMode? = null
    override val stretch: Float = 1f
    /**
     * Set to a fresh generated id when the layer is built; it stays that value until assigned
     * again.
     */
    override var text: String? = UuidUtils.generateId()
    override val startTime: Float? = null
    override val masks: List<Layer>? = null
    override val clip: BaseLimit? = null
    override val outPoint: Float?
        get() = null
    override val isLocked: Boolean
        get() = false
    override var effects: List<Layer> = emptyList()
    override val matteIndex: Int?
        get() = null
    override val width: Float
        get() = composition.animation.width
    override val height: Float
        get() = composition.animation.height
    override val isSolo: Boolean?
        get() = null
    override val isShy: Boolean
        get() = false
    private val containerName = "__compottie_container"

    override val transform = LayerTransform()

    /**
     * Returns the animation's layer list itself, not a copy. Every call applies the composition's
     * settings to each of those layers again, so later setting changes reach them on the next
     * call. An animation with no layers gives no children.
     */
    override fun createChildren(state: LayerState): List<Layer> {
        return composition.animation.layers.also {
            it.forEach { layer ->
                layer.applySettings(composition.settings)
            }
        }
    }
}
