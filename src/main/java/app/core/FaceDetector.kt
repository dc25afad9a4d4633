/*
 * Turns Agora video frames into face-presence events and, on request, into saved JPEG snapshots.
 * processVideoFrame converts each I420 frame into a YUV byte buffer that is later read as NV21,
 * then hands a private copy to scheduleDetection. scheduleDetection starts at most one ML Kit
 * detection per 500 ms and emits RemoteFaceTracked only when the face/no-face answer changes. When
 * a Continuation<File> is supplied, the same frame is also made into a rotated bitmap, written to
 * app-private storage and returned through that continuation. Both conversions reuse nv12Buffer
 * and nv21Bytes without any guard, so calls into them must not overlap; reset clears the detection
 * state between sessions.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import com.google.android.renderscript.Toolkit
import com.google.android.renderscript.YuvFormat
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import io.agora.base.VideoFrame
import io.agora.base.internal.video.YuvHelper
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object FaceDetector {
    @Volatile
    private var detectionJob: Job? = null
    private val queueCapacity = 2
    /**
     * Keeps only the latest queueCapacity (2) detection results: detectFaceDeferred removes the
     * oldest before adding when full, and reset empties it.
     */
    private val resultQueue = ArrayBlockingQueue<Boolean>(queueCapacity)
    /**
     * Set to the wall-clock time after each finished detection and zeroed by reset.
     */
    private var lastResultTime = 0L
    private val minFrameIntervalMs = 200L // 约5fps

    /**
     * Time of the last launched detection, measured against triggerIntervalMs; reset leaves it
     * unchanged, so a detection right after reset can still wait up to 500 ms.
     */
    private var lastTriggerTime = 0L
    private val triggerIntervalMs = 500L
    private val resultWindowMs = 300L

    @Volatile
    private var faceDetected = false

    /**
     * Of the detector's output, only whether the face list is empty is used.
     */
    private val detectorOptions = FaceDetectorOptions.Builder()
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
        .enableTracking()
        .build()
    private val faceDetector = FaceDetection.getClient(detectorOptions)

    // 帧转换复用的两个私有缓存
    private var nv12Buffer: ByteBuffer? = null
    /**
     * nv12Buffer is direct so YuvHelper can write into it; nv21Bytes is a heap array of the same
     * size for Toolkit. Both are allocated together, so their sizes always match.
     */
    private var nv21Bytes: ByteArray? = null


    fun detectFaceAsync(
        payload: ByteBuffer,
        width: Int,
        height: Int,
        rotation: Int,
        coroutineScope: CoroutineScope
    ): Deferred<Boolean> {
        return detectFaceDeferred(payload, width, height, rotation, coroutineScope)
    }

    suspend fun detectFace(
        payload: ByteBuffer,
        width: Int,
        height: Int,
        rotation: Int
    ): Boolean {
        // Suspends until exactly one of the two Task listeners below resumes the continuation.
        return suspendCoroutine { continuation ->
            val inputImage = InputImage.fromByteBuffer(
                payload,
                width,
                height,
                rotation,
                ImageFormat.NV21
            )
            val task = faceDetector.process(inputImage)
            task.addOnSuccessListener(SuccessListenerAdapter { faces ->
                faces as List<*>
                resumeSafely(continuation, faces.isNotEmpty())
            }).addOnFailureListener { e ->
                val logger = AppLogger
                val tag = logger.tag
                val severity = LogSeverity.Debug
                if (logger.config.minSeverity <= severity) {
                    logger.log(severity, tag, e, "detectFaceML failed")
                }
                // A failed detection counts as "no face", so it can flip a previous true to false
                // and emit an event.
                resumeSafely(continuation, false)
            }
        }
    }

    fun scheduleDetection(
        payload: ByteBuffer,
        detectAllowed: Boolean,
        rotation: Int,
        width: Int,
        height: Int,
        coroutineScope: CoroutineScope,
        emitAgoraEvents: (FrameAnalysisResult) -> Unit
    ) {
        val now = System.currentTimeMillis()
        if (detectAllowed) {
            // A detection still running means this frame is skipped, not queued.
            if (detectionJob?.isActive == true) {
                return
            }
            // Example: after a trigger at t=0, a frame at t=300 is skipped, and one at t=520
            // launches and sets lastTriggerTime to 520.
            if (now - lastTriggerTime >= triggerIntervalMs) {
                lastTriggerTime = now

                // 取结果并广播
                detectionJob = coroutineScope.launch(Dispatchers.IO) {
                    val deferred = detectFaceAsync(
                        payload,
                        width,
                        height,
                        rotation,
                        coroutineScope
                    )
                    val result = deferred.await()
                    // Emits only on a change, so a steady stream of equal results produces a
                    // single event.
                    if (result != faceDetected) {
                        faceDetected = result
                        emitAgoraEvents(FrameAnalysisResult.RemoteFaceTracked(faceDetected))
                    }
                }
            }
        }
    }

    fun processVideoFrame(
        videoFrame: VideoFrame,
        context: Context,
        detectAllowed: Boolean,
        coroutineScope: CoroutineScope,
        continuation: Continuation<File>?,
        emitAgoraEvents: (FrameAnalysisResult) -> Unit
    ) {
        // Frames whose buffer is not an I420Buffer are skipped entirely, with no detection and no
        // snapshot.
        if (videoFrame.buffer is VideoFrame.I420Buffer) {
            // 构造ML Kit 输入
            val payload = frameToNv12Buffer(videoFrame)
            if (payload != null) {
                val width = videoFrame.buffer.width
                val height = videoFrame.buffer.height
                scheduleDetection(
                    payload,
                    detectAllowed,
                    videoFrame.rotation,
                    width,
                    height,
                    coroutineScope,
                    emitAgoraEvents
                )
            }

            // 保存远端图片
            if (continuation != null) {
                // No file is written and the continuation is never resumed if the conversion
                // yields null.
                val bitmap = frameToRotatedBitmap(videoFrame)
                if (bitmap != null) {
                    saveRemoteFrame(bitmap, context, coroutineScope, continuation)
                }
            }
        }
    }

    fun saveRemoteFrame(
        bitmap: Bitmap,
        context: Context,
        coroutineScope: CoroutineScope,
        continuation: Continuation<File>
    ) {
        val logger = AppLogger
        val tag = logger.tag
        val severity = LogSeverity.Debug
        if (logger.config.minSeverity <= severity) {
            logger.log(severity, tag, null, "intercept remote frame")
        }
        // The JPEG is written from a mutable RGB_565 copy. The caller's bitmap is recycled later
        // inside the coroutine, so the caller must not use it after this call.
        val copy = bitmap.copy(Bitmap.Config.RGB_565, true)
        coroutineScope.launch(Dispatchers.IO) {
            val file = File(createImageFilePath(context))
            val fos = FileOutputStream(file)
            // Quality 90 is written straight into the new file; the stream is closed only after
            // compress returns.
            copy.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.close()
            copy.recycle()
            try {
                bitmap.recycle()
            } catch (e: Exception) {
            }
            val returnedLogger = AppLogger
            val returnedTag = returnedLogger.tag
            val returnedSeverity = LogSeverity.Debug
            if (returnedLogger.config.minSeverity <= returnedSeverity) {
                returnedLogger.log(returnedSeverity, returnedTag, null, "remote frame returned")
            }
            // The caller receives the finished file only after both bitmaps are recycled;
            // resumeSafely drops a second resume.
            resumeSafely(continuation, file)
        }
    }

    /**
     * Cancelling the job also stops a pending emitAgoraEvents for the frame in flight.
     */
    fun reset() {
        resultQueue.clear()
        detectionJob?.cancel()
        detectionJob = null
        lastResultTime = 0L
        faceDetected = false
    }

    fun <T> resumeSafely(
        continuation: Continuation<T>,
        result: T
    ) {
        // Resuming an already-resumed continuation throws IllegalStateException; it is swallowed
        // here, so only the first result counts.
        try {
            continuation.resume(result)
        } catch (e: Exception) {
            // ignore
        }
    }


    fun <T> resumeCancellable(
        continuation: CancellableContinuation<T>,
        result: T,
        onCancellation: (throwable: Throwable) -> Unit = {
            println("cancel")
        }
    ) {
        try {
            // Resumes only while still active; onCancellation runs if the coroutine is cancelled
            // before the value is delivered, and by default just prints "cancel".
            if (continuation.isActive)
                continuation.resume(result, onCancellation)
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun detectFaceDeferred(
        payload: ByteBuffer,
        width: Int,
        height: Int,
        rotation: Int,
        coroutineScope: CoroutineScope
    ): Deferred<Boolean> {
        val deferred = coroutineScope.async(Dispatchers.IO) {
            val result = detectFace(payload, width, height, rotation)
            // Ring behaviour for a capacity of 2: with [true, false] held, a new true removes the
            // older true, leaving [false, true].
            if (resultQueue.size == queueCapacity) {
                resultQueue.remove()
            }
            resultQueue.add(result)
            lastResultTime = System.currentTimeMillis()
            result
        }
        // Clears detectionJob when the detection itself ends, whether it succeeds, fails or is
        // cancelled.
        deferred.invokeOnCompletion {
            detectionJob = null
        }
        return deferred
    }

    fun createImageFilePath(context: Context): String {
        val wrapper = ContextWrapper(context)
        // getDir returns the app-private "Images" directory, creating it if needed; a random UUID
        // name gives each snapshot its own file.
        val file = wrapper.getDir("Images", Context.MODE_PRIVATE)
        return File(file, UUID.randomUUID().toString() + ".jpg").absolutePath
    }

    fun frameToRotatedBitmap(videoFrame: VideoFrame): Bitmap? {
        val i420 = videoFrame.buffer.toI420()
        val width = i420.width
        val height = i420.height
        // Full Y plane plus half-size chroma: for 640x480, (921600 + 1) / 2f = 460800.5, truncated
        // to 460800 bytes.
        val requiredSize = (width * height * 3 + 1) / 2f
        val nv12Size = requiredSize.toInt()

        // The buffers grow only when a larger frame arrives and are kept for smaller ones.
        if (nv12Buffer == null || nv12Buffer!!.capacity() < nv12Size) {
            nv12Buffer = ByteBuffer.allocateDirect(nv12Size)
            nv21Bytes = ByteArray(nv12Size)
        }

        // The V plane and stride are passed before the U plane; every reader of these bytes treats
        // them as NV21.
        YuvHelper.I420ToNV12(
            i420.dataY,
            i420.strideY,
            i420.dataV,
            i420.strideV,
            i420.dataU,
            i420.strideU,
            nv12Buffer,
            width,
            height
        )
        nv12Buffer?.position(0)
        // Rewinds, then copies the whole direct buffer into the heap array that Toolkit reads;
        // releasing i420 afterwards frees the frame copy from toI420.
        nv21Bytes?.let { nv12Buffer?.get(it) }
        i420.release()


        val converted = nv21Bytes?.let { bytes ->
            // 1. NV21 → 原始YUV尺寸Bitmap
            val yuvBitmap = Toolkit.yuvToRgbBitmap(
                bytes,
                width,
                height,
                YuvFormat.NV21
            )
            yuvBitmap
        }


        // Normalises the rotation into 0..359, so -90 gives 270 and 450 gives 90.
        val degree = (videoFrame.rotation % 360 + 360) % 360
        if (degree == 0 || converted == null) return converted

        // 2. 旋转（如果需要）
        return try {
            val matrix = Matrix().apply { postRotate(degree.toFloat()) }
            val rotated = Bitmap.createBitmap(
                converted, 0, 0,
                converted.width, converted.height,
                matrix, false
            )

            // createBitmap may hand back the same bitmap, which must then stay alive, so only a
            // distinct source is recycled.
            if (rotated != converted) {
                try {
                    converted.recycle()
                } catch (e: Exception) {
                }
            }

            rotated
        } catch (throwable: Throwable) {
            // If rotating fails, for example when memory runs out, the unrotated bitmap is
            // returned instead of nothing.
            converted
        }
    }

    fun frameToNv12Buffer(videoFrame: VideoFrame): ByteBuffer? {
        val i420 = videoFrame.buffer.toI420()
        val width = i420.width
        val height = i420.height
        val requiredSize = (width * height * 3 + 1) / 2f
        val nv12Size = requiredSize.toInt()

        if (nv12Buffer == null || nv12Buffer!!.capacity() < nv12Size) {
            nv12Buffer = ByteBuffer.allocateDirect(nv12Size)
            nv21Bytes = ByteArray(nv12Size)
        }

        YuvHelper.I420ToNV12(
            i420.dataY,
            i420.strideY,
            i420.dataV,
            i420.strideV,
            i420.dataU,
            i420.strideU,
            nv12Buffer,
            width,
            height
        )
        nv12Buffer?.position(0)
        nv21Bytes?.let { nv12Buffer?.get(it) }
        i420.release()

        // The returned buffer is a private copy, so a later conversion cannot rewrite the bytes a
        // pending detection is reading.
        return nv12Buffer?.let { shared ->
            val copy = ByteBuffer.allocateDirect(shared.capacity())
            // Reading into nv21Bytes moved the position to the end, so it is rewound before
            // copying; the read-only view starts at position 0.
            shared.position(0)
            copy.put(shared)
            copy.position(0)
            copy.asReadOnlyBuffer()
        }
    }

}
