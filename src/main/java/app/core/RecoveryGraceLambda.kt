package app.core

import kotlinx.coroutines.CoroutineScope

/** Hands every offline event to a collector that waits the configured grace period first. */
internal class RecoveryGraceLambda(
  private val helper: FlowHelper,
  private val source: ChannelConnection,
  private val state: CallState,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Never returns; collection ends only when this coroutine is cancelled.
   */
  override suspend operator fun invoke(scope: CoroutineScope): Nothing {
    // Read once; later config changes don't apply here.
    val grace = helper.callConfig.recoveryGraceMs()
    source.offlineEvents.collect(
      OfflineEventCollector(
        timeoutMillis = grace,
        helper = helper,
        callState = state,
        source = source,
      )
    )
  }
}
