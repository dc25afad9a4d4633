/*
 * Reports a failed Coil image request, keeping an optional image, the request and the throwable,
 * with value equality over all three.
 */
package app.core

import coil3.request.ImageRequest
import coil3.request.ImageResult

/**
 * A [ImageResult] that represents a failed [ImageRequest].
 */
class ErrorResult2(
    override val image: CanvasDrawable?,
    override val request: ImageRequest,
    val throwable: Throwable
) : ImageResult {

    override fun equals(other: Any?) = this === other || other is ErrorResult2 &&
        image == other.image &&
        request == other.request &&
        throwable == other.throwable

    /**
     * Hash folds image (0 when null), request and throwable together with factor 31.
     */
    override fun hashCode() = (31 * ((31 * (image?.hashCode() ?: 0)) + request.hashCode())) + throwable.hashCode()

    override fun toString() = "ErrorResult(image=$image, request=$request, throwable=$throwable)"
}
