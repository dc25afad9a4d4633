/*
 * Wraps the account-restricted bottom sheet as a component. It keeps the device id and three
 * callbacks from construction and hands them unchanged to showAccountRestrictedSheet each time
 * Content composes.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext

class AccountRestrictedBottomSheetComponent(componentContext: ComponentContext, deviceId: String, onCopyDeviceId: () -> Unit, onContactSupport: () -> Unit, onDismiss: () -> Unit) : ComponentBase(componentContext), ComposableContent {
    private val deviceId: String = deviceId
    private val copyDeviceId: () -> Unit = onCopyDeviceId
    private val contactSupport: () -> Unit = onContactSupport
    private val dismiss: () -> Unit = onDismiss

    @Composable
    override fun Content(modifier: Modifier) {
        // The callbacks are passed through here, not invoked.
        showAccountRestrictedSheet(modifier, deviceId, copyDeviceId, contactSupport, dismiss)
    }
}
