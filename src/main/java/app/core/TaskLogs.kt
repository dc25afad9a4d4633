/*
 * Exposes one shared work manager configuration at debug log level whose telemetry hook writes a
 * line tagged KmpWorkManager for each task start, completion and failure, carrying the task name
 * plus chain and step, success and duration, or error and retry count.
 */
package app.core

import app.core.TelemetryHook.TaskCompletedEvent
import app.core.TelemetryHook.TaskFailedEvent
import app.core.TelemetryHook.TaskStartedEvent

abstract class TaskLogs {
    companion object {

        // Work manager configuration that logs task events
        val logger = KmpWorkManagerConfig(
            logLevel = WorkManagerLogLevels.LogLevelCompanion.DEBUG_LEVEL,
            telemetryHook = object : TelemetryHook {
                override fun onTaskStarted(event: TaskStartedEvent) {
                    KmpLog.debug("KmpWorkManager") { "▶ Task started: ${event.taskName} chain=${event.chainId} step=${event.stepIndex}" }
                }
                override fun onTaskCompleted(event: TaskCompletedEvent) {
                    KmpLog.debug("KmpWorkManager") { "✅ Task completed: ${event.taskName} success=${event.success} duration=${event.durationMs}ms" }
                }
                override fun onTaskFailed(event: TaskFailedEvent) {
                    // Failures log at error level, starts and completions at debug.
                    KmpLog.error("KmpWorkManager") { "❌ Task failed: ${event.taskName} error=${event.error} retry=${event.retryCount}" }
                }
            }
        )
    }
}
