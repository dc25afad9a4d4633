/*
 * Decodes each Preferences snapshot into an optional daily push state and forwards it downstream.
 * A missing key yields a default state in Some. A stored string that fails to decode is logged and
 * becomes None, so None marks unreadable data rather than absence.
 */
package app.core

import ai.lola.app.feature.coinshop.data.impl.daily_push.SpecialOfferDailyPushState
import app.core.SpecialOfferDailyPushStorage.Companion.stateKey
import androidx.datastore.preferences.core.Preferences
import arrow.core.Option
import arrow.core.none
import arrow.core.some
import kotlinx.coroutines.flow.FlowCollector

internal class StateDecodingCollector(
    private val collector: FlowCollector<Option<SpecialOfferDailyPushState>>,
    private val storage: SpecialOfferDailyPushStorage,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Null here means nothing has been saved yet, and that case falls through to the default
        // state at the end.
        val state = value[stateKey]
            ?.let {
                runCatching {
                    storage.json.decodeFromString(
                        deserializer = SpecialOfferDailyPushState.serializer(),
                        string = it
                    ).some()
                }.getOrElse { error ->
                    val logger = storage.logger
                    val tag = logger.tag
                    val severity = LogSeverity.Error
                    if (logger.config.minSeverity <= severity) {
                        logger.log(severity, tag, error, "Failed to deserialize special_offer_daily_push_state")
                    }
                    none()
                }
            }
            ?: SpecialOfferDailyPushState().some()

        collector.emit(state)
    }
}
