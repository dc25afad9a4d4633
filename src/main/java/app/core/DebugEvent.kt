/*
 * Puts each debug menu action in one sealed type, so the compiler can check that a when over
 * DebugEvent covers every case.
 */
package app.core

/**
 * Actions of the debug menu, handled by DebugViewModel.handleEvent.
 */
sealed interface DebugEvent {
    data object Back : DebugEvent
    data object CopyIdfa : DebugEvent
    data object CopyIdfv : DebugEvent
    data object CopyPushToken : DebugEvent
    data object DeviceReset : DebugEvent
    data object CrashTest : DebugEvent
    data object IosCrash : DebugEvent
    data object ClearStorage : DebugEvent
    data object OpenLogs : DebugEvent
    data object ToggleSecurity : DebugEvent
    data object Refresh : DebugEvent
    /**
     * Carries the raw user id field text, which may be empty.
     */
    data class OpenChatById(val chatId: String) : DebugEvent
    data class OpenCallOutgoing(val text: String) : DebugEvent
}
