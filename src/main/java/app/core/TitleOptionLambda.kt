/*
 * Pairs a title with the profile's id wrapped as a UserId, or null if the Option is empty.
 */
package app.core

import arrow.core.Option

internal class TitleOptionLambda {
    suspend operator fun invoke(title: String, option: Option<PersonalProfileDomain>): Pair<String, UserId?> =
        PairFactory.of(title, option.getOrNull()?.id?.let(UserId::create))
}
