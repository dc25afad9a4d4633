/*
 * Builds MediaData from raw bytes, which are always tagged as images, or from a PlatformFile. The
 * whole file is read into memory, and its path is kept but no byte size.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import ai.lola.app.feature.media_picker.ui.utils.MediaType

import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.path
import io.github.vinceglb.filekit.readBytes

fun ByteArray.createImageMedia(path: String? = null, byteSize: String? = null): MediaData {
    return MediaData(this, MediaType.IMAGE, path, byteSize)
}

suspend fun PlatformFile.readMedia(type: MediaType): MediaData {
    return MediaData(this.readBytes(), type, this.path)
}

/**
 * The JvmName stops this function from clashing with the extension above, which compiles to the
 * same JVM name and parameters.
 */
@JvmName("readMediaOf")
suspend fun readMedia(file: PlatformFile, type: MediaType): MediaData = file.readMedia(type)
