package ai.lola.app.service.media_upload.impl.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaCodecInfo
import android.os.Build
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.coroutineScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.transformer.Composition
import androidx.media3.transformer.DefaultEncoderFactory
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.VideoEncoderSettings
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Service wrapper to run the media3 Transformer as a service.
 */
class VideoCompressionService : LifecycleService() {

    /**
     * Each start command overwrites these fields. broadcastResult reads action when it sends, not
     * when the job began.
     */
    private var videoPath: String? = null
    private var action: String? = null
    private var bitrate: Int? = null
    private var framerate: Int? = null
    private var runningJobs = 0
    
    companion object {
        /**
         * Request a video compression.
         * Will launch the VideoCompressionService and wait for it to send it's result
         * back as a broadcast.
         */
        @Suppress("WrongConstant")
        suspend fun requestCompression(context: Context, videoPath: String, bitrate: Int, framerate: Int): String? {
            // The timestamp and a random UUID make the action name unique per request, so each
            // receiver catches only its own result.
            return suspendCancellableCoroutine { cont ->
                // this is the event that we will dispatch back to the service
                // caller when the video encoding completes
                val action = "compression_finished_${System.currentTimeMillis()}_${UUID.randomUUID()}"

                // register the handler for when the encoding completes
                val broadcastReceiver =
                    object : BroadcastReceiver() {
                        override fun onReceive(
                            context: Context?,
                            intent: Intent?,
                        ) {
                            val outputPath = intent?.getStringExtra("outputPath")
                            // The receiver unregisters itself before resuming, so it handles at
                            // most one result.
                            context?.unregisterReceiver(this)
                            // A null path means the compression failed, because the service
                            // broadcasts null from its exception handler.
                            cont.resume(outputPath)
                        }
                    }

                // On API 33 and later, the receiver must declare its export state.
                // RECEIVER_NOT_EXPORTED keeps other apps from sending this action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(broadcastReceiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.registerReceiver(broadcastReceiver, IntentFilter(action))
                }

                // dispatch the job
                val intent =
                    Intent(context, VideoCompressionService::class.java).apply {
                        putExtra("videoPath", videoPath)
                        putExtra("action", action)
                        putExtra("bitrate", bitrate)
                        putExtra("framerate", framerate)
                    }
                context.startService(intent)

                // If the caller is cancelled, the receiver is removed. The service itself keeps
                // running.
                cont.invokeOnCancellation {
                    context.unregisterReceiver(broadcastReceiver)
                }
            }
        }
    }

    private fun buildEditedMediaItem(
        inputPath: String,
        framerate: Int,
        audioEnabled: Boolean = true,
    ): EditedMediaItem {
        val mediaItem = MediaItem.Builder().setUri(inputPath).build()
        return EditedMediaItem.Builder(mediaItem)
            .setFrameRate(framerate)
            .setRemoveAudio(!audioEnabled)
            .build()
    }

    private fun buildTransformer(
        bitrate: Int,
        listener: Transformer.Listener,
    ): Transformer {
        // The bitrate is in bits per second; the default of 1_500_000 is 1.5 Mbps. Output is H.264
        // High profile, level 4.
        val videoEncoderSettings =
            VideoEncoderSettings.Builder()
                .setBitrate(bitrate)
                .setEncodingProfileLevel(
                    MediaCodecInfo.CodecProfileLevel.AVCProfileHigh,
                    MediaCodecInfo.CodecProfileLevel.AVCLevel4,
                )
                .build()
        val encoderFactory =
            DefaultEncoderFactory.Builder(this)
                .setRequestedVideoEncoderSettings(videoEncoderSettings)
                .build()

        return Transformer.Builder(this)
            .setAudioMimeType(MimeTypes.AUDIO_AAC)
            .setVideoMimeType(MimeTypes.VIDEO_H264)
            .setEnsureFileStartsOnVideoFrameEnabled(true)
            .setEncoderFactory(encoderFactory)
            .setMaxDelayBetweenMuxerSamplesMs(2000)
            .addListener(listener)
            .build()
    }

    /**
     * Delete every plain file directly inside this directory.
     */
    private fun File.deleteFilesIn() {
        // Does nothing if the directory is missing or cannot be listed. Subdirectories are left in
        // place.
        if (exists()) {
            listFiles()?.forEach { file ->
                if (file.isFile) {
                    file.delete()
                }
            }
        }
    }

    /**
     * Run the MediaTransformer processor for a given input.
     */
    private suspend fun encodeVideo(
        inputPath: String,
        bitrate: Int,
        framerate: Int,
    ): String? {
        return suspendCancellableCoroutine { cont ->
            // we dump these files in cache
            val timestamp = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis())
            val filename = "edited-recording-$timestamp.mp4"
            val outputPath = getOutputPath(this, filename)

            val transformerListener =
                object : Transformer.Listener {
                    override fun onCompleted(
                        composition: Composition,
                        exportResult: ExportResult,
                    ) {
                        // The output is saved to `outputFile`.
                        exportResult.exportException?.message
                        // The output file was created empty beforehand, and the Transformer writes
                        // into that path.
                        cont.resume(outputPath)
                    }

                    override fun onError(
                        composition: Composition,
                        exportResult: ExportResult,
                        exportException: ExportException,
                    ) {
                        // The export failed;exportException describes the reason.
                        exportException.message
                        // return the failure
                        cont.resumeWithException(exportException)
                    }
                }
            val transformer = buildTransformer(bitrate, transformerListener)
            val editedMediaItem = buildEditedMediaItem(inputPath, framerate)

            // dispatch the job
            transformer.start(editedMediaItem, outputPath)

            // cancellation callback - the service that waits for the result
            // died, cancel the job
            cont.invokeOnCancellation {
                transformer.cancel()
                cont.resumeWith(Result.failure(it ?: Exception("Unknown")))
            }
        }
    }

    /**
     * Generate an output path and policy
     */
    private fun createOutputFile(context: Context, filename: String): File {
        // Every call empties this directory, which holds this compression's output alone, so a new
        // compression leaves earlier outputs in place until their callers have read them.
        val outputPath = File(context.externalCacheDir, "/compression/${filename.substringBeforeLast('.')}")

        // empty the directory
        outputPath.deleteFilesIn()
        outputPath.mkdirs()

        // build the output file
        val outputFile = File(outputPath, filename)

        // ensure naming policy
        if (outputFile.exists()) {
            if (!outputFile.delete()) {
                throw IllegalStateException("Could not delete the previous transformer output file")
            }
        }
        // create the destination file
        if (!outputFile.createNewFile()) {
            throw IllegalStateException("Could not create the transformer output file")
        }

        return outputFile
    }

    // Local function to extract the output path
    private fun getOutputPath(context: Context, filename: String): String {
        return createOutputFile(context, filename).absolutePath
    }

    private fun broadcastResult(outputPath: String?) {
        val callbackIntent =
            Intent(
                action,
            ).apply {
                // Limits delivery to this app, which matches the non-exported receiver.
                setPackage(packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("outputPath", outputPath)
            }
        sendBroadcast(callbackIntent)
        // Stops the service once no job is still running, whether the results succeeded or failed.
        runningJobs--
        if (runningJobs <= 0) {
            stopSelf()
        }
    }

    private val exceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable,
            ) {
               exception.message
                // Broadcasting null lets the waiting caller resume instead of hanging.
                broadcastResult(null)
            }
        }

    @SuppressLint("WrongConstant")
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // LifecycleService needs this call to dispatch its lifecycle events.
        super.onStartCommand(intent, flags, startId)

        // inputs
        action = intent?.getStringExtra("action")
        val requestAction = action
        videoPath = intent?.getStringExtra("videoPath")
        // The defaults, 1_500_000 bps and 24 fps, apply only when an extra is absent.
        // requestCompression always supplies both.
        bitrate = intent?.getIntExtra("bitrate", 1500_000)
        framerate = intent?.getIntExtra("framerate", 24)

        // launch the encoding process
        runningJobs++
        lifecycle.coroutineScope.launch(exceptionHandler) {
            // A missing videoPath throws here, and the handler then broadcasts null.
            val encodedPath = try {
                encodeVideo(videoPath!!, bitrate!!, framerate!!)
            } finally {
                action = requestAction
            }
            broadcastResult(encodedPath)
        }
        // Specifies that if this service's process is killed the service should not be recreated
        return START_NOT_STICKY
    }
}
