package app.core

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems

/**
 * The personal profile screen (MainChild.WalletChild): top bar, then one grid holding the header
 * with its action buttons, the balance section and the posts.
 */
@Composable
fun PersonalProfileUiContent(component: EcommercialComponent, modifier: Modifier = Modifier) {
    val uiState by component.sideEffects.collectAsState()
    val listState by component.state.collectAsState()
    val posts = uiState.content.postsPaging.collectAsLazyPagingItems()
    val obtainEvent: (ProfileEvent) -> Unit = component::dispatch

    // A resume triggers the refresh; the posts reload and the refresh is reported consumed.
    EventEffect(listState.refreshList, { component.handleEvent(ListAction.RefreshList.INSTANCE) }) {
        posts.refresh()
    }

    Scaffold(
        modifier = modifier,
        topBar = { PersonalProfileTopBar(uiState.topBar, obtainEvent) },
        containerColor = AppTheme.colors.optional.background,
    ) { padding ->
        PersonalProfileContent(
            uiState = uiState.content,
            posts = posts,
            contentPadding = padding,
            onPostClick = { post, loaded -> obtainEvent(ProfileEvent.OnPostClick(post, loaded)) },
            headerContent = {
                PersonalProfileHeader(uiState = uiState.header, obtainEvent = obtainEvent) {
                    PersonalProfileActionButtons(
                        onEditClick = { obtainEvent(ProfileEvent.OnEditProfileClick) },
                        onAddPostClick = { obtainEvent(ProfileEvent.OnAddPostClick) },
                    )
                }
            },
            incomeSection = {
                // Streamers (EarnPoints) see their income, everyone else their coin balance.
                if (AccountRole.hasPermission(LocalPersonalProfileDomainState.current, Permission.EarnPoints)) {
                    PersonalProfileIncomeSection(uiState.incomeSection, { obtainEvent(ProfileEvent.OnViewDetailsClick) })
                } else {
                    PersonalProfileUserBalanceSection(uiState.incomeSection, { obtainEvent(ProfileEvent.OnViewDetailsClick) })
                }
            },
        )
    }
}
