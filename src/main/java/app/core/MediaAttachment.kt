package app.core

import androidx.compose.ui.graphics.ImageBitmap
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Holds an image attachment whose serialized fields use short names. On construction it decodes
 * any inline base64 image in fileName into a bitmap scaled to the declared width and height. The
 * bitmap and info are transient and not written out; updateBitmap applies the same scaling, and
 * copy carries the bitmap over.
 */
@OptIn(ExperimentalEncodingApi::class)
@Serializable
class MediaAttachment(
    override val id: String,
    @SerialName("p")
    override val fileName: String,
    @SerialName("u")
    override val path: String = "",
    @SerialName("nm")
    val name: String? = null,
    @SerialName("e")
    @Serializable(with = BooleanFlagSerializer::class)
    override val embedded: Boolean = false,
    @SerialName("w")
    private val width: Int? = null,
    @SerialName("h")
    private val height: Int? = null,
) : Attachment {

    @Transient
    var bitmap: ImageBitmap? = null
        private set

    @Transient
    val info = AttachmentInfo(
        id = id,
        path = path,
        fileName = fileName,
        width = getWidth(),
        height = getHeight()
    )

    init {
        // Embedded or base64 file names carry the image data inline.
        val imageData = fileName
            .takeIf { embedded || it.isBase64Image() }
            ?.substringAfter("base64,")
            ?.trim()

        bitmap = imageData?.let { base64String ->
            runCatching {
                val imageBytes = Base64.decode(base64String)
                ImageBitmap.decodeImageBitmap(imageBytes)
            }.getOrNull()
        }?.scaleBitmap()

    }

    /**
     * The new instance decodes fileName again in its own init, and the existing bitmap, if any,
     * then replaces that result.
     */
    override fun copy(): Attachment =
        MediaAttachment(
            id = id,
            fileName = fileName,
            path = path,
            name = name,
            embedded = embedded,
            width = width,
            height = height
        ).also { attachment ->
            bitmap?.let { attachment.updateBitmap(it) }
        }

    /**
     * The declared size wins over the bitmap's. For example, with height null and a bitmap 150
     * pixels tall this gives 150; with no bitmap it gives 0.
     */
    fun getHeight(): Int = height ?: bitmap?.height ?: 0
    fun getWidth(): Int = width ?: bitmap?.width ?: 0

    fun updateBitmap(bitmap: ImageBitmap) {
        this.bitmap = bitmap.scaleBitmap()
    }

    private fun ImageBitmap.scaleBitmap(): ImageBitmap {
        val targetWidth = this@MediaAttachment.width
        val targetHeight = this@MediaAttachment.height

        // Example: with declared width 100, height null and a bitmap 200 by 150, the bitmap is
        // resized to 100 by 150; with neither size declared, it is returned unchanged.
        return if (
            (targetWidth == null || targetWidth == this.width) &&
            (targetHeight == null || targetHeight == this.height)
        ) {
            this
        } else {
            this.resizeBitmap(
                width = targetWidth ?: this.width,
                height = targetHeight ?: this.height
            )
        }
    }
}
