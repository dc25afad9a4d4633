/*
 * Holds an attachment's id, path, name, width and height; its string form is labelled
 * LottieImageSpec.
 */
package app.core

data class AttachmentInfo(
    val id: String,
    val path: String,
    val name: String,
    val width: Int,
    val height: Int,
) {
    override fun toString(): String =
        "LottieImageSpec(id='$id', path='$path', name='$name', width=$width, height=$height)"
}
