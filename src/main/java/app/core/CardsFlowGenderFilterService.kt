/*
 * Keeps the card gender filter as a StateFlow fed from strings held in ProfileStorage, filters
 * user lists against it, and saves new choices. The storage stream is mapped to CardFilter, and an
 * absent or unrecognised value becomes Everyone. setGenderFilter only writes to storage, so
 * genderFilter changes only when storage's observed stream emits the new string.
 * filterUsersByGender reads the state once to decide on the shortcut, and matchesGenderFilter
 * reads it again for each user.
 */
package app.core

import arrow.core.Either
import arrow.core.None
import arrow.core.Some
import arrow.core.left
import arrow.core.right
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class CardsFlowGenderFilterService(
    personalProfileRepository: PersonalProfileRepository,
    private val profileStorage: ProfileStorage,
    applicationCoroutineScopeHolder: CoroutineScope
) : CardsGenderFilter {

    private val logger = TaggedLogger.DefaultLogger.withTag("CardsFlowGenderFilterService")
    /**
     * Adds the IO dispatcher to the application scope's context, so the collection started below
     * shares that scope's Job and is cancelled with it.
     */
    private val scope = CoroutineScope(applicationCoroutineScopeHolder.coroutineContext + Dispatchers.IO)

    /**
     * Eagerly starts collecting storage when the service is built, and until storage first emits,
     * the value is Everyone.
     */
    private val genderFilterState: StateFlow<CardFilter> =
        object : Flow<CardFilter> {
            override suspend fun collect(collector: FlowCollector<CardFilter>) {
                profileStorage.observeCardsflow().collect { optionString ->
                    val filter = when (optionString) {
                        is Some -> parseGenderFilter(optionString.value)
                        is None -> CardFilter.Everyone
                    }
                    collector.emit(filter)
                }
            }
        }.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = CardFilter.Everyone
        )

    private val personalProfile: StateFlow<*> = personalProfileRepository.profileLoading

    override val genderFilter: StateFlow<CardFilter> = genderFilterState

    override suspend fun filterUsersByGender(users: List<UserSummary>): Either<CardsFilterError, List<UserSummary>> {
        val currentFilter = genderFilterState.value
        logger.debug { "Filtering ${users.size} users by gender filter: $currentFilter" }

        return try {
            // With Everyone, the input list is returned as is without checking each user.
            if (currentFilter == CardFilter.Everyone) {
                logger.debug { "Filter is Everyone, returning all users" }
                return users.right()
            }

            // A Left from matchesGenderFilter counts as no match, so that user is dropped rather
            // than failing the whole call.
            val filteredUsers = users.filter { user ->
                matchesGenderFilter(user.gender).getOrNull() ?: false
            }

            logger.debug { "Filtered ${users.size} users down to ${filteredUsers.size} based on gender filter: $currentFilter" }
            filteredUsers.right()
        } catch (e: Exception) {
            logger.error(e) { "Error filtering users by gender" }
            CardsFilterError.UnknownError("Failed to filter users", e).left()
        }
    }

    override suspend fun setGenderFilter(filter: CardFilter): Either<CardsFilterError, Unit> {
        logger.debug { "Setting CardsFlow gender filter to: $filter" }

        // Save to storage
        saveGenderFilter(filter)
            .onRight { logger.debug { "CardsFlow gender filter set to: $filter" } }
            .onLeft { error ->
                logger.error { "Failed to save CardsFlow gender filter to storage: $error" }
                // onLeft is inline, so this return leaves setGenderFilter and passes the storage
                // error to the caller.
                return error.left()
            }

        // genderFilterState is not set here; it picks up the value once storage re-emits it.
        return Unit.right()
    }

    private suspend fun matchesGenderFilter(gender: app.core.Gender): Either<CardsFilterError, Boolean> =
        try {
            val currentFilter = genderFilterState.value
            val matches = when (currentFilter) {
                CardFilter.Everyone -> true
                CardFilter.Men -> gender == app.core.Gender.MALE
                CardFilter.Women -> gender == app.core.Gender.FEMALE
            }
            logger.debug { "User gender $gender matches filter $currentFilter: $matches" }
            matches.right()
        } catch (e: Exception) {
            logger.error(e) { "Error checking if user matches filter" }
            CardsFilterError.UnknownError("Failed to check user filter match", e).left()
        }

    /**
     * These strings must match the ones parseGenderFilter accepts, so that a saved value reads
     * back as the same filter.
     */
    private fun genderFilterToString(filter: CardFilter): String =
        when (filter) {
            CardFilter.Everyone -> "everyone"
            CardFilter.Men -> "men"
            CardFilter.Women -> "women"
        }

    private suspend fun saveGenderFilter(filter: CardFilter): Either<CardsFilterError, Unit> =
        withContext(Dispatchers.IO) {
            val stringValue = genderFilterToString(filter)

            profileStorage.saveCardsflowGenderFilter(stringValue)
                .mapLeft { storageError ->
                    CardsFilterError.StorageError(
                        "Failed to save CardsFlow gender filter",
                        (storageError as? StorageError.Failure)?.cause
                    )
                }
                .map { }
        }

    private fun parseGenderFilter(value: String): CardFilter {
        // Matching ignores case, so a stored "Men" becomes CardFilter.Men, while "all" falls to
        // the else branch and becomes Everyone.
        return when (value.lowercase()) {
            "everyone" -> CardFilter.Everyone
            "men" -> CardFilter.Men
            "women" -> CardFilter.Women
            else -> {
                logger.warn { "Unknown CardsFlow gender filter string: $value, defaulting to Everyone" }
                CardFilter.Everyone
            }
        }
    }
}
