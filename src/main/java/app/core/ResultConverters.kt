package app.core

/**
 * Conversions from byte sources into binary payloads.
 */
internal object ResultConverters {
    /**
     * Reads the whole source into a [BinaryPayload].
     */
    fun ByteSource.toPrimaryWrapper(): BinaryPayload {
        // Reads the whole source at once, so memory use grows with its size.
        val bytes = ResultHelpers.readAll(this)
        return PayloadWrapper.wrap(bytes)
    }

    /**
     * Reads from the source with [id] into a [BinaryPayload].
     */
    fun ByteSource.toIndexedWrapper(id: Int): BinaryPayload {
        // The id picks what is read from the source; the result is wrapped the same way as the
        // whole-source read.
        val bytes = ResultHelpers.readAt(this, id)
        return PayloadWrapper.wrap(bytes)
    }
}
