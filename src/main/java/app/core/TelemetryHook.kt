package app.core

/** Telemetry hook for capturing task execution lifecycle events. */
public interface TelemetryHook {
  /**
   * Called when a task starts execution.
   *
   * @param event Task start event with task name, platform, and timestamp
   */
  public fun onTaskStarted(event: TaskStartedEvent)

  /**
   * Called when a task completes successfully.
   *
   * @param event Task completion event with success status and duration
   */
  public fun onTaskCompleted(event: TaskCompletedEvent)

  /**
   * Called when a task fails.
   *
   * @param event Task failure event with error details
   */
  public fun onTaskFailed(event: TaskFailedEvent)

  /** Task started event data. */
  public data class TaskStartedEvent(
    val taskName: String,
    val chainId: String? = null,
    val stepIndex: Int? = null,
    val platform: String,
    val startedAtMs: Long,
  )

  /** Task completed event data. */
  public data class TaskCompletedEvent(
    val taskName: String,
    val chainId: String? = null,
    val stepIndex: Int? = null,
    val platform: String,
    val success: Boolean,
    val durationMs: Long,
    val errorMessage: String? = null,
  )

  /** Task failed event data. */
  public data class TaskFailedEvent(
    val taskName: String,
    val chainId: String? = null,
    val stepIndex: Int? = null,
    val platform: String,
    val error: String,
    val durationMs: Long,
    val retryCount: Int,
  )
}
