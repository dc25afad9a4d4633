package app.core

/** The backend's locker rules endpoint (HttpLockerRulesService). */
interface LockerRulesApi {
    suspend fun fetchRules(): ApiResult<LockerRulesResponse>
}
