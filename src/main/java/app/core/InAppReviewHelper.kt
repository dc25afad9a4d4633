package app.core

import android.app.Activity
import androidx.activity.ComponentActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A helper class that manages the Android In-App Review functionality.
 * This class handles the process of displaying the in-app review dialog
 * to the user.
 */
class InAppReviewHelper : KoinComponent {
  private val logger = Logger3.withTag("NativeReview.android")

  /**
   * Resolved through Koin on first use, so the provider must be registered before the first review
   * request.
   */
  private val activityProvider by inject<ActivityProvider>()

  /**
   * Requests an in-app review from the Google Play Store.
   * This method creates a ReviewManager instance and initiates the review flow
   * if the current activity is a ComponentActivity.
   */
  fun requestReview() {
    // The type check also rejects null, so a missing activity takes the error branch.
    val activity = activityProvider.getActivity()
    if (activity is ComponentActivity) {
      val tag = logger.tag
      if (logger.config.minSeverity <= LogSeverity.Debug) {
        logger.processLog(LogSeverity.Debug, tag, null, "Requesting in-app review")
      }
      // This catch covers only creating the manager and starting the request. Failures of the
      // asynchronous task arrive in the completion listener instead.
      try {
        // Create a ReviewManager instance
        val reviewManager = ReviewManagerFactory.create(activity)

        // Request a ReviewInfo object
        val request = reviewManager.requestReviewFlow()
        // The listener keeps a reference to the activity until the request task completes.
        request.addOnCompleteListener { task ->
          onReviewRequestComplete(reviewManager, activity, task)
        }
      } catch (e: Exception) {
        val errorTag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Error) {
          logger.processLog(LogSeverity.Error, errorTag, e, "Error showing review: ${e.message}")
        }
      }
    } else {
      val tag = logger.tag
      if (logger.config.minSeverity <= LogSeverity.Error) {
        logger.processLog(LogSeverity.Error, tag, null, "Current activity is not a ComponentActivity or is null")
      }
    }
  }

  /**
   * Handles the completion of the review request task.
   *
   * @param reviewManager The Google Play in-app review manager
   * @param activity The current activity to launch the review flow
   * @param task The completed task from requesting the review flow
   */
  private fun onReviewRequestComplete(
    reviewManager: ReviewManager,
    activity: Activity,
    task: Task<ReviewInfo>
  ) {
    // The task result is read only on success, because reading it from a failed task throws.
    if (task.isSuccessful) {
      // We received the ReviewInfo object
      val tag = logger.tag
      if (logger.config.minSeverity <= LogSeverity.Debug) {
        logger.processLog(LogSeverity.Debug, tag, null, "Review request successful, launching review flow")
      }
      // The review flow needs the ReviewInfo from the request step, so it can only be launched
      // inside this callback.
      val flow = reviewManager.launchReviewFlow(activity, task.result)
      flow.addOnCompleteListener { taskFlow ->
        onReviewFlowComplete(taskFlow)
      }
    } else {
      // There was an error, we don't show the review
      val tag = logger.tag
      if (logger.config.minSeverity <= LogSeverity.Error) {
        logger.processLog(LogSeverity.Error, tag, null, "Review request failed: ${task.exception?.message}")
      }
    }
  }

  /**
   * Handles the completion of the review flow.
   *
   * @param task The completed task from launching the review flow
   */
  private fun onReviewFlowComplete(task: Task<Void>) {
    // Success only means the flow finished; the API does not report whether the dialog appeared or
    // whether a review was left.
    if (task.isSuccessful) {
      val tag = logger.tag
      if (logger.config.minSeverity <= LogSeverity.Debug) {
        logger.processLog(LogSeverity.Debug, tag, null, "Review flow completed successfully")
      }
    } else {
      val tag = logger.tag
      if (logger.config.minSeverity <= LogSeverity.Error) {
        logger.processLog(LogSeverity.Error, tag, null, "Review flow failed: ${task.exception?.message}")
      }
    }
  }
}
