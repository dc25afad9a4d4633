/*
 * Holds the ban screen's state and turns user intents into one-off actions. The state is built
 * once from the navigation args, with both times preformatted in the device's time zone. The only
 * handled intent sends Close through the event channel.
 */
package app.core

import ai.lola.app.feature.matching_process.ui.ban_screen.MatchingBanArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.core.component.inject
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

class MatchingBanViewModel(
    args: MatchingBanArgs,
) : BaseInstance() {
    /**
     * Declared before stateMutable because that initializer calls formatPeriod, which reads this
     * delegate.
     */
    private val formatter: DateFormatter by inject()

    private val eventChannel = EventChannel<BanAction>()
    val events: EventFlow<BanAction> = eventChannel.asEventFlow()

    private val stateMutable = MutableStateFlow(
        MatchingBanUiState(
            bannedAt = args.bannedAt,
            unbannedAt = args.unbannedAt,
            reason = args.reason,
            fromText = formatPeriod(args.bannedAt),
            toText = formatPeriod(args.unbannedAt),
        ),
    )
    val state: StateFlow<MatchingBanUiState> = stateMutable.asStateFlow()

    @OptIn(ExperimentalTime::class)
    private fun formatPeriod(value: Long?): String {
        // Epoch millis become the medium date plus the time; a missing value shows "--".
        if (value == null) return "--"
        val timestamp = Instant.fromEpochMilliseconds(value)
        val localDate = timestamp.toLocalDateTime(TimeZone.currentSystemDefault()).date
        return "${formatter.formatMediumDate(localDate)} ${formatter.formatTime(timestamp)}"
    }

    /**
     * As an expression, the when must cover every BanIntent, so each new intent needs its own
     * branch here.
     */
    fun onEvent(event: BanIntent): Unit =
        when (event) {
            BanIntent.UnderstandClick -> {
                eventChannel.setValue(BanAction.Close)
            }
        }
}
