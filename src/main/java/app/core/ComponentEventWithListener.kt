package app.core

/**
 * The interface is sealed, so an exhaustive when over these events stops compiling until a new
 * event is handled.
 */
sealed interface ComponentEventWithListener {
    data object TriggerDebugUnlock : ComponentEventWithListener
    data object ShowFeatureInProgressDialog : ComponentEventWithListener
    data object ShowNoMailAccountsDialog : ComponentEventWithListener
    data object ClickContactSupport : ComponentEventWithListener
    data object ClickBack : ComponentEventWithListener
    data object ClickCloseEnableNotificationsBanner : ComponentEventWithListener
    data object ClickEnableNotifications : ComponentEventWithListener
    data class SubmitDebugPassword(val password: String) : ComponentEventWithListener
    data class ClickSettingsItem(val id: ItemId2) : ComponentEventWithListener

}
