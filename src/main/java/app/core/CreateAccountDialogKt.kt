package app.core

public fun BottomSheetNavigator.attachCreateAccountDialog(
    onCreateAccountClick: () -> Unit,
) {
    // onDismiss comes from pushSheet; callers supply only the click action.
    pushSheet { componentContext, onDismiss ->
        CreateAccountComponent(
            componentContext = componentContext,
            onCreateAccountClick = onCreateAccountClick,
            onDismiss = onDismiss,
        )
    }
}
