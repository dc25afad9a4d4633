package app.core

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CancellableContinuation

/** Writes the bitmap as a JPEG file and resumes the continuation with that file. */
class BitmapSaver(
    private val service: AgoraServiceImpl,
    private val bitmap: Bitmap,
    private val continuation: CancellableContinuation<File>,
) {
  fun save() {
    val file = File(FaceDetector.createImageFilePath(service.appContext))
    // use closes the stream even if compress throws; JPEG quality is 90 of 100.
    FileOutputStream(file).use { fOut ->
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut)
    }
    // Resumes only after the stream is closed, so the file is fully written.
    FaceDetector.resumeCancellable(continuation, file)
  }
}
