/*
 * Captures a Compose layer as a scaled-down image encoded as WebP Base64. Construction records
 * each drawing node into its own Picture at 0.4 scale. format must come after construction: it
 * composites those pictures once, on the GPU or into a pooled software bitmap, and stores the
 * encoded string in cacheKey. The pictures are cleared after that first attempt, so later calls
 * only return the cached string or null.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.HardwareRenderer
import android.graphics.Picture
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.hardware.HardwareBuffer
import android.media.Image
import android.media.ImageReader
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.ui.layout.boundsInParent

internal class LayerSnapshot(
  compositionData: CompositionData,
  logger: LoggerWrapper
) : TextFormatter {
  internal val layerName = compositionData.nodeName
  private val width = compositionData.width
  private val height = compositionData.height
  private val origin = compositionData.offset
  /**
   * Scale factor 0.4: a width of 1000 gives 400, and any width under 3 gives 0, which makes init
   * record nothing.
   */
  private val scaledWidth = (width * 0.4f).toInt()
  private val scaledHeight = (height * 0.4f).toInt()
  private val pictures = ArrayList<PictureData>()
  /**
   * A non-null value means the layer is already encoded, so format skips rendering.
   */
  private var cacheKey: String? = null

  init {
    // Graphics-layer alpha accumulates in node order and only reaches drawing nodes listed after
    // that layer. With content alpha 1.0 and a layer alpha of 0.5, later nodes draw at 0.5.
    var alpha = compositionData.contentAlpha
    if (scaledWidth > 0 && scaledHeight > 0) {

      for (node in compositionData.nodes) {
        if (node.drawModifierNode != null) {
          val rect = node.modifierData.layoutInfo.coordinates.boundsInParent()
          // Each picture is sized from the node's parent bounds times 0.4, so 100x50 records into
          // 40x20.
          val pictureWidth = ((rect.right - rect.left) * 0.4f).toInt()
          val pictureHeight = ((rect.bottom - rect.top) * 0.4f).toInt()
          val picture = Picture()
          val pictureCanvas = if (compositionData.isNodeMasked) {
            AndroidCanvasWrapper(picture.beginRecording(pictureWidth, pictureHeight))
          } else {
            picture.beginRecording(pictureWidth, pictureHeight)
          }
          val canvas = androidx.compose.ui.graphics.Canvas(pictureCanvas)
          val density = compositionData.density
          val layoutDirection = compositionData.layoutDirection
          val drawScope = DrawScopeWrapper(DrawParams(density, layoutDirection, canvas, rect.size))
          drawScope.alpha *= alpha
          // Draw code works in unscaled units, so this scale fits its output into the 0.4-sized
          // picture.
          canvas.scale(0.4f, 0.4f)
          try {
            // draw is an extension member of DrawModifierNode on the draw scope
            with(node.drawModifierNode) { drawScope.draw() }
          } catch (e: Exception) {
            // After a failure the picture is still ended and kept, holding whatever was drawn
            // before the exception.
            logger.logErrorMessage(DrawErrorMessage(e))
          }
          picture.endRecording()
          pictures.add(PictureData(picture, rect.topLeft))
        } else
          node.modifierData.graphicsLayer?.let {
            alpha *= it.alpha
          }
      }
    }
  }

  override fun format(viewCache: ViewCapturer, logger: LoggerWrapper): String? {
    var bitmap: Bitmap? = null
    try {
      if (cacheKey == null && pictures.isNotEmpty()) {
        // Takes the RenderNode/HardwareRenderer path only on API 29+ when some picture needs
        // hardware acceleration; otherwise it draws in software.
        if (
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
          pictures.any {
            it.picture.requiresHardwareAcceleration()
          }
        ) {
          logger.logDebug(HardwareAccelerationMessage(this))
          renderHardware()
        } else {
          logger.logDebug(SoftwareRenderingMessage(this))
          bitmap = viewCache.obtainBitmap(scaledWidth, scaledHeight)
          val canvas = Canvas(bitmap)
          drawPictures(canvas)
          cacheKey = BitmapEncoder.toWebpBase64(bitmap)
          // Wipes the pixels before the bitmap is handed back to the pool.
          canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        }
      }
    } catch (e: Throwable) {
      logger.logError(e, Base64ErrorMessage)
      return cacheKey
    } finally {
      // Runs on success and failure alike, so each snapshot renders at most once.
      pictures.clear()
    }

    bitmap?.let { viewCache.bitmapPool.addBitmap(it) }
    return cacheKey
  }

  private fun drawPictures(canvas: Canvas) {
    for (picture in pictures) {
      // Saving and restoring per picture keeps each translation from adding to the next.
      val save = canvas.save()
      try {
        // Offset is relative to the layer origin, then scaled: a picture at (200,100) with origin
        // (100,50) translates by (40,20).
        val (x, y) = (picture.offset - origin) * 0.4f
        canvas.translate(x, y)
        canvas.drawPicture(picture.picture)
      } finally {
        canvas.restoreToCount(save)
      }
    }
  }

  @RequiresApi(Build.VERSION_CODES.Q)
  private fun renderHardware() {
    RenderSupport.ensureSupported()
    val renderNode = RenderNodeFactory.createRenderNode(layerName)
    renderNode.setPosition(0, 0, scaledWidth, scaledHeight)
    val canvas = renderNode.beginRecording()
    drawPictures(canvas)
    renderNode.endRecording()

    var imageReader: ImageReader? = null
    var hardwareRenderer: HardwareRenderer? = null
    var image: Image? = null
    var buffer: HardwareBuffer? = null
    try {
      // A single-image RGBA reader whose buffer the renderer can draw into and that can then be
      // wrapped as a Bitmap.
      imageReader = ImageReader.newInstance(
        scaledWidth,
        scaledHeight,
        PixelFormat.RGBA_8888,
        1,
        HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
      )
      ImageReaderSupport.ensureSupported()
      hardwareRenderer = HardwareRendererFactory.createHardwareRenderer()
      hardwareRenderer.setSurface(imageReader.surface)
      hardwareRenderer.setContentRoot(renderNode)
      // Waiting for present makes the frame available before acquireNextImage is called.
      hardwareRenderer.createRenderRequest().setWaitForPresent(true).syncAndDraw()
      image = imageReader.acquireNextImage() ?: throw RuntimeException("No Image")
      buffer = image.hardwareBuffer ?: throw RuntimeException("No HardwareBuffer")
      val bitmap = Bitmap.wrapHardwareBuffer(buffer, null) ?: throw RuntimeException(
        "Create Bitmap Failed"
      )
      cacheKey = BitmapEncoder.toWebpBase64(bitmap)
    } finally {
      // Releases everything in reverse order with null checks, so a failure partway through setup
      // still frees whatever was created.
      buffer?.close()
      image?.close()
      hardwareRenderer?.destroy()
      imageReader?.close()
      renderNode.discardDisplayList()
    }
  }
}
