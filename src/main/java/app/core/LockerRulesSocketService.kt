package app.core

import kotlinx.coroutines.flow.SharedFlow

/**
 * Locker rules pushed over the socket's "rules" event (LockerRulesSocketServiceImpl).
 */
interface LockerRulesSocketService : SharedStateBase {
    val rules: SharedFlow<LockerRulesResponse?>
}
