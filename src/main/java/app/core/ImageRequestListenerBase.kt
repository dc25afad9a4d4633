/*
 * Gives image-request listeners a base in which every callback does nothing, so a subclass
 * overrides only the events it needs. Besides the four ImageRequest.Listener callbacks, it
 * declares open start and end hooks for mapping, keying, resolving, fetching, decoding,
 * transforming and transitioning, and no code here invokes them. A Factory makes one listener per
 * request, and both NONE constants share one do-nothing instance.
 */
package app.core

import android.graphics.Bitmap
import coil3.request.ImageRequest

/**
 * A [ImageRequest.Listener] implementation that does nothing.
 */
abstract class ImageRequestListenerBase : ImageRequest.Listener {

    companion object {
        /** Shared listener that ignores every event. */
        @JvmField
        val NONE: ImageRequestListenerBase =
            object : ImageRequestListenerBase() {
            }
    }

    override fun onStart(request: ImageRequest) {}

    override fun onCancel(request: ImageRequest) {}

    override fun onError(request: ImageRequest, result: ErrorResult2) {}

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {}

    /**
     * These hooks are declared here, not overridden, so only code that holds this subclass type
     * can call them.
     */
    open fun mapStart(request: ImageRequest, fetcher: Fetcher, options: Options) {}

    open fun mapEnd(request: ImageRequest, fetcher: Fetcher, options: Options, fetchResult: FetchResult) {}

    open fun keyStart(request: ImageRequest, input: Any) {}

    open fun keyEnd(request: ImageRequest,  cacheKey: String) {}

    open fun resolveStart(request: ImageRequest, mappedData: Any) {}

    open fun resolveEnd(request: ImageRequest, fetcher: Any) {}

    open fun fetchStart(request: ImageRequest, fetcher: Fetcher2, options: Options) {}

    open fun fetchEnd(request: ImageRequest, fetcher: Fetcher2, options: Options, decodeResult: DecodeResult) {}

    open fun decodeStart(request: ImageRequest, decoder: Decoder2) {}

    open fun decodeEnd(request: ImageRequest, decodeResult: DataSource2) {}


    open fun transformStart(request: ImageRequest, input: Bitmap) {}

    open fun transformEnd(request: ImageRequest, output: Bitmap) {}

    open fun transitionStart(request: ImageRequest, transition: Transition) {}

    open fun transitionEnd(request: ImageRequest, transition: Transition) {}

    /**
     * Creates the listener used for a request.
     */
    fun interface Factory {
        fun create(request: ImageRequest): ImageRequestListenerBase

        /**
         * NONE keeps no state, so it returns the same instance for every request without
         * allocating a new one.
         */
        companion object {
            /** A [Factory] that always returns [ImageRequestListenerBase.NONE]. */
            @JvmField
            val NONE: Factory = Factory { ImageRequestListenerBase.NONE }
        }
    }
}
