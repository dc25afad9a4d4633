/*
 * Turns optional profiles into access states by collecting the source through
 * OptionalProfileFilter, which skips empty options.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OptionalProfileFlow(private val source: Flow<Option<PersonalProfileDomain>>) : Flow<UserAccessState> {
    override suspend fun collect(collector: FlowCollector<UserAccessState>) {
        source.collect(OptionalProfileFilter(collector))
    }
}
