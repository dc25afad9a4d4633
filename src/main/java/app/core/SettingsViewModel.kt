/*
 * Holds the settings screen's state as an ordered set of item sections, in which only the blur
 * section changes after construction. It is rebuilt from the blur flag, the stored one-click
 * gifting flag and the profile's connection mode. handleEvent takes user input and does one of
 * four things: updates the private state flow, writes the gifting flag to storage, calls the
 * contact service in a coroutine, or sends a screen action through the event channel. The public
 * uiState combines the private state with the storage and profile flows. On each emission it
 * replaces the blur section inside the shared SettingsManager and then reads all sections back, so
 * the emitted list holds a blur section built from the latest three values. Permissions are read
 * only once, at construction.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SettingsViewModel(
    private val contactService: ContactService,
    private val personalProfileRepository: PersonalProfileRepository,
    private val profileStorage: ProfileStorage,
) : BaseInstance() {

    /**
     * Navigation and dialog requests go out through this channel rather than through uiState; the
     * screen collects actionFlow for them.
     */
    private val actionChannel = EventChannel<ScreenAction>()
    val actionFlow = actionChannel.asEventFlow()
    /**
     * Read once from the repository's current value when the instance is created; when getOrNull
     * gives null, both permission flags below fall back to false.
     */
    private val personalProfile = personalProfileRepository.profileLoading().value.getOrNull()
    /**
     * Evaluated once here, so a later role change does not show or hide the gift toggle for this
     * instance; a null profile or a null role yields false.
     */
    private val canSendGift =
        personalProfile?.role?.let { AccountRole.hasPermission(it, Permission.SendGift) } ?: false
    private val canChangeConnectionMode =
        personalProfile?.role?.let { AccountRole.hasPermission(it, Permission.ChangeConnectionMode) }
            ?: false

    /**
     * The constructor order here is the order getAllSections returns. Blur starts enabled with
     * gifting off, the language label is fixed to code "en", and the free-up item shows "0 MB".
     * When FeatureFlags.enabled is false the debug section is an empty list, which still fills its
     * slot in getAllSections.
     */
    private val sections = SettingsManager(
        blurSection = buildBlurSection(
            blurEnabled = true,
            showGiftSetting = canSendGift,
            oneClickGiftingEnabled = false,
            showConnectionMode = canChangeConnectionMode,
            currentConversationMode = personalProfileRepository.profileState.value.connectionMode.toLocalMode()
                .toUiText()
        ),
        languageSection = buildLanguageSection(
            LanguageUIState(
                code = "en",
                title = LocalStrings.current.lang.toValueContainer()
            )
        ),
        socialSection = buildSocialSection(),
        notifSection = buildNotifSection(),
        blockSection = buildBlockSection(),
        mediaSection = buildMediaSection(),
        freeUpSection = buildFreeUpSection(size = "0 MB"),
        policiesSection = buildPolicySection(),
        debugSection = if (FeatureFlags.enabled) buildDebugSection() else listOf()
    )

    /**
     * Holds the user-driven part of the state, such as the blur flag and the notification banner
     * flag; uiState reads it but never writes it.
     */
    private val _uiState = MutableStateFlow(
        SettingsMainUiState(settingsItems = sections.getAllSections())
    )

    // Rebuilds the blur section whenever the gifting flag or the connection mode changes
    val uiState = combine(
        _uiState,
        profileStorage.observeOneClickGifting(),
        personalProfileRepository.profileState
    ) { state, gifting, profile ->
        val giftingEnabled = gifting
        // sections is shared and mutable. Replace the blur section before calling getAllSections
        // so the emitted list carries the new toggle and subtitle.
        sections.setBlurSection(
            buildBlurSection(
                blurEnabled = state.blurEnabled,
                showGiftSetting = canSendGift,
                oneClickGiftingEnabled = giftingEnabled,
                showConnectionMode = canChangeConnectionMode,
                currentConversationMode = profile.connectionMode.toLocalMode()
                    .toUiText(),
            )
        )
        // settingsItems is read after setBlurSection. For example, when storage emits true and
        // canSendGift holds, the emitted list has the gifting toggle checked.
        // oneClickGiftingEnabled in the emitted state comes from storage, not from _uiState.
        // stateIn with Eagerly starts the combine in scope at once, even before anything collects
        // uiState.
        state.copy(
            oneClickGiftingEnabled = giftingEnabled,
            settingsItems = sections.getAllSections()
        )
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = SettingsMainUiState(settingsItems = sections.getAllSections())
    )

    companion object {
        // Compared with the submitted text by exact, case-sensitive equality in isDebugPassword.
        private const val DEBUG_UNLOCK_PASSWORD = "ailola"
    }

    /**
     * Maps each UI event either to a screen action on the channel, to a change of _uiState, or to
     * a coroutine that calls a service. Several items, including language, notifications, media
     * and free-up, lead to the same FeatureInProgress dialog.
     */
    fun handleEvent(event: SettingsUiEvent) {
        when (event) {
            is SettingsUiEvent.ClickBack -> {
                actionChannel.setValue(ScreenAction.BackAction.INSTANCE)
            }

            is SettingsUiEvent.ClickCloseEnableNotificationsBanner ->
                _uiState.update { it.copy(showEnableNotificationsBanner = false) }

            is SettingsUiEvent.ClickEnableNotifications -> {
                actionChannel.setValue(ScreenAction.UnlockReason.FeatureInProgress.INSTANCE)
            }

            is SettingsUiEvent.ShowFeatureInProgressDialog -> {
                actionChannel.setValue(ScreenAction.UnlockReason.FeatureInProgress.INSTANCE)
            }

            is SettingsUiEvent.ShowNoMailAccountsDialog -> {
                actionChannel.setValue(ScreenAction.UnlockReason.NoMailAccounts.INSTANCE)
            }

            is SettingsUiEvent.ClickContactSupport -> {
                // sendFeedback runs in a coroutine; when it returns false, the NoMailAccounts
                // dialog is requested instead.
                launch {
                    val opened = contactService.sendFeedback()
                    if (!opened) {
                        actionChannel.setValue(ScreenAction.UnlockReason.NoMailAccounts.INSTANCE)
                    }
                }
            }

            is SettingsUiEvent.TriggerDebugUnlock -> {
                actionChannel.setValue(ScreenAction.UnlockReason.DebugUnlock.INSTANCE)
            }

            is SettingsUiEvent.SubmitDebugPassword -> {
                // Only the boolean result is logged, not the typed text. A wrong password sends no
                // action, so the screen gets no reply.
                val unlocked = isDebugPassword(event.password)
                logger.d { "Debug unlock password valid: $unlocked" }
                if (unlocked) actionChannel.setValue(ScreenAction.Debug.INSTANCE)
            }

            is SettingsUiEvent.ClickSettingsItem -> when (event.id) {
                SettingsItemId.BLUR -> {
                    // The new blur section is built with the flipped value and stored in sections
                    // before getAllSections is read, so the copy carries the new toggle. The
                    // combine then rebuilds the blur section from state.blurEnabled and gives the
                    // same toggle value.
                    _uiState.update { state ->
                        val newEnabled = !state.blurEnabled
                        // The connection mode label comes from profileState's current value,
                        // because this path has no profile emission of its own.
                        sections.setBlurSection(
                            buildBlurSection(
                                blurEnabled = newEnabled,
                                showGiftSetting = canSendGift,
                                oneClickGiftingEnabled = state.oneClickGiftingEnabled,
                                showConnectionMode = canChangeConnectionMode,
                                currentConversationMode = personalProfileRepository.profileState.value.connectionMode.toLocalMode()
                                    .toUiText(),
                            )
                        )
                        // !state.blurEnabled equals newEnabled. For example, true becomes false in
                        // both the item and the flag, so the two stay in step.
                        state.copy(
                            blurEnabled = !state.blurEnabled,
                            settingsItems = sections.getAllSections()
                        )
                    }
                }

                SettingsItemId.CONNECTION_MODE -> {
                    actionChannel.setValue(ScreenAction.ConnectionMode.INSTANCE)
                }

                // Writes the inverse of the flag shown in uiState. The toggle on screen follows
                // storage: it changes when observeOneClickGifting emits the stored value and the
                // combine rebuilds the blur section.
                SettingsItemId.ONE_CLICK_GIFTING -> {
                    launch {
                        profileStorage.setOneClickGifting(!uiState.value.oneClickGiftingEnabled)
                    }
                }

                SettingsItemId.LANG -> {
                    actionChannel.setValue(ScreenAction.UnlockReason.FeatureInProgress.INSTANCE)
                }

                SettingsItemId.INVITE -> {
                    // shareText runs in a coroutine and its result is ignored; the same holds for
                    // acceptTerms and acceptPolicy below.
                    launch {
                        contactService.shareText()
                    }
                }

                SettingsItemId.CONTACT -> {
                    launch {
                        // Same path as ClickContactSupport: a false result from sendFeedback
                        // requests the NoMailAccounts dialog.
                        val opened = contactService.sendFeedback()
                        if (!opened) {
                            actionChannel.setValue(ScreenAction.UnlockReason.NoMailAccounts.INSTANCE)
                        }
                    }
                }

                SettingsItemId.MANAGE_ACC -> {
                    actionChannel.setValue(ScreenAction.ManageAccount.INSTANCE)
                }

                SettingsItemId.NOTIF -> {
                    actionChannel.setValue(ScreenAction.UnlockReason.FeatureInProgress.INSTANCE)
                }

                SettingsItemId.LIVE_NOTIF -> {
                    actionChannel.setValue(ScreenAction.UnlockReason.FeatureInProgress.INSTANCE)
                }

                SettingsItemId.BLOCK -> {
                    actionChannel.setValue(ScreenAction.Blocked.INSTANCE)
                }

                SettingsItemId.MEDIA -> {
                    actionChannel.setValue(ScreenAction.UnlockReason.FeatureInProgress.INSTANCE)
                }

                SettingsItemId.FREE_UP -> {
                    actionChannel.setValue(ScreenAction.UnlockReason.FeatureInProgress.INSTANCE)
                }

                SettingsItemId.TERMS -> {
                    launch {
                        contactService.acceptTerms()
                    }
                }

                SettingsItemId.POLICY -> {
                    launch {
                        contactService.acceptPolicy()
                    }
                }

                SettingsItemId.DEBUG -> {
                    actionChannel.setValue(ScreenAction.Debug.INSTANCE)
                }
            }
        }
    }

    /**
     * langState.title becomes the trailing action label; langState.code is not used in building
     * the item.
     */
    private fun buildLanguageSection(langState: LanguageUIState): List<NavItem> {
        return listOf(
            ActionItem(
                id = SettingsItemId.LANG,
                title = LocalStrings.current.selectLanguage.toValueContainer(),
                icon = IconSet.IconGroup.internetIcon(),
                actionLabel = langState.title
            )
        )
    }

    private fun buildPolicySection(): List<NavItem> {
        return listOf(
            NavigationItem(
                id = SettingsItemId.TERMS,
                title = LocalStrings.current.terms.toValueContainer(),
                icon = IconSet.docsIcon,
            ),
            NavigationItem(
                id = SettingsItemId.POLICY,
                title = LocalStrings.current.policy.toValueContainer(),
                icon = IconSet.trustedIcon
            ),
        )
    }

    private fun buildDebugSection(): List<NavItem> {
        return listOf(
            NavigationItem(
                id = SettingsItemId.DEBUG,
                title = LocalStrings.current.debug.toValueContainer(),
                icon = IconSet.IconGroup.settingsIcon()
            )
        )
    }

    private fun buildSocialSection(): List<NavItem> {
        return listOf(
            NavigationItem(
                id = SettingsItemId.INVITE,
                title = LocalStrings.current.inviteFriends.toValueContainer(),
                icon = IconSet.navigationBarFollowings
            ),
            NavigationItem(
                id = SettingsItemId.CONTACT,
                title = LocalStrings.current.contactSupport.toValueContainer(),
                icon = IconSet.getMailIcon
            ),
            NavigationItem(
                id = SettingsItemId.MANAGE_ACC,
                title = LocalStrings.current.manageAccount.toValueContainer(),
                icon = IconSet.Profile
            ),
        )
    }

    private fun buildMediaSection(): List<NavItem> {
        return listOf(
            NavigationItem(
                id = SettingsItemId.MEDIA,
                title = LocalStrings.current.mediaAutoDownload.toValueContainer(),
                icon = IconSet.getGalleryIcon
            )
        )
    }

    /**
     * size is formatted into the storageUsed string, as "0 MB" at construction. This class has no
     * setter for freeUpSection, so the value shown stays as built.
     */
    private fun buildFreeUpSection(size: String): List<NavItem> {
        return listOf(
            SubtitleItem(
                id = SettingsItemId.FREE_UP,
                title = LocalStrings.current.freeUpSpace.toValueContainer(),
                icon = IconSet.historyClean,
                subtitle = LocalStrings.current.storageUsed.toValueContainer(size)
            ),
        )
    }

    private fun buildBlockSection(): List<NavItem> {
        return listOf(
            NavigationItem(
                id = SettingsItemId.BLOCK,
                title = LocalStrings.current.blockedListTitle.toValueContainer(),
                icon = IconSet.CameraIcon.DialogBlock
            ),
        )
    }

    /**
     * Produces one to three items in fixed order. The blur toggle always comes first, then the
     * connection mode row when showConnectionMode, then the gifting toggle when showGiftSetting.
     * With both flags false the list holds only the blur toggle.
     */
    private fun buildBlurSection(
        blurEnabled: Boolean,
        showGiftSetting: Boolean,
        oneClickGiftingEnabled: Boolean,
        showConnectionMode: Boolean,
        currentConversationMode: UiText,
    ): List<NavItem> {
        return buildList {
            add(
                ToggleItem(
                    id = SettingsItemId.BLUR,
                    title = LocalStrings.current.blurTitle.toValueContainer(),
                    icon = IconSet.BlurIcon,
                    isChecked = blurEnabled
                )
            )

            if (showConnectionMode) {
                add(
                    ActionItem(
                        id = SettingsItemId.CONNECTION_MODE,
                        title = LocalStrings.current.connectionModeTitle.toValueContainer(),
                        icon = IconSet.chatIcon,
                        actionLabel = currentConversationMode,
                    )
                )
            }

            if (showGiftSetting) {
                add(
                    ToggleItem(
                        id = SettingsItemId.ONE_CLICK_GIFTING,
                        title = LocalStrings.current.oneClickGiftingTitle.toValueContainer(),
                        icon = (IconSet.IconGroup.giftIcon),
                        isChecked = oneClickGiftingEnabled
                    )
                )
            }
        }
    }

    private fun buildNotifSection(): List<NavItem> {
        return listOf(
            NavigationItem(
                id = SettingsItemId.NOTIF,
                title = LocalStrings.current.notificationsTitle.toValueContainer(),
                icon = (IconSet.Notif)
            ),
            NavigationItem(
                id = SettingsItemId.LIVE_NOTIF,
                title = LocalStrings.current.liveChanelNotificationMessage.toValueContainer(),
                icon = (IconSet.Notif)
            )
        )
    }

    /**
     * Returns true only on an exact match; an empty string or any other text gives false.
     */
    private fun isDebugPassword(password: String): Boolean {
        return (password == DEBUG_UNLOCK_PASSWORD)
    }

    /**
     * A mutable holder shared by handleEvent and the uiState combine. Only blurSection has a
     * setter, so languageSection and freeUpSection, though declared var, keep their constructor
     * values.
     */
    data class SettingsManager(
        private var blurSection: List<NavItem>,
        private var languageSection: List<NavItem>,
        val socialSection: List<NavItem>,
        val notifSection: List<NavItem>,
        val blockSection: List<NavItem>,
        val mediaSection: List<NavItem>,
        private var freeUpSection: List<NavItem>,
        val policiesSection: List<NavItem>,
        val debugSection: List<NavItem>,
    ) {

        /**
         * Returns a new outer list holding the current section references. A list that was already
         * emitted keeps the blur section it was built with, even after a later setBlurSection.
         */
        fun getAllSections(): List<List<NavItem>> {
            return listOf(
                blurSection,
                languageSection,
                socialSection,
                notifSection,
                blockSection,
                mediaSection,
                freeUpSection,
                policiesSection,
                debugSection
            )
        }

        /**
         * Replaces only the stored reference; the change reaches the screen only in lists taken by
         * a later getAllSections call.
         */
        fun setBlurSection(updated: List<NavItem>) {
            blurSection = updated
        }
    }
}
