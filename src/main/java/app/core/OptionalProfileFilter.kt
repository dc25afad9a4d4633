/*
 * Unwraps an optional profile and emits the profile's role to the wrapped collector as the access
 * state; an empty option emits nothing.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

internal class OptionalProfileFilter(private val collector: FlowCollector<UserAccessState>) : FlowCollector<Option<PersonalProfileDomain>> {
    override suspend fun emit(value: Option<PersonalProfileDomain>) {
        value
            .getOrNull()
            ?.let(PersonalProfileDomain::role)
            ?.let { collector.emit(it) }
    }
}
