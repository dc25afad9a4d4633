/*
 * Turns a stream of optional profiles into a loaded flag: each source value gives true when Some
 * and false when None, repeats included.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import arrow.core.Option
/**
 * Emits whether a personal profile is loaded.
 */
class ProfileFlagFlow(
    private val source: Flow<Option<PersonalProfileDomain>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { collector.emit(it.isSome()) }
    }
}
