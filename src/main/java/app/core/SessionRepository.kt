package app.core

/**
 * Account deletion and clearing of the local session state; [ManageAccountRepository] implements
 * it. Kotlin form of SessionRepository.java, whose Continuation methods suspend overrides and
 * callers can't use.
 */
interface SessionRepository {
    /** Deletes the account on the backend and, once it is gone, the local state; true on success. */
    suspend fun fetchSession(): Boolean

    /** Clears the local state but keeps the session tokens. */
    suspend fun clearSession()

    /** Clears the local state but keeps the device fraud flags. */
    suspend fun refreshToken()
}
