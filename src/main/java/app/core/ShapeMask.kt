/*
 * Serializable mask with an inversion flag, optional animated shape, opacity and expansion, a
 * blend mode and a name. Layer updates go to the animated parts. Script lookups of mask properties
 * are answered from these parts before the default ScriptValue lookup.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.es7")
class ShapeMask(
    /**
     * Inverted
     */
    @SerialName("inv") val isInverted: Boolean = false,

    /**
     * Shape
     */
    @Serializable(with = AnimatedShapeSerializer::class)
    @SerialName("pt") val shape: MaskPath? = null,

    /**
     * Opacity
     */
    @Serializable(with = AnimatedNumberSerializer::class)
    @SerialName("o") val opacity: AlphaSource? = null,

    val mode: BlendMode2 = BlendMode2.defaultCode(),

    @SerialName("cl") val isClosedLegacy: Boolean? = null,

    /**
     * Expansion
     */
    @Serializable(with = AnimatedNumberSerializer::class)
    @SerialName("x") val expand: AlphaSource? = null,

    /**
     * Name
     */
    @SerialName("nm")
    val name: String? = null,
) : Drawable2, ScriptValue {
    /**
     * A legacy closed flag, when present in the data, is pushed onto the shape at construction;
     * when absent, the shape is left untouched.
     */
    init {
        val legacyClosed = isClosedLegacy
        if (legacyClosed != null) {
            shape?.setClosed(legacyClosed)
        }
    }

    /**
     * Opacity and expansion are evaluated against the runtime's expression state and returned as
     * floats; a missing animated value returns null instead of falling back.
     */
    override suspend fun getInherited(property: ScriptValue?, runtime: SessionScope): Any? {
        val propertyName = property?.toString()
        if (propertyName != null) {
            when (propertyName) {
                "invert" -> return wrapValue(isInverted, runtime)
                "maskExpansion" -> return expand?.let { wrapValue(it.getValue(getExpressionState(runtime)).toFloat(), runtime) }
                "maskPath" -> return shape
                "maskOpacity" -> return opacity?.let { wrapValue(it.getValue(getExpressionState(runtime)).toFloat(), runtime) }
            }
        }
        return super<ScriptValue>.getInherited(property, runtime)
    }

    override fun update(state: LayerState) {
        opacity?.update(state)
        expand?.update(state)
        shape?.update(state)
    }

    /**
     * isClosedLegacy is not passed, so init does not reapply it to the copied shape.
     */
    fun copy(): ShapeMask =
        ShapeMask(isInverted, shape?.copy(), opacity?.copy(), mode, name = name, expand = expand?.copy())
}
