/*
 * Defines a dialog with an icon, title, message and one extra-large primary button, all from
 * resources; clicking the button and dismissing the dialog both call the same onGotItClick
 * callback.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

class GotItComponent(
	componentContext: ComponentContext,
	private val onGotItClick: () -> Unit
) : DialogComponent(
	componentContext = componentContext,
	config = DialogConfig(
		icon = IconSet.CameraIcon.getDialogUpdate,
		title = ofResource(Res.string.gotit_title),
		message = ofResource(Res.string.gotit_description),
		primaryButton = ButtonUiState.Text(
			title = ofResource(Res.string.got_it_button_action_text),
			style = ButtonUiState.Style.Primary,
			layout = ButtonUiState.Layout.XLarge
		),
	),
	onPrimaryClick = onGotItClick,
	onDismiss = onGotItClick
)
