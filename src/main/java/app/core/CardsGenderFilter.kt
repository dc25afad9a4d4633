package app.core

import arrow.core.Either
import kotlinx.coroutines.flow.StateFlow

/**
 * The cards flow's gender filter ([CardsFlowGenderFilterService] keeps it). Kotlin form of
 * CardsGenderFilter.java, whose Continuation-parameter methods a suspend override cannot
 * implement.
 */
interface CardsGenderFilter {
    val genderFilter: StateFlow<CardFilter>

    /** The name Home's navigation refresh reads the filter by. */
    val filterFlow: StateFlow<CardFilter> get() = genderFilter

    suspend fun filterUsersByGender(users: List<UserSummary>): Either<CardsFilterError, List<UserSummary>>

    suspend fun setGenderFilter(filter: CardFilter): Either<CardsFilterError, Unit>
}
