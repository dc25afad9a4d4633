/*
 * Holds the manage-account menu as a StateFlow and turns ManageAccountEvents into one-off
 * ManageAccountEffects sent through an EventChannel. The menu list is built once, when the
 * instance is created. Simple events emit their effect straight away. Logout and Submit first run
 * repository work in a coroutine on scope and emit navigation only after that work returns.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ManageAccountViewModel(
    private val manageAccountRepository: SessionRepository,
) :  BaseInstance() {

    private val viewModelScope = EventChannel<ManageAccountEffect>()
    val effect = viewModelScope.asEventFlow()
    /**
     * _state is only set here, so the menu list stays fixed for the life of this instance.
     */
    private val _state = MutableStateFlow(
        ManageAccountState(
            manageAccountItems = buildOptions(),
        ),
    )
    val state: StateFlow<ManageAccountState> = _state.asStateFlow()

    /**
     * Item order is switch account, then delete account, then logout.
     */
    private fun buildOptions(): List<AccountItem> = buildList {
        add(
            NavigationUIItem(
                id = AccountOption.ALREADY_HAVE_AN_ACC,
                title = Res.string.switch_account.ofResource(),
            ),
        )

        add(
            DestructiveUIItem(
                id = AccountOption.DELETE_ACC,
                title = Res.string.delete_account.ofResource(),
            ),
        )

        // The logout item is added only when isProdBuild() returns true; otherwise the menu has
        // two items.
        if (BuildFlags.isProdBuild()) {
            add(
                DestructiveUIItem(
                    id = AccountOption.LOGOUT,
                    title = Res.string.logout.ofResource(),
                ),
            )
        }
    }

    /**
     * Any event type not matched by a branch below reaches the else branch and throws
     * UnknownEventException.
     */
    fun onEvent(event: ManageAccountEvent) {
        when (event) {
            ManageAccountEvent.SwitchAccount -> viewModelScope.setValue(ManageAccountEffect.NavigateToAnotherAccountLogin)

            ManageAccountEvent.Confirm ->  viewModelScope.setValue(ManageAccountEffect.Confirm)

            // NavigateToLogin is emitted only after refreshToken() returns. If that call throws,
            // the coroutine ends and no effect is sent.
            ManageAccountEvent.Logout -> scope.launch {
                    manageAccountRepository.refreshToken()
                    viewModelScope.setValue(ManageAccountEffect.NavigateToLogin)
                }

            // The confirmed dialog deletes the account. Navigation happens only when
            // fetchSession() returns true; on false the screen stays put.
            ManageAccountEvent.Submit -> scope.launch {
                val result = manageAccountRepository.fetchSession()
                if (result) viewModelScope.setValue(ManageAccountEffect.NavigateToLogin)
            }
            ManageAccountEvent.Back -> viewModelScope.setValue(ManageAccountEffect.NavigateBack)

            // A cancelled dialog changes nothing.
            ManageAccountEvent.Dismiss -> Unit

            else -> throw UnknownEventException()
        }
    }

}
