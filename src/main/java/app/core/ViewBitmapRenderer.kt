/*
 * Captures a view at reduced scale and turns it into a string through encodeWebpBase64 when format
 * is called. The constructor picks a capture route by view kind. View groups record only their
 * background into a Picture, and other plain views record a full draw. Texture and surface views
 * request an asynchronous PixelCopy into a pooled bitmap, unless the canvas wrapper is in use.
 * format runs under the instance lock and caches its result in key. PixelCopy callbacks store
 * their bitmap under the same lock, so a format call that runs before the copy finishes has
 * nothing to encode and returns null.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Picture
import android.graphics.PorterDuff
import android.os.Handler
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.time.TimeSource

class ViewBitmapRenderer(
    view: View,
    logger: LoggerWrapper,
    useCanvasWrapper: Boolean,
    viewCache: ViewCapturer,
) : TextFormatter {
    private val createdAt = System.currentTimeMillis()
    private val scaledWidth: Int
    private val scaledHeight: Int
    /**
     * Stays at 1000 unless a view-group background is recorded.
     */
    private var delayMillis = 1_000L
    /**
     * Stays null when either scaled dimension rounds down to zero.
     */
    private var viewKind: ViewKind? = null
    private var picture: Picture? = null
    private var bitmap: Bitmap? = null
    /**
     * Holds the encoded result; once it is set, format returns it without encoding again.
     */
    private var key: String? = null

    init {
        val width = view.width
        val height = view.height
        val isViewGroup = view is ViewGroup
        // Example: a 400x200 ImageView scales to 100x50, while a 400x200 plain view scales to
        // 200x100. An ImageView that is not a ViewGroup still takes the basic-view branch below,
        // but at the 0.25 scale.
        val realScale =
            if (isViewGroup || view is ImageView || view is TextureView || view is SurfaceView) 0.25f else 0.5f

        scaledWidth = (view.width * realScale).toInt()
        scaledHeight = (view.height * realScale).toInt()

        // A view 3 px wide at scale 0.25 gives width 0, so nothing is captured and format returns
        // null.
        if (scaledWidth > 0 && scaledHeight > 0) {
            when {
                isViewGroup -> {
                    viewKind = ViewKind.VIEW_GROUP
                    // Only the background is recorded, not the children, and only when a
                    // background exists.
                    val background = (view as ViewGroup).background
                    if (background != null) {
                        val timeMark = TimeSource.Monotonic.markNow()
                        val recording = Picture()
                        val canvas = recording.beginRecording(scaledWidth, scaledHeight)
                        canvas.scale(realScale, realScale)
                        background.draw(canvas)
                        recording.endRecording()
                        picture = recording

                        val tookMillis = timeMark.elapsedNow().inWholeMilliseconds
                        // The upper bound is never below tookMillis * 1000, so the result is
                        // max(tookMillis * 1000, 1000). Example: 3 ms gives 3000, and 0 ms gives
                        // 1000.
                        delayMillis = (tookMillis * 1_000L).coerceIn(1_000L, maxOf(tookMillis, 1_000L) * 1_000L)
                    }
                }

                view is TextureView -> {
                    viewKind = ViewKind.TEXTURE_VIEW
                    // With the canvas wrapper enabled, texture and surface views are not captured
                    // at all, so bitmap and picture stay null.
                    if (!useCanvasWrapper) {
                        copyTextureView(view, viewCache, logger)
                    }
                }

                view is SurfaceView -> {
                    viewKind = ViewKind.SURFACE_VIEW
                    if (!useCanvasWrapper) {
                        copySurfaceView(view, viewCache, logger)
                    }
                }

                else -> {
                    viewKind = ViewKind.BASIC_VIEW
                    val cachedPicture = Picture()
                    // Recording bounds use the full size, while the scaled drawing fits the
                    // scaledWidth x scaledHeight bitmap that format draws into.
                    val canvas = cachedPicture.beginRecording(width, height)

                    if (useCanvasWrapper) {
                        // The scale is applied to the wrapper's inner canvas before the view draws
                        // through the wrapper.
                        AndroidCanvasWrapper(canvas)
                            .apply { this.canvas.scale(realScale, realScale) }
                            .let { wrapped ->
                                view.draw(wrapped)
                            }
                    } else {
                        canvas.scale(realScale, realScale)
                        view.draw(canvas)
                    }

                    cachedPicture.endRecording()
                    picture = cachedPicture
                }
            }
        }
    }

    override fun format(
        viewCache: ViewCapturer,
        logger: LoggerWrapper
    ): String? = synchronized(this) { try {
        // Encodes only once, and only if a PixelCopy bitmap or a recorded picture is available.
        if (key == null && (bitmap != null || picture != null)) {
            logger.logDebug(BitmapRenderingMessage(this))
            // A bitmap from PixelCopy already holds the pixels. Otherwise a pooled bitmap of the
            // scaled size receives the picture.
            val targetBitmap = bitmap ?: viewCache.obtainBitmap(scaledWidth, scaledHeight)
            val canvas = Canvas(targetBitmap)
            picture?.draw(canvas)
            val encoded = encodeWebpBase64(targetBitmap)
            key = encoded

            // Clears the pixels after encoding, before finally hands the bitmap back to the pool.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // Kept so that releaseResources returns it to the pool.
            bitmap = targetBitmap
        }
        key
    } catch (error: Throwable) {
        logger.logError(
            error = error,
            message = Base64ErrorMessage2,
        )
        // On failure, key is still null unless an earlier call succeeded.
        key
    } finally {
        // Runs on every call, so the picture is dropped after the first format. Later calls can
        // only return the cached key, or null.
        releaseResources(viewCache)
    } }

    private fun releaseResources(viewCache: ViewCapturer) {
        bitmap?.let(viewCache.bitmapPool::addBitmap)
        bitmap = null
        picture = null
    }

    private fun copySurfaceView(
        view: SurfaceView,
        viewCache: ViewCapturer,
        logger: LoggerWrapper
    ) {
        val surface = view.holder.surface
        // An invalid surface means no copy is made, and bitmap stays null.
        if (surface.isValid) {
            val targetBitmap = viewCache.obtainBitmap(scaledWidth, scaledHeight)
            // The result callback runs on the copy thread's looper, so it can race with format,
            // which is why both take the instance lock.
            PixelCopy.request(
                surface,
                targetBitmap,
                { result ->
                    onSurfaceCopied(this, targetBitmap, logger, viewCache, result)
                },
                Handler(viewCache.copyThread.looper)
            )
        } else {
            logger.delegate?.warn("AndroidViewBitmapRendering: SurfaceView holder surface is not valid, skipping screenshot")
        }
    }

    private fun copyTextureView(
        view: TextureView,
        viewCache: ViewCapturer,
        logger: LoggerWrapper
    ) {
        if (view.isAvailable) {
            logger.delegate?.debug("TextureView is available, proceeding with screenshot")
            // This temporary Surface over the texture is released in onTextureCopied, whatever the
            // copy result.
            val surface = Surface(view.surfaceTexture)
            val targetBitmap = viewCache.obtainBitmap(scaledWidth, scaledHeight)
            PixelCopy.request(
                surface,
                targetBitmap,
                { result ->
                    onTextureCopied(surface, this, targetBitmap, logger, viewCache, result)
                },
                Handler(viewCache.copyThread.looper)
            )
        } else {
            logger.delegate?.warn("AndroidViewBitmapRendering: TextureView is not available, skipping screenshot")
        }
    }

    companion object {
        // PixelCopy result handler for a surface view copy.
        private fun onSurfaceCopied(
            viewBitmapRenderer: ViewBitmapRenderer,
            bitmap: Bitmap,
            logger: LoggerWrapper,
            viewCache: ViewCapturer,
            result: Int,
        ) {
            // On success the bitmap is published for format to encode. On failure it goes straight
            // back to the pool.
            if (result == PixelCopy.SUCCESS) {
                synchronized(viewBitmapRenderer) { viewBitmapRenderer.bitmap = bitmap }
                logger.delegate?.debug("AndroidViewBitmapRendering: Successfully copied surface view to bitmap")
            } else {
                viewCache.bitmapPool.addBitmap(bitmap)
                logger.error("AndroidViewBitmapRendering: Failed to copy surface view to bitmap: $result")
            }
        }

        // PixelCopy result handler for a texture view copy; releases the temporary surface.
        private fun onTextureCopied(
            surface: Surface,
            viewBitmapRenderer: ViewBitmapRenderer,
            bitmap: Bitmap,
            logger: LoggerWrapper,
            viewCache: ViewCapturer,
            result: Int,
        ) {
            // The surface is released first, so it is freed even when the copy failed.
            surface.release()
            if (result == PixelCopy.SUCCESS) {
                synchronized(viewBitmapRenderer) { viewBitmapRenderer.bitmap = bitmap }
                logger.debug("AndroidViewBitmapRendering: Successfully copied texture view to bitmap $viewBitmapRenderer")
            } else {
                viewCache.bitmapPool.addBitmap(bitmap)
                logger.error("AndroidViewBitmapRendering: Failed to copy texture view to bitmap: $result")
            }
        }
    }
}
