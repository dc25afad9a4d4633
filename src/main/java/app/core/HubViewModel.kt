package app.core

import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * State of the tab bar: the account role that picks the tabs, the unread-chats badge and the coin
 * shop badge (free coins or a super deal in the package list).
 */
class HubViewModel(
    private val personalProfileRepository: PersonalProfileRepository,
    private val chatStorageApi: ChatStorageApi,
    private val chatsHubRepository: AnalyticsTracker3,
    private val featureFlagsService: RemoteApi,
    private val coinShopRepository: CoinShopRepository,
) : BaseViewModel() {

    private val unreadChats = MutableStateFlow(0L)

    val uiState: StateFlow<TabsUiState> =
        combine(
            personalProfileRepository.profileLoading(),
            unreadChats,
            coinShopRepository.coinPackages,
        ) { profile, unread, packages ->
            TabsUiState(
                role = profile.fold({ AccountRole.None }, { it.role }),
                unreadMessagesTotalLabel = unread.takeIf { it > 0 }?.toString(),
                superDealAvailable = packages.any { it.type == PackageType.superDeal },
                freeCoinsAvailable = packages.any { it.type == PackageType.free },
            )
        }.stateIn(scope, SharingStarted.Eagerly, TabsUiState())

    init {
        // The count is read from the chat store at start and again on every new chat message.
        launch {
            refreshUnreadChats()
            chatsHubRepository.chatUpdates.collect { refreshUnreadChats() }
        }
    }

    private suspend fun refreshUnreadChats() {
        chatStorageApi.getUnreadCount().onRight { count -> unreadChats.value = count }
    }
}
