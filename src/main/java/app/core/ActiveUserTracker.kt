/*
 * Tracks call state for one channel by looking up its connection by id and turning its network and
 * user-id events into state flows that start at once in the wrapped listener's scope. Offline
 * events trigger refresh. Refresh, dispatch and the scope are all forwarded to the wrapped
 * listener.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.get

class ActiveUserTracker(
    private val context: CallLifecycleListener,
    args: ChannelArgs
) : AppKoinComponent, CallLifecycleListener {
    private val callService: AgoraService = get()
    private val callConfig: CallService = get()
    private val channelConn = callService.channelConnectionFor(ChannelId(args.channelId))

    /**
     * The quality is poor only when both uplink and downlink are below QUALITY_POOR, so a poor
     * uplink with a fine downlink gives QualityGood. It starts as QualityPoor. With no connection
     * it stays QualityPoor, because the empty shared flow never emits.
     */
    val connectionQuality: StateFlow<CallQuality> = (channelConn?.networkStates ?: MutableSharedFlow())
        .mapLatest {
            if (it.uplink < QualityLevel.QUALITY_POOR && it.downlink < QualityLevel.QUALITY_POOR) {
                CallQuality.QualityPoor
            } else {
                CallQuality.QualityGood
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, CallQuality.QualityPoor)

    private val remoteUserId: StateFlow<Int?> = (channelConn?.userIds ?: MutableSharedFlow())
        .transformLatest<Int, Int?> { event ->
            // 0 and -1 are skipped as remote user ids
            when (event) {
                // Emitting nothing here keeps the previous id in the state, which is null until a
                // usable id arrives.
                0, -1 -> Unit
                else -> emit(event)
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, null)

    init {
        scope.launch {
            channelConn?.offlineEvents?.collectLatest {
                refresh()
            }
        }
    }

    override fun refresh() {
        context.refresh()
    }

    override val scope: CoroutineScope
        get() = context.scope

    override fun dispatch(route: Route) {
        context.dispatch(route)
    }

    override fun navigate(target: Route) = dispatch(target)

    /**
     * Prefers the connection's own id, then the last remote id, and returns -1 when neither
     * exists.
     */
    fun getUserId(): Int = channelConn?.userId?.also {
        Logger.debug {
            "UserIdFromChannelConn: $it"
        }
    } ?: remoteUserId.value.also {
        it?.let {
            Logger.debug {
                "UserIdFromRemoteEvent: $it"
            }
        }
    } ?: -1

    class ChannelArgs(
        val channelId: String,
        val userId: String,
        val type: ChannelType,
        val username: String,
        val count: Int,
        val avatar: String,
        val rank: Int,
    )
}
