/*
 * Turns each preferences snapshot into an optional PersonalProfileResponse by reading the string
 * stored under personalProfileKey and decoding it with JsonCodec.
 */
package app.core

import androidx.datastore.preferences.core.Preferences

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import kotlinx.coroutines.flow.FlowCollector

class PassThroughCollector(
    private val collector: FlowCollector<Option<PersonalProfileResponse>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val data: Option<String> = Option.fromNullable(value[ProfileDataStore.personalProfileKey])
        // A missing key yields None without any decoding, and only a stored string reaches the
        // decoder and is emitted wrapped in Some.
        val profileResponse: Option<PersonalProfileResponse> = when (data) {
            is None -> None
            is Some -> Some(JsonCodec.decode(data.value, PersonalProfileResponse.serializer()))
        }

        collector.emit(profileResponse)
    }
}
