package app.core

public fun ChildSlotHost.attachCreateAccountDialog(
    onCreateAccountClick: () -> Unit,
) {
    // onDismiss comes from pushBottomSheet; callers supply only the click action.
    pushBottomSheet { componentContext, onDismiss ->
        CreateAccountComponent(
            componentContext = componentContext,
            onCreateAccountClick = onCreateAccountClick,
            onDismiss = onDismiss,
        )
    }
}
