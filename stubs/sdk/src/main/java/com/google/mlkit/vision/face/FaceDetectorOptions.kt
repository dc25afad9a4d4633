// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which Maven Central does
// not serve: the detector settings the app sets.
package com.google.mlkit.vision.face

class FaceDetectorOptions private constructor(
    val performanceMode: Int,
    val landmarkMode: Int,
    val isTrackingEnabled: Boolean,
) {
    /**
     * This builder offers fewer setters than ML Kit's, which also sets classification mode,
     * contour mode and minimum face size.
     */
    class Builder {
        private var performanceMode = PERFORMANCE_MODE_FAST
        private var landmarkMode = LANDMARK_MODE_NONE
        private var trackingEnabled = false

        fun setPerformanceMode(performanceMode: Int): Builder = apply { this.performanceMode = performanceMode }

        fun setLandmarkMode(landmarkMode: Int): Builder = apply { this.landmarkMode = landmarkMode }

        fun enableTracking(): Builder = apply { trackingEnabled = true }

        fun build(): FaceDetectorOptions = FaceDetectorOptions(performanceMode, landmarkMode, trackingEnabled)
    }

    companion object {
        const val PERFORMANCE_MODE_FAST = 1
        const val PERFORMANCE_MODE_ACCURATE = 2
        const val LANDMARK_MODE_NONE = 1
        const val LANDMARK_MODE_ALL = 2
    }
}
