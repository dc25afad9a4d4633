package app.core

import arrow.core.Either
import kotlinx.coroutines.flow.StateFlow

/**
 * The matching gender filter of the signed-in profile, kept by [MatchingGenderFilterService]:
 * onboarding sets it from the answered sexual preference.
 */
interface MatchingGenderFilter {
    val genderFilterState: StateFlow<FilterChoice>

    fun alignToLoginTime(timeoutMillis: Long)

    suspend fun setGenderFilter(filter: FilterChoice): Either<ResultError, Unit>
}
