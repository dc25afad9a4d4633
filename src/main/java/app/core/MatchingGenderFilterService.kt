/*
 * Keeps a stored matching gender filter in step with the user's profile balance and sexual
 * preference. A StateFlow built from profile storage exposes the current choice and falls back to
 * Both, while setGenderFilter checks the profile balance before saving a new choice. Construction
 * starts two coroutines: one initializes the service and begins tracking the balance, and the
 * other reacts to balance-update messages on the event stream. alignToLoginTime waits, with a
 * timeout, for a profile and saves the filter implied by its preference. Every storage write in
 * this class goes through persistFilter, which turns storage failures into StorageError.
 */
package app.core

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.raise.either
import arrow.core.right
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MatchingGenderFilterService(
	private val personalProfileRepository: PersonalProfileRepository,
	private val profileStorage: ProfileStorage,
	private val profileUpdatesSocketService: EventStreams,
	private val navigationManager: NavigationManager,
	applicationCoroutineScopeHolder: CoroutineScope
) : MatchingGenderFilter {
	private val logger = TaggedLogger.DEFAULT.withTag("MatchingGenderFilterService")

	/**
	 * The scope adds the IO dispatcher to the application scope's context and reuses that
	 * context's Job if it has one, so work launched here ends when the application scope is
	 * cancelled.
	 */
	private val serviceScope = CoroutineScope(applicationCoroutineScopeHolder.coroutineContext + Dispatchers.IO)
	private val profileState: StateFlow<Option<PersonalProfileDomain>> = personalProfileRepository.profileLoading

	/**
	 * Eagerly starts collecting at construction, so the value reads as Both until storage first
	 * emits; an empty stored value (None) also maps to Both.
	 */
	override val genderFilterState: StateFlow<FilterChoice> = profileStorage.observeGenderFilter().map { storedFilter ->
		when (storedFilter) {
			is None -> FilterChoice.Both
			is Some -> parseGenderFilter(storedFilter.value)
		}
	}.stateIn(serviceScope, started = SharingStarted.Eagerly, initialValue = FilterChoice.Both)

	/**
	 * Holds the last balance seen from the profile, set at initialization and then on each
	 * distinct change.
	 */
	private var balance = 0
	/**
	 * Stops initializeService from running its setup a second time.
	 */
	private var initialized = false

	init {
		serviceScope.launch(Dispatchers.IO) {
			launch {
				initializeService().fold(
					ifLeft = { error ->
						logger.e { "Failed to initialize MatchingGenderFilterService \n Error: $error" }
					},
					ifRight = {
						logger.d { "MatchingGenderFilterService initialized successfully" }
					}
				)
			}
			launch {
				// collectLatest cancels a handler still in progress when a newer message arrives,
				// so a pending zero-balance wait on navigation is dropped if another update comes
				// in first.
				profileUpdatesSocketService.errors.filterIsInstance<UserBalanceUpdatedMessage>().collectLatest { profileBalanceUpdate ->
					val profile = personalProfileRepository.profileLoading.value.getOrNull()
					logger.d { "operationAmount=${profileBalanceUpdate.operationAmount}, preference=${profile?.sexualPreference}" }
					when {
						// The first matching branch wins. An amount at or above the threshold
						// saves Men or Women and never reaches the zero-balance reset, even when
						// the balance is also 0. With BOTH or no profile it returns without
						// saving.
						profileBalanceUpdate.operationAmount >= FilterChoice.COST_THRESHOLD -> {
							val desiredFilter = when (profile?.sexualPreference) {
								SexualPreference.MALE -> FilterChoice.Men
								SexualPreference.FEMALE -> FilterChoice.Women
								SexualPreference.BOTH, null -> return@collectLatest
							}
							persistFilter(desiredFilter)
						}

						profileBalanceUpdate.balance == 0 -> {
							logger.d { "Saving filter to both1" }
							// Suspends until navigation reports a screen other than the matching
							// flow or profile details, so the reset to Both waits until the user
							// leaves those screens.
							navigationManager.state.first {
								it !is Screen.AppScreen.MatchingFlow &&
									it !is Screen.AppScreen.ProfileDetails
							}
							logger.d { "Saved filter to both" }
							persistFilter(FilterChoice.Both)
						}
					}
				}
			}
		}
	}

	/**
	 * Runs in the background and discards the result, including any timeout or storage error.
	 */
	override fun alignToLoginTime(timeoutMillis: Long) {
		serviceScope.launch(Dispatchers.IO) {
			awaitProfileAndAlign(timeoutMillis)
		}
	}

	override suspend fun setGenderFilter(filter: FilterChoice): Either<ResultError, Unit> {
		logger.d { "Attempting to set gender filter to: $filter" }

		return either {
			// With no profile, canAfford raises ProfileNotAvailable and the either block ends
			// there. With a balance of 3 and a filter count of 5 it returns false, which leads to
			// InsufficientBalance(required = 5, current = 3).
			val canAfford = canAfford(filter).bind()
			if (!canAfford) {
				// Reads the balance again only for the error, and reports 0 if the profile
				// disappeared in the meantime.
				val currentBalance = fetchBalance().getOrElse { 0 }
				logger.w { "Insufficient balance for filter $filter. Required: ${filter.count}, Current: $currentBalance" }
				raise(
					ResultError.InsufficientBalance(
						required = filter.count,
						current = currentBalance
					)
				)
			}

			persistFilter(filter).fold(
				ifLeft = { error ->
					logger.e { "Failed to save gender filter to storage: $error" }
					raise(error)
				},
				ifRight = {
					logger.d { "Gender filter set to: $filter" }
				})
		}
	}

	/**
	 * Takes the first non-empty profile. A timeout becomes ProfileNotAvailable, and any other
	 * throwable becomes UnknownError.
	 */
	suspend fun awaitProfileAndAlign(timeoutMillis: Long): Either<ResultError, Unit> = either {
		val profile = runCatching {
			withTimeout(timeoutMillis) {
				profileState
					.map { it.getOrNull() }
					.filterNotNull()
					.first()
			}
		}.fold(
			onSuccess = { it.right() },
			onFailure = { throwable ->
				when (throwable) {
					is TimeoutCancellationException -> ResultError.ProfileNotAvailable("Profile not available within login timeout").left()
					else -> ResultError.UnknownError("Login-time alignment failed", throwable).left()
				}
			}
		).bind()

		val activeBalance = profile.balance.value
		val desiredFilter = toGenderFilter(profile.sexualPreference)
		// Skips the write when the balance is not positive or the filter already matches. For
		// example, balance 10 with FEMALE while the state is already Women saves nothing.
		if (activeBalance <= 0 || genderFilterState.value == desiredFilter) {
			return Unit.right()
		}

		persistFilter(desiredFilter).fold(
			ifLeft = { error -> raise(error) },
			ifRight = {
				logger.d {
					"Login-time filter aligned to $desiredFilter based on sexual preference (balance=$activeBalance)"
				}
			}
		)
	}

	suspend fun canAfford(filter: FilterChoice): Either<ResultError, Boolean> = either {
		val currentBalance = fetchBalance().bind()
		// The filter's count acts as its cost. A balance equal to the count is enough.
		val canAfford = currentBalance >= filter.count
		logger.d { "Can afford $filter (cost: ${filter.count}): $canAfford" +
				" (balance: $currentBalance)" }
		canAfford
	}

	suspend fun fetchBalance(): Either<ResultError, Int> = either {
		// Reads only the current snapshot and does not wait for a profile to load.
		when (val current = profileState.value) {
			None -> {
				logger.w { "Cannot get balance: profile not available" }
				raise(ResultError.ProfileNotAvailable("User profile not available"))
			}
			is Some -> {
				val userBalance = current.value.balance.value
				logger.d { "Current balance: $userBalance" }
				userBalance
			}
		}
	}

	/**
	 * Any throwable raised during setup is caught and returned as UnknownError instead of escaping
	 * the launching coroutine.
	 */
	private suspend fun initializeService(): Either<ResultError, Unit> = arrow.core.raise.catch({
		if (initialized) {
			logger.d { "MatchingGenderFilterService already initialized" }
			return Unit.right()
		}

		logger.d { "Initializing MatchingGenderFilterService" }

		when (val current = profileState.value) {
			None -> logger.d { "No profile available during initialization" }
			is Some -> {
				balance = current.value.balance.value
				logger.d { "Initial balance set to: $balance" }
			}
		}

		// Launches its collector in serviceScope and returns at once, so initialization does not
		// block on it.
		observeBalance()

		initialized = true
		logger.d { "MatchingGenderFilterService initialized successfully" }
		Unit.right()
	}) { throwable ->
		logger.e(throwable) { "Failed to initialize MatchingGenderFilterService" }
		ResultError.UnknownError("Initialization failed", throwable).left()
	}

	/**
	 * The storage write runs on IO, and the cause of a storage failure is kept in the
	 * StorageError.
	 */
	private suspend fun persistFilter(filter: FilterChoice): Either<ResultError, Unit> = withContext(Dispatchers.IO) {
		profileStorage.saveGenderFilter(filter.genderKey()).mapLeft { error ->
			ResultError.StorageError(
				message = "Failed to save gender filter",
				throwable = error.cause
			)
		}
	}

	/**
	 * These are the keys written to storage. parseGenderFilter reads them back and also accepts
	 * "all" and "both".
	 */
	private fun FilterChoice.genderKey(): String = when (this) {
		FilterChoice.Both -> "everyone"
		FilterChoice.Men -> "men"
		FilterChoice.Women -> "women"
	}

	/**
	 * BOTH and a missing preference map to Both here, whereas the balance-message handler saves
	 * nothing in those cases.
	 */
	private fun toGenderFilter(preference: SexualPreference?): FilterChoice = when (preference) {
		SexualPreference.MALE -> FilterChoice.Men
		SexualPreference.FEMALE -> FilterChoice.Women
		SexualPreference.BOTH, null -> FilterChoice.Both
	}

	/**
	 * Without UseGenderFilter every stored value reads as Both, and a missing profile is checked
	 * as AccountRole.None. The check runs only when storage emits, not when the profile changes.
	 */
	private fun parseGenderFilter(value: String): FilterChoice {
		val profile = profileState.value.getOrNull()
		val role = profile?.role ?: AccountRole.None
		if (!AccountRole.hasPermission(role, Permission.UseGenderFilter)) {
			return FilterChoice.Both
		}

		// Matching ignores case and surrounding spaces, so " Men " reads as Men.
		return when (value.trim().lowercase()) {
			"men" -> FilterChoice.Men
			"women" -> FilterChoice.Women
			"all", "both", "everyone" -> FilterChoice.Both
			else -> {
				logger.w { "Unknown gender filter string: $value. Falling back to 'everyone'." }
				FilterChoice.Both
			}
		}
	}

	private fun observeBalance() {
		serviceScope.launch(Dispatchers.IO) {
			// A missing profile counts as balance 0, and distinctUntilChanged drops repeated
			// values, so only real changes update the field.
			profileState
				.map { it.getOrNull()?.balance?.value ?: 0 }
				.distinctUntilChanged()
				.collectLatest { newBalance ->
					logger.d { "Balance changed: $balance -> $newBalance" }
					balance = newBalance
				}
		}
	}
}
