/*
 * Runs photo and video capture through the system camera and reports each result to a caller's
 * callback as a CameraCaptureOutcome. Every capture first gets the current ComponentActivity from
 * the injected ActivityProvider and, when it is a new instance, registers two result launchers on
 * it; it then checks the camera permission, creates a timestamped file in a public Pictures
 * subfolder and hands that file's FileProvider URI to the camera. The result handlers turn the URI
 * back into a file path, ask the media scanner to index it, invoke the stored callback, then clear
 * the callback and URI. The activity, launchers, pending callbacks and URIs are shared mutable
 * fields, and a lifecycle observer drops the activity and launchers when that activity is
 * destroyed.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CameraManagerImpl : CameraManager, KoinComponent {
  private val logger = TaggedLogger.DEFAULT.withTag("CameraManagerImpl.android")

  /**
   * Koin resolves this lazily on first use. It is queried on every capture, so a recreated
   * activity is picked up.
   */
  private val activityHolder: ActivityProvider by inject()

  /**
   * Set and cleared together with both launchers, so non-null launchers imply a non-null activity.
   */
  private var activity: ComponentActivity? = null
  private var photoLauncher: ActivityResultLauncher<Uri>? = null
  private var videoLauncher: ActivityResultLauncher<Intent>? = null
  /**
   * Set just before a launch and cleared by the matching result handler, so at most one photo and
   * one video request is pending. A second call made before the result arrives replaces the
   * earlier callback, which then never runs.
   */
  private var photoCallback: ((CameraCaptureOutcome) -> Unit)? = null
  private var videoCallback: ((CameraCaptureOutcome) -> Unit)? = null
  /**
   * Kept between launch and result because TakePicture reports only a boolean, so the handler
   * needs this URI to know which file was written.
   */
  private var photoUri: Uri? = null
  private var videoUri: Uri? = null

  override fun initialize() {
    logger.d { "CameraManager initialize() called" }
    // Try to register launchers immediately if we have a current activity
    ensureLaunchersRegistered()
  }

  override fun capturePhoto(callback: (CameraCaptureOutcome) -> Unit) {
    try {
      // Ends with an Error outcome when there is no ComponentActivity or registration threw, so
      // the camera is never launched without a handler for its result.
      if (!ensureLaunchersRegistered()) {
        callback(CameraCaptureOutcome.Error("No activity available for camera capture"))
        return
      }

      // Check camera permission
      if (!hasCameraPermission()) {
        logger.w { "Camera permission not granted" }
        // The permission is only checked here, never requested, and capture stops with an Error.
        callback(CameraCaptureOutcome.Error("Camera permission not granted. Please allow camera access in settings."))
        return
      }

      // Non-null here because ensureLaunchersRegistered returns true only while both launchers are
      // set, and they are set and cleared together with activity.
      val activity = this.activity!!
      // Stored before the launch because the outcome arrives later in the launcher's handler, not
      // as a return value of this method.
      photoCallback = callback
      val photoFile = createPhotoFile()
      // Throws if the file lies outside the provider's configured paths, and the catch below turns
      // that into an Error outcome. The authority string must match the one uriToPath compares
      // against.
      photoUri = FileProvider.getUriForFile(
        activity,
        "${activity.packageName}.provider",
        photoFile
      )

      photoUri?.let { uri ->
        photoLauncher?.launch(uri)
      }

      logger.d { "Launching photo capture" }
    } catch (e: Exception) {
      logger.e(e) { "Error launching photo capture" }
      callback(CameraCaptureOutcome.Error("Failed to launch camera: ${e.message}"))
    }
  }

  override fun captureVideo(durationLimit: Int, callback: (CameraCaptureOutcome) -> Unit) {
    try {
      if (!ensureLaunchersRegistered()) {
        callback(CameraCaptureOutcome.Error("No activity available for camera capture"))
        return
      }

      // Check camera permission
      if (!hasCameraPermission()) {
        logger.w { "Camera permission not granted" }
        callback(CameraCaptureOutcome.Error("Camera permission not granted. Please allow camera access in settings."))
        return
      }

      val activity = this.activity!!
      videoCallback = callback
      val videoFile = createVideoFile()
      videoUri = FileProvider.getUriForFile(
        activity,
        "${activity.packageName}.provider",
        videoFile
      )

      // Video uses a raw intent so the output URI and the duration limit, which MediaStore reads
      // in seconds, can be passed as extras.
      val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
        putExtra(MediaStore.EXTRA_DURATION_LIMIT, durationLimit)
        putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1) // High quality
      }

      videoLauncher?.launch(intent)
      logger.d { "Launching video capture with max duration: ${durationLimit}s" }
    } catch (e: Exception) {
      logger.e(e) { "Error launching video capture" }
      callback(CameraCaptureOutcome.Error("Failed to launch camera: ${e.message}"))
    }
  }

  private fun hasCameraPermission(): Boolean {
    // Without an activity there is no context to check against, so this reports the permission as
    // missing.
    val activity = this.activity ?: return false
    return ContextCompat.checkSelfPermission(
      activity,
      android.Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
  }

  private fun createPhotoFile(): File {
    // Names are unique only to the second, so two captures in the same second get the same file
    // name.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val imageFileName = "LOLA_IMG_$timeStamp.jpg"
    val directory = getAppPictureDir()
    return File(directory, imageFileName)
  }

  private fun createVideoFile(): File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val videoFileName = "LOLA_VID_$timeStamp.mp4"
    val directory = getAppPictureDir()
    return File(directory, videoFileName)
  }

  /**
   * Photos and videos both go to the Lola folder under the public Pictures directory, which is
   * created on first use.
   */
  private fun getAppPictureDir(): File {
    val directory =
      File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Lola")
    if (!directory.exists()) {
      directory.mkdirs()
    }
    return directory
  }

  /**
   * Ensure activity launchers are registered.
   * This handles configuration changes and activity lifecycle changes automatically.
   */
  private fun ensureLaunchersRegistered(): Boolean {
    // The as? cast yields false for a null or non-ComponentActivity, because only a
    // ComponentActivity can register result launchers.
    val currentActivity = activityHolder.getActivity() as? ComponentActivity ?: return false

    // If activity changed, re-register launchers
    if (activity != currentActivity) {
      logger.d { "Activity instance changed, re-registering launchers" }
      activity = currentActivity
      try {
        // AndroidX throws IllegalStateException when registering after the activity has reached
        // STARTED. All state is then cleared so the next call tries again.
        registerLaunchers()
      } catch (e: IllegalStateException) {
        logger.w(e) { "Failed to register launchers for activity: $currentActivity" }
        activity = null
        photoLauncher = null
        videoLauncher = null
        return false
      }
    }

    // Return true if launchers are available
    return photoLauncher != null && videoLauncher != null
  }

  /**
   * Called only from ensureLaunchersRegistered, after activity has been set to the new instance.
   */
  private fun registerLaunchers() {
    activity?.let { activity ->
      photoLauncher = activity.registerForActivityResult(
        ActivityResultContracts.TakePicture()
      ) { success ->
        if (success && photoUri != null) {
          val filePath = uriToPath(photoUri!!)
          addToGallery(filePath)
          photoCallback?.invoke(CameraCaptureOutcome.Success(filePath))
          logger.d { "Photo captured successfully: $filePath" }
        } else {
          photoCallback?.invoke(CameraCaptureOutcome.Pending)
          logger.d { "Photo capture cancelled" }
        }
        // Cleared after every result so a later result cannot reach an old callback or URI.
        photoCallback = null
        photoUri = null
      }

      videoLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
      ) { result ->
        when (result.resultCode) {
          Activity.RESULT_OK -> {
            // Prefers a URI returned in the result intent and falls back to the one passed as
            // EXTRA_OUTPUT. A URI from another authority comes back from uriToPath as its string
            // form.
            val uri = result.data?.data ?: videoUri
            if (uri != null) {
              val filePath = uriToPath(uri)
              addVideoToGallery(filePath)
              videoCallback?.invoke(CameraCaptureOutcome.Success(filePath))
              logger.d { "Video captured successfully: $filePath" }
            } else {
              videoCallback?.invoke(CameraCaptureOutcome.Error("Failed to get video URI"))
              logger.e { "Failed to get video URI" }
            }
          }

          // Cancellation maps to Pending, the same as a failed photo result.
          Activity.RESULT_CANCELED -> {
            videoCallback?.invoke(CameraCaptureOutcome.Pending)
            logger.d { "Video capture cancelled" }
          }

          else -> {
            videoCallback?.invoke(CameraCaptureOutcome.Error("Video capture failed"))
            logger.e { "Video capture failed with result code: ${result.resultCode}" }
          }
        }
        videoCallback = null
        videoUri = null
      }

      activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
          // The identity check stops a late destroy of an older activity from clearing launchers
          // already registered on its replacement.
          if (this@CameraManagerImpl.activity === owner) {
            this@CameraManagerImpl.activity = null
            photoLauncher = null
            videoLauncher = null
          }
        }
      })

      logger.d { "Successfully registered launchers for activity: $activity" }
    }
  }

  /**
   * Maps a URI from this app's FileProvider back to a filesystem path by matching a known segment
   * name. Any other authority, a null path, no activity or any exception returns uri.toString(),
   * so callers may get a content URI string instead of a path.
   */
  private fun uriToPath(uri: Uri): String {
    return try {
      val activity = this.activity
      if (activity != null) {
        logger.d { "Converting URI to path: $uri" }
        // For FileProvider URIs, we need to extract the path from the URI
        val authority = "${activity.packageName}.provider"
        if (uri.authority == authority) {
          val path = uri.path
          if (path != null) {
            logger.d { "URI path: $path" }
            // Extract the actual file path from the FileProvider URI
            // FileProvider URIs typically have format: content://authority/path/to/file
            val fullPath = when {
              path.contains("/external_storage/") -> {
                // Handle external storage paths
                val actualPath = path.substringAfter("/external_storage/")
                "${Environment.getExternalStorageDirectory()}/$actualPath"
              }

              path.contains("/external_files/") -> {
                // Handle external files paths
                val actualPath = path.substringAfter("/external_files/")
                "${activity.getExternalFilesDir(null)}/$actualPath"
              }

              path.contains("/pictures/") -> {
                // Handle pictures directory paths
                val actualPath = path.substringAfter("/pictures/")
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val fullPath = "${picturesDir}/$actualPath"
                logger.d { "Pictures mapping: actualPath=$actualPath, picturesDir=$picturesDir, fullPath=$fullPath" }
                fullPath
              }

              path.contains("/movies/") -> {
                // Handle movies directory paths
                val actualPath = path.substringAfter("/movies/")
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)}/$actualPath"
              }

              else -> {
                // Fallback: try to extract path after the first slash
                val actualPath = path.removePrefix("/")
                "${Environment.getExternalStorageDirectory()}/$actualPath"
              }
            }
            logger.d { "Converted path: $fullPath" }
            fullPath
          } else {
            logger.w { "URI path is null, using URI string" }
            uri.toString()
          }
        } else {
          logger.w { "URI authority doesn't match FileProvider: ${uri.authority} vs $authority" }
          uri.toString()
        }
      } else {
        logger.w { "No activity available for URI conversion" }
        uri.toString()
      }
    } catch (e: Exception) {
      logger.w(e) { "Failed to get file path from URI, using URI string" }
      uri.toString()
    }
  }

  /**
   * Asks the media scanner to index the JPEG so it shows in gallery apps. The scan runs
   * asynchronously and its completion is only logged, and failures never reach the capture
   * callback, which has already been told Success.
   */
  private fun addToGallery(filePath: String) {
    try {
      val activity = this.activity
      if (activity != null) {
        MediaScannerConnection.scanFile(
          activity,
          arrayOf(filePath),
          arrayOf("image/jpeg")
        ) { path, uri ->
          logger.d { "Image added to gallery: $path -> $uri" }
        }
      } else {
        logger.w { "No activity available to add image to gallery: $filePath" }
      }
    } catch (e: Exception) {
      logger.w(e) { "Failed to add image to gallery: $filePath" }
    }
  }

  /**
   * Same as addToGallery but with the video/mp4 MIME type.
   */
  private fun addVideoToGallery(filePath: String) {
    try {
      val activity = this.activity
      if (activity != null) {
        MediaScannerConnection.scanFile(
          activity,
          arrayOf(filePath),
          arrayOf("video/mp4")
        ) { path, uri ->
          logger.d { "Video added to gallery: $path -> $uri" }
        }
      } else {
        logger.w { "No activity available to add video to gallery: $filePath" }
      }
    } catch (e: Exception) {
      logger.w(e) { "Failed to add video to gallery: $filePath" }
    }
  }
}
