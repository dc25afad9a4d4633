package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Confirm and dismiss both call onGotItClick, so closing the dialog either way counts as
 * acknowledging it.
 */
class GotItComponent(
	componentContext: ComponentContext,
	private val onGotItClick: () -> Unit
) : DialogComponent(
	componentContext = componentContext,
	config = DialogConfig(
		icon = UpdateDialogIcons.getDialogUpdate(IconSet.CameraIcon),
		title = Res.string.gotit_title.wrap(),
		description = Res.string.gotit_description.wrap(),
		confirmButton = ButtonUiState.Text(
			text = Res.string.got_it_button_action_text.wrap(),
			style = ButtonUiState.Style.Primary,
			layout = ButtonUiState.Layout.XLarge
		),
	),
	onConfirm = onGotItClick,
	onDismiss = onGotItClick
)
