/*
 * Decodes GIF data into an animated drawable. The factory first checks the source for a GIF
 * signature and builds a decoder only on a match. decode then runs the blocking stream decode in
 * decodeGif. That step picks a bitmap config and applies loop and start/end callback options from
 * ImageOptions. It wraps the drawable in a DecodeResult that is never marked as sampled.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Movie
import kotlinx.coroutines.runInterruptible

class GifDecoder(
    private val source: ImageSource,
    private val options: ImageOptions,
    private val shared: Boolean,
) : Decoder2 {
    /**
     * runInterruptible runs the blocking decode so that cancelling the coroutine interrupts the
     * thread doing the work.
     */
    override suspend fun decode(): DecodeResult = runInterruptible {
        decodeGif(this@GifDecoder)
    }

    class Factory(
        private val playAnimated: Boolean = true,
    ) : Decoder2.DecoderFactory {

        override fun create(
            result: SourceResult,
            options: ImageOptions,
            imageEngine: ImageEngine,
        ): Decoder2? {
            // Returns null when the source does not start with a GIF signature, so no GifDecoder
            // is built for it.
            if (!GifSignature.matches(result.source.source())) return null
            return GifDecoder(source = result.source, options = options, shared = playAnimated)
        }
    }

    companion object {
        fun decodeGif(decoder: GifDecoder): DecodeResult {
            val movie = BufferedSources.buffer(decoder.source, decoder.shared)
                .use {
                    // Movie.decodeStream returns null when it cannot parse the stream, which the
                    // next check turns into an exception.
                    Movie.decodeStream(it.source().inputStream())
                }
            if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                throw IllegalStateException("Failed to decode GIF.")
            }

            // RGB_565 is chosen only for an opaque movie when the options allow it. Otherwise a
            // requested config with alpha is raised to ARGB_8888, and anything else is kept. For
            // example, an opaque GIF with allowRgb565 false and an alpha config gets ARGB_8888.
            val config = when {
                movie.isOpaque && decoder.options.allowRgb565 -> Bitmap.Config.RGB_565
                decoder.options.bitmapConfig.hasAlpha -> Bitmap.Config.ARGB_8888
                else -> decoder.options.bitmapConfig
            }
            val drawable: AnimatedGifDrawable = AnimatedGifDrawable(
                movie = movie,
                bitmapConfig = config,
                frameCache = decoder.options.frameCache
            )

            // Any repeatCount other than -2 overrides the drawable's loop count. With -2 the
            // drawable keeps its default.
            if (decoder.options.repeatCount != -2) {
                drawable.loopCount = decoder.options.repeatCount
            }
            val onStart = decoder.options.onStart
            val onEnd = decoder.options.onEnd
            // A callback is registered only when at least one of the start or end hooks is set.
            if (onStart != null || onEnd != null) {
                drawable.registerAnimationCallback(
                    CallbackAdapters.toCallback(onStart, onEnd)
                )
            }
            decoder.options.validateHardwareConfig()
            drawable.callbackHandler = null
            return DecodeResult(
                image = DrawableFactory.create(
                    drawable
                ),
                isSampled = false
            )
        }
    }
}
