package dev.brewkits.kmpworkmanager.background.domain

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Event emitted when a background task completes (successfully or with failure).
 *
 * @property taskName Identifier of the completed task
 * @property success Boolean indicating if the task completed successfully
 * @property message Message describing the completion status
 * @property outputData Optional structured output data from the worker
 */
@Serializable
data class TaskCompletionEvent(
    val taskName: String,
    val success: Boolean,
    val message: String,
    val outputData: JsonObject? = null
)
