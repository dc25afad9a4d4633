/*
 * Renders a fixed sheet by passing InfoSheetContent a title and message, each resolved with
 * compose() from StringResourcesGToM builders, plus a button labelled with the got_it resource.
 * The component keeps no state, and its only action is to run the onClose callback it was given.
 */
package app.shared.core.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.ComponentBase
import app.core.ComposableContent
import app.core.StringResourcesGToM
import app.core.Res
import app.core.compose
import app.core.got_it
import app.core.ofResource
import com.arkivanov.decompose.ComponentContext

/**
 * Sheet asking the user to talk with the other user before this action; its one button closes it.
 */
class HaveConversationFirstComponent(
    componentContext: ComponentContext,
    private val onClose: () -> Unit,
) : ComponentBase(componentContext), ComposableContent {

    @Composable
    override fun Content(modifier: Modifier) {
        // The title and message are resolved here with compose(). The button label is handed over
        // as an ofResource() value instead.
        InfoSheetContent(
            title = StringResourcesGToM.buildHaveConversationFirstTitle().compose(),
            message = StringResourcesGToM.createHaveConversationFirstDescriptionResource().compose(),
            button = Res.string.got_it.ofResource(),
            onClick = onClose,
            modifier = modifier,
        )
    }
}
