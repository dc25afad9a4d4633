package app.core

/**
 * Where the last login led (LoginStorageImpl): the next start and the screens after login read it.
 */
interface LoginStorage {
    enum class LoginOutcome { LOCKER, MAIN, ONBOARDING }

    suspend fun saveLoginOutcome(outcome: LoginOutcome)

    /** Null until an outcome is saved. */
    suspend fun loginOutcome(): LoginOutcome?

    /** Suspends until the saved outcome is [outcome]. */
    suspend fun awaitLogin(outcome: LoginOutcome)
}
