/*
 * Closed set of frame analysis outcomes, so a `when` over it must cover all three cases.
 */
package app.core

public sealed interface FrameAnalysisResult {
  public object Unavailable : FrameAnalysisResult

  /**
   * Holds the frame path with a face count and float scores; no ranges are checked here.
   */
  public data class LocalFrameAnalyzed(
    val framePath: String,
    val faceCount: Int,
    val primaryFaceConfidence: Float,
    val secondaryFaceConfidence: Float,
    val pornScore: Float
  ) : FrameAnalysisResult

  public data class RemoteFaceTracked(val tracked: Boolean) : FrameAnalysisResult
}
