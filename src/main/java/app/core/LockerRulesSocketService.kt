package app.core

import kotlinx.coroutines.flow.SharedFlow

/**
 * Locker rules pushed over the socket's "rules" event (LockerRulesSocketService2).
 */
interface LockerRulesSocketService : SharedStateBase {
    val rules: SharedFlow<LockerRulesResponse?>
}
