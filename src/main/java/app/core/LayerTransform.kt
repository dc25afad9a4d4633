/*
 * Describes a layer's transform as read from short serialized keys (a, p, s, r, rx, ry, rz, o, sk,
 * sa). When a key is missing, its property falls back to a factory default on BaseLocator or
 * BaseLimit, except the three per-axis rotations, which default to null. unwrapValues builds a new
 * LayerTransform by calling unwrap on each field.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property names its serializer, so both encoding and decoding of that field go through
 * BaseLocator.Serializer or BaseLimit.Serializer.
 */
@Serializable
class LayerTransform(
    @SerialName("a") @Serializable(BaseLocator.Serializer::class) override val anchorPoint: BaseLocator = BaseLocator.newZeroKeyframes(),
    @SerialName("p") @Serializable(BaseLocator.Serializer::class) override val position: BaseLocator = BaseLocator.newZeroValue(),
    @SerialName("s") @Serializable(BaseLocator.Serializer::class) override val scale: BaseLocator = BaseLocator.newHundredValue(),
    @SerialName("r") @Serializable(BaseLimit.Serializer::class) override val rotation: BaseLimit = BaseLimit.pending(),
    @SerialName("rx") @Serializable(BaseLimit.Serializer::class) override val rotationX: BaseLimit? = null,
    @SerialName("ry") @Serializable(BaseLimit.Serializer::class) override val rotationY: BaseLimit? = null,
    @SerialName("rz") @Serializable(BaseLimit.Serializer::class) override val rotationZ: BaseLimit? = null,
    @SerialName("o") @Serializable(BaseLimit.Serializer::class) override val opacity: BaseLimit = BaseLimit.completed(),
    @SerialName("sk") @Serializable(BaseLimit.Serializer::class) override val skew: BaseLimit = BaseLimit.empty(),
    @SerialName("sa") @Serializable(BaseLimit.Serializer::class) override val skewAxis: BaseLimit = BaseLimit.reset()
) : BaseTransform(), Drawable, ExtendedRuntime {
    /**
     * Null per-axis rotations stay null through the safe calls. Every other field is unwrapped,
     * and this instance's vals are left as they are.
     */
    fun unwrapValues(): LayerTransform = LayerTransform(
        anchorPoint = anchorPoint.unwrap(),
        position = position.unwrap(),
        scale = scale.unwrap(),
        rotation = rotation.unwrap(),
        rotationX = rotationX?.unwrap(),
        rotationY = rotationY?.unwrap(),
        rotationZ = rotationZ?.unwrap(),
        opacity = opacity.unwrap(),
        skew = skew.unwrap(),
        skewAxis = skewAxis.unwrap()
    )
}
