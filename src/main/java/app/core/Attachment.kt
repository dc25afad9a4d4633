/*
 * Models attachments as a sealed type whose (de)serialization always goes through
 * LottieAssetSerializer, both from the class annotation and from the companion serializer(). The
 * only shown variant, Unsupported, holds no data.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = LottieAssetSerializer::class)
sealed interface Attachment {
    val id: String

    fun copy(): Attachment

    @Serializable
    @SerialName("io.github.alexzhirkevich.compottie.internal.assets.LottieAsset.Unsupported")
    class Unsupported : Attachment {
        override val id: String
            get() = ""

        /**
         * Nothing to carry over, so a copy is just a fresh instance.
         */
        override fun copy(): Unsupported = Unsupported()
    }

    companion object {
        fun serializer(): KSerializer<Attachment> {
            return LottieAssetSerializer()
        }
    }
}
