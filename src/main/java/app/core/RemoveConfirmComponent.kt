package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Confirmation dialog where remove is the primary button and cancel is the text button. Closing
 * the dialog any other way also calls onCancelClick.
 */
class RemoveConfirmComponent(
    componentContext: ComponentContext,
    private val onRemoveClick: () -> Unit,
    private val onCancelClick: () -> Unit,
) : DialogComponent(
        componentContext = componentContext,
        configuration =
            DialogConfig(
                title = Resources.string.RemoveTitle.lazyString,
                textButton =
                    ButtonUiState(
                        title = Resources.string.confirm_action_remove.lazyString,
                        style = Style.Primary,
                        size = Size.Regular,
                    ),
                extraTextButton =
                    ButtonUiState(
                        title = Resources.string.Cancel.lazyString,
                        style = Style.TextStyle,
                        size = Size.Regular,
                    ),
            ),
        onTextButtonClick = onRemoveClick,
        onExtraTextButtonClick = onCancelClick,
        onCloseRequest = onCancelClick,
    )
