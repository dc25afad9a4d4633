/*
 * Each invoke reads the current CallPreviewState and forwards one or two mapped events, in a fixed
 * order, to the same onToggle callback.
 */
package app.core

import androidx.compose.runtime.State
import kotlin.reflect.KFunction

class CameraToggleAdapter(
    private val onToggle: KFunction<*>,
    private val callState: State<CallPreviewState>,
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val ui = callState.value
        // While the click hint shows, the hint-click event goes out first; the switch-camera event
        // is then sent either way.
        if (ui.showClickHint) {
            (onToggle as (Any) -> Unit)(
                ChatEventMapper.of(
                    ChatEventMapper.requireEvent(CallActionEvent.StreamerClickHintClicked),
                ),
            )
        }
        (onToggle as (Any) -> Unit)(
            FlashEventMapper.of(FlashEventMapper.requireEvent(CallCameraPreviewEvent.SwitchCamera)),
        )
    }
}
