package app.core

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import kotlinx.coroutines.sync.Semaphore

/**
 * A [Decoder] that uses [ImageDecoder] to decode images.
 *
 * @param source The [ImageDecoder.Source] to decode.
 * @param closeable Closeable used to close the underlying source.
 * @param options Decoding options provided upstream.
 * @param semaphore The semaphore used to limit the number of parallel decodes.
 */
class BitmapDecoder(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable,
    private val options: Options,
    private val semaphore: Semaphore
) : Decoder {

    override suspend fun decode(): DecodeResult {
        // Acquired before the try, so a cancelled acquire never releases a permit it never took.
        // The finally frees the permit even when decoding throws.
        semaphore.acquire()
        try {
            // use closes the underlying source after decoding, whether decoding succeeds or
            // throws.
            return closeable.use {
                var isSampled = false
                val bitmap = ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                    val srcWidth = info.size.width
                    val srcHeight = info.size.height

                    // Compute the destination size for the request.
                    val dstSize = DecodeSizing.dstSize(
                        srcWidth, srcHeight,
                        options.size,
                        options.scale,
                        RequestLimits.maxSize(options)
                    )
                    val dstWidth = dstSize.width
                    val dstHeight = dstSize.height
                    // Sizes that are unknown (non-positive), or that already match the
                    // destination, keep the decoder's native size.
                    if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                        val scale = DecodeSizing.sizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, options.scale)
                        // Only a scale below 1 marks the result as sampled.
                        isSampled = scale < 1
                        // A downscale always sets the target size; any other scale does so only
                        // under EXACT precision. E.g. 4000x3000 at scale 0.25 targets 1000x750.
                        if (isSampled || options.precision == Precision.EXACT) {
                            decoder.setTargetSize(
                                /* width = */ BaseStateModel.roundToInt(scale * srcWidth),
                                /* height = */ BaseStateModel.roundToInt(scale * srcHeight)
                            )
                        }
                    }
                    // Applied inside the header callback, so these settings take effect for this
                    // same decode.
                    applyOptions(decoder)
                }

                DecodeResult(
                    drawable = DrawableFactory.fromBitmap(bitmap),
                    isSampled = isSampled,
                )
            }
        } finally {
            semaphore.release()
        }
    }

    private fun applyOptions(decoder: ImageDecoder) {
        // Keep partially decoded images instead of failing.
        decoder.setOnPartialImageListener { e -> allowPartial(e) }

        // Use hardware allocation only for hardware bitmap configs.
        decoder.setAllocator(
            if (BitmapConfigUtils.isHardware(RequestRatio.bitmapConfig(options))) {
                ImageDecoder.ALLOCATOR_HARDWARE
            } else {
                ImageDecoder.ALLOCATOR_SOFTWARE
            }
        )

        // Ask for the low-RAM policy when the request allows it.
        decoder.setMemorySizePolicy(
            if (RequestRatio.preferLowRam(options)) ImageDecoder.MEMORY_POLICY_LOW_RAM else ImageDecoder.MEMORY_POLICY_DEFAULT
        )

        // Set the target color space for decode/bitmap config.
        if (RequestRatio.colorSpace(options) != null) {
            decoder.setTargetColorSpace(RequestRatio.colorSpace(options)!!)
        }

        // Unpremultiplied pixels are required exactly when the request does not ask for
        // premultiplied alpha.
        decoder.isUnpremultipliedRequired = !RequestRatio.premultipliedAlpha(options)
    }

    class Factory(private val semaphore: Semaphore) : Decoder.DecoderFactory {
        fun isSupported(options: Options): Boolean {
            val configs = RequestRatio.bitmapConfig(options)

            return (configs == Bitmap.Config.ARGB_8888) || (configs == Bitmap.Config.HARDWARE)
        }
        override fun create(
            fetchResult: SourceFetchResult,
            options: Options,
            imageLoader: ImageLoader2
        ): Decoder? {
            // Configs other than ARGB_8888 and HARDWARE get no decoder from this factory.
            if (!isSupported(options)) return null

            // No decoder is returned when no ImageDecoder source can be built.
            val source = ImageSources.create(
                source = fetchResult.source,
                options = options,
                isSharedMemoryAvailable = false
            ) ?: return null

            return BitmapDecoder(
                source = source,
                closeable = fetchResult.source,
                options = options,
                semaphore = semaphore,
            )
        }
    }

    private fun allowPartial(e: ImageDecoder.DecodeException): Boolean = true
}
