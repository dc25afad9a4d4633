/*
 * Defines the serializable shape-element contract, which is also drawable content and a script
 * value; the ty discriminator picks the concrete type on decode. Script lookups hide transform and
 * style keys, and Unsupported is an invisible variant whose draw hooks do nothing.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Serializable shape element; the `ty` field selects the concrete type.
 */
@Serializable
@JsonClassDiscriminator("ty")
sealed interface BaseRecord : DrawContent,
    Drawable2,
    ScriptValue {

    fun isVisible(): Boolean

    fun copy(): BaseRecord

    /**
     * The default does nothing, so implementers that take no properties need not override it.
     */
    fun applyProperties(basePath: String, properties: BaseDelegate) {}

    // Transform and style keys resolve to null; any other key falls back to the inherited lookup.
    override suspend fun getInherited(
        key: ScriptValue?,
        runtime: SessionScope
    ): Any? = when (key?.toString()) {
        "skewAxis",
        "skew",
        "scale",
        "rotation",
        "rotationX",
        "rotationY",
        "rotationZ",
        "path",
        "position",
        "size",
        "color",
        "opacity" -> null

        else -> super.getInherited(key, runtime)
    }

    /**
     * Decoded under the fixed serial name below; it has no state, is never visible and ignores
     * content and state changes.
     */
    @Serializable
    @SerialName("io.github.alexzhirkevich.compottie.internal.shapes.Shape.Unsupported")
    class Unsupported : BaseRecord {
        override fun isVisible(): Boolean = false

        override fun onContentsChanged(
            contentsBefore: List<BaseRecord>,
            contentsAfter: List<BaseRecord>
        ) {
        }

        override fun applyState(state: DrawState) {
        }

        override fun getName(): String? = null

        /**
         * It has no fields, so a fresh instance is a full copy.
         */
        override fun copy(): BaseRecord {
            return Unsupported()
        }
    }
}
