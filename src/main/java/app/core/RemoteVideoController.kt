/*
 * Handles remote video for one channel: it exposes a state built from the owner's flag flow and
 * reacts to UI events. When the view is initialized, args.enabled decides whether the view goes to
 * the chat connection or to the engine setup. Scope and navigation come from the wrapped owner.
 */
package app.core

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get

public class RemoteVideoController(
    private val context: ScopeOwner,
    private val args: Args
) : ScopeOwner by context, KoinAware {

    /**
     * Both dependencies are resolved from Koin when the controller is constructed.
     */
    private val engine: AgoraService = get()
    private val videoHandler: ChatConnection = get()

    // Maps the owner's sharing flag into the remote video state, started eagerly in the owner's scope.
    private val state = mapState(
        scope(),
        SharingStarted.Eagerly,
        stateFlow()
    ) { live: Boolean -> RemoteVideoState(live = live) }

    fun getState(): StateFlow<RemoteVideoState> = state


    fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.InitializeRemoteVideoView -> {
                // With enabled set, the engine is skipped and only the view is forwarded.
                if (args.enabled) {
                    videoHandler.send(event.view)
                } else {
                    initRemoteVideo(event.activity, event.view, event.viewId)
                }
            }

            // Clicks are accepted and ignored.
            UiEvent.OnClick -> {
            }
        }
    }

    fun initRemoteVideo(
        activity: Any,
        view: Any,
        viewId: Int,
    ) {
        TaggedLogger.d("initializeRemoteVideoView, viewId = $viewId")
        TaggedLogger.d("Setting up remote video for UID: $uid remoteVideo")
        engine.setupRemoteVideo(
            activity = activity,
            remoteVideo = view, uid = uid, channelId = args.channelId
        )

    }

    override fun navigateTo(route: OpenAction) = context.navigateTo(route)

    public class Args(
        public val channelId : String,
        public val enabled: Boolean,
    )

}
