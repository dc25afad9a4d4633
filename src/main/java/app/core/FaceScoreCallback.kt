/*
 * Turns the faces found in a bitmap into size-based confidence scores and resumes a waiting
 * continuation with the face count and the two highest scores.
 */
package app.core

import android.graphics.Bitmap
import app.core.AgoraServiceImpl.FaceDetectionConfidenceResult
import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.CancellableContinuation

class FaceScoreCallback(
    private val continuation: CancellableContinuation<FaceDetectionConfidenceResult>,
    private val bitmap: Bitmap,
) : (List<Face>) -> Unit {
  fun onFacesDetected(faces: List<Face>) {
    // Does nothing once the continuation has been cancelled or already resumed.
    if (continuation.isActive) {
      // The floor of 1 keeps a zero-sized bitmap from dividing by zero.
      val imageArea = (bitmap.width * bitmap.height).toFloat().coerceAtLeast(1f)
      val scores =
          faces
              .map { face ->
                val bounds = face.boundingBox
                // Example: a 300x400 box in a 1000x1000 image gives 0.12 and so a score of 1,
                // while half that area gives 0.5.
                val areaRatio = bounds.width().toFloat() * bounds.height() / imageArea
                // A face covering 12% of the image or more gets the full score.
                (areaRatio / 0.12f).coerceIn(0f, 1f)
              }
              .sortedDescending()

      continuation.resume(
          FaceDetectionConfidenceResult(
              faceCount = faces.size,
              primaryFaceConfidence = scores.getOrElse(0) { 0f },
              secondaryFaceConfidence = scores.getOrElse(1) { 0f },
          ),
          null)
    }
  }

  override fun invoke(p1: List<Face>) {
    onFacesDetected(p1)
  }
}
