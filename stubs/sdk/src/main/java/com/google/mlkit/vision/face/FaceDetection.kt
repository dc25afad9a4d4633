// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which Maven Central does
// not serve. There is no face model here: every image is processed and found to hold no faces.
package com.google.mlkit.vision.face

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable

/** One face found in an image. */
class Face(val boundingBox: Rect)

interface FaceDetector : Closeable {
    fun process(image: InputImage): Task<List<Face>>
}

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = NoFaceDetector(options)
}

private class NoFaceDetector(val options: FaceDetectorOptions) : FaceDetector {
    @Volatile
    private var closed = false

    override fun process(image: InputImage): Task<List<Face>> =
        if (closed) {
            Tasks.forException(IllegalStateException("This detector is already closed!"))
        } else {
            Tasks.forResult(emptyList())
        }

    override fun close() {
        closed = true
    }
}
