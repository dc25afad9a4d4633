/*
 * Describes localized Compose Multiplatform string resources and caches them so callers can look
 * them up by key. Each builder constructs a StringResource whose id is "string:" followed by its
 * key. Its entries pair a set of language qualifiers with a path to a strings .cvr file and an
 * offset and size inside that file, and the entry with an empty qualifier set is the fallback
 * under values/. Lazy fields call the builders, and the extension properties, extension functions
 * and scope-taking functions below only read those fields. The key a field holds comes from the
 * builder it calls, which can differ from the field's name, so follow a field to its builder
 * before relying on it.
 */
package app.core

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import app.core.ResourceItem
import kotlin.collections.setOf
import app.core.StringKeys.ResourceScope

/**
 * As a Kotlin object this is a single shared instance, so every Lazy below is created once and
 * shared by all callers. Initializing the object runs no builder, because every builder call sits
 * inside a lazy block or a function body. A StringResource is constructed only when some value is
 * first read or a builder is called directly.
 */
object StringResourcesGToM {
    /**
     * Holds the gallery resource built by buildGallery, and getGalleryResource returns its value.
     * Kotlin's lazy with no mode argument is synchronized, so concurrent first reads still run
     * buildGallery only once and then share that instance.
     */
    public val lazyGallery: Lazy<StringResource> = lazy { buildGallery() }
    /**
     * Holds gallery_access from buildGalleryAccess. getGalleryAccessResource reads the separate
     * galleryAccess field instead, so the two fields cache distinct objects built by the same
     * function.
     */
    public val lazyGalleryAccess: Lazy<StringResource> = lazy { buildGalleryAccess() }
    /**
     * Holds gallery_access_description. galleryAccessDescription wraps the same builder in its own
     * Lazy, which is the one getGalleryAccessDescriptionResource reads.
     */
    public val lazyGalleryAccessDescription: Lazy<StringResource> = lazy { buildGalleryAccessDescription() }
    /**
     * Holds gamer_mode from buildGamerMode. The field named gamerMode further down calls
     * getLogout, so the two fields hold different keys.
     */
    public val lazyGamerMode: Lazy<StringResource> = lazy { buildGamerMode() }
    /**
     * Holds get_coins from getCoinsString. getGetCoinsResource reads the Lazy<Any> getCoins rather
     * than this field.
     */
    public val lazyGetCoins: Lazy<StringResource> = lazy { getCoinsString() }
    /**
     * Holds get_more from getMoreString. The getMore field caches a second instance of the same
     * key for getGetMoreResource.
     */
    public val lazyGetMore: Lazy<StringResource> = lazy { getMoreString() }
    /**
     * Holds gift_footer_premium_message. giftFooterPremiumMessage wraps the same builder as a
     * Lazy<Any>, and that is the field getGiftFooterPremiumMessageResource reads.
     */
    public val lazyGiftFooterPremiumMessage: Lazy<StringResource> = lazy { giftFooterPremiumMessageString() }
    /**
     * Holds gift_footer_sender_sent_to_unlock_premium_message. Its fallback entry starts at offset
     * 11622 and is 101 bytes long, so it ends at byte 11722.
     */
    public val giftFooterSenderSentToUnlockPremiumMessage: Lazy<StringResource> = lazy { giftFooterSenderSentToUnlockPremiumMessageString() }
    /**
     * Holds gift_footer_to_unlock_the from getGiftFooterToUnlock. The gift_footer_to_unlock_the
     * extension property reads giftFooterToUnlockLazy, which holds incoming_call_comma, so that
     * property does not return this value.
     */
    public val lazyGiftFooterToUnlock: Lazy<StringResource> = lazy { getGiftFooterToUnlock() }
    /**
     * Holds gift_footer_you_sent_to_unlock_premium_message, built by
     * getGiftFooterYouSentToUnlockPremiumMessage on first read.
     */
    public val lazyGiftFooterYouSentToUnlockPremiumMessage: Lazy<StringResource> = lazy { getGiftFooterYouSentToUnlockPremiumMessage() }
    /**
     * Holds go_live_glow_bright. The go_live_glow extension property reads goLiveGlowLazy, which
     * builds incoming_messages_appear, so reading that property never touches this field.
     */
    public val lazyGoLiveGlowBright: Lazy<StringResource> = lazy { getGoLiveGlowBright() }
    /**
     * Holds go_to_connecting. The go_to_connecting extension property reads goToConnectingLazy,
     * which holds incoming_outgoing_calls_appear instead.
     */
    public val lazyGoToConnecting: Lazy<StringResource> = lazy { getGoToConnecting() }
    /**
     * Holds go_to_settings. The go_to_settings extension property reads goToSettingsLazy, which
     * holds incoming_video_call.
     */
    public val lazyGoToSettings: Lazy<StringResource> = lazy { getGoToSettings() }
    /**
     * Holds going_to_the_movies. The going_to_the_movies extension property reads
     * goingToMoviesLazy, which holds incorrect_password.
     */
    public val lazyGoingToTheMovies: Lazy<StringResource> = lazy { getGoingToTheMovies() }
    /**
     * Holds got_it from getGotIt. The got_it extension property reads gotItLazy, which holds
     * interests.
     */
    public val lazyGotIt: Lazy<StringResource> = lazy { getGotIt() }
    /**
     * Calls getGuestMode, so this field holds the guest_mode resource.
     * getInappropriateBehavior(scope) returns this value, while inappropriateBehaviorResource
     * reads lazyInappropriateBehavior for the inappropriate_behavior key.
     */
    public val inappropriateBehaviorString: Lazy<StringResource> = lazy { getGuestMode() }
    /**
     * Holds gym from createGymResource. The gym extension property reads gymResourceLazy, which
     * holds invite_message.
     */
    public val lazyGym: Lazy<StringResource> = lazy { createGymResource() }
    /**
     * Holds gym_rat from createGymRatResource. The gymRat extension property reads
     * gymRatResourceLazy, which holds invite_to_private.
     */
    public val lazyGymRat: Lazy<StringResource> = lazy { createGymRatResource() }
    /**
     * Holds gymnastics from createGymnasticsResource. The gymnastics extension property reads
     * gymnasticsResourceLazy, which holds its_a_crush.
     */
    public val lazyGymnastics: Lazy<StringResource> = lazy { createGymnasticsResource() }
    /**
     * Calls createHarassmentBullyingResource, so this field holds harassment_bullying, and
     * getMessagesAreWaiting returns that value.
     */
    public val messagesAreWaitingString: Lazy<StringResource> = lazy { createHarassmentBullyingResource() }
    /**
     * Calls createHasShownInterestResource, so this field holds has_shown_interest, and
     * getIncomingCallComma returns it.
     */
    public val incomingCallCommaString: Lazy<StringResource> = lazy { createHasShownInterestResource() }
    /**
     * Calls createHateSpeechProhibitedResource, so this field holds hate_speech_prohibited, and
     * getMessages returns it.
     */
    public val messagesString: Lazy<StringResource> = lazy { createHateSpeechProhibitedResource() }
    /**
     * Calls createHaveConversationFirstDescriptionResource, so this field holds
     * have_conversation_first_description, and getIncomingCallMessage returns it.
     */
    public val incomingCallMessageString: Lazy<StringResource> = lazy { createHaveConversationFirstDescriptionResource() }
    /**
     * Holds have_conversation_first_title, and getMicrophone returns this value. The microphone
     * extension property reads resourceMicrophone for the microphone key instead.
     */
    public val microphoneString: Lazy<StringResource> = lazy { buildHaveConversationFirstTitle() }
    /**
     * Holds helping_you_connect_faster. The helping_you_connect_faster extension property reads
     * resourceHelpingYouConnectFaster, which is a second Lazy over the same builder.
     */
    public val lazyHelpingYouConnectFaster: Lazy<StringResource> = lazy { buildHelpingYouConnectFaster() }
    /**
     * Holds hide_chat from buildHideChat. The hide_chat property reads resourceHideChat, and the
     * field named hideChat holds live_title.
     */
    public val lazyHideChat: Lazy<StringResource> = lazy { buildHideChat() }
    /**
     * Holds history. The history extension property reads resourceHistory, which builds its own
     * instance.
     */
    public val lazyHistory: Lazy<StringResource> = lazy { buildHistory() }
    /**
     * Holds history_is_empty. resourceHistoryIsEmpty caches a second instance, and that is the one
     * the history_is_empty property returns.
     */
    public val lazyHistoryIsEmpty: Lazy<StringResource> = lazy { historyIsEmptyString() }
    /**
     * Holds how_old_are_you. resourceHowOldAreYou wraps the same builder and serves the
     * how_old_are_you property.
     */
    public val lazyHowOldAreYou: Lazy<StringResource> = lazy { howOldAreYouString() }
    /**
     * Holds i_am_here. The i_am_here property reads resourceIAmHere, not this field.
     */
    public val lazyIAmHere: Lazy<StringResource> = lazy { iAmHereString() }
    /**
     * Holds i_understand, built by iUnderstandString on first read.
     */
    public val lazyIUnderstand: Lazy<StringResource> = lazy { iUnderstandString() }
    /**
     * Holds id_copied. The id_copied property reads resourceIdCopied.
     */
    public val lazyIdCopied: Lazy<StringResource> = lazy { idCopiedString() }
    /**
     * Holds identify. The identify property reads resourceIdentify.
     */
    public val lazyIdentify: Lazy<StringResource> = lazy { identifyString() }
    /**
     * Wraps ignoreString, and ignoreResource returns this value. The first ignoreResource call is
     * therefore what runs ignoreString; if that call throws, lazy keeps no value and the next read
     * retries.
     */
    public val lazyIgnore: Lazy<StringResource> = lazy { ignoreString() }
    /**
     * Wraps ignoreChatString, and ignoreChatResource returns this value.
     */
    public val lazyIgnoreChat: Lazy<StringResource> = lazy { ignoreChatString() }
    /**
     * Wraps imLookingForString, and imLookingForResource returns this value.
     */
    public val lazyImLookingFor: Lazy<StringResource> = lazy { imLookingForString() }
    /**
     * Wraps impersonationString, and impersonationResource returns this value.
     */
    public val lazyImpersonation: Lazy<StringResource> = lazy { impersonationString() }
    /**
     * Wraps importantString, so the result is cached after the first read of value.
     */
    public val lazyImportant: Lazy<StringResource> = lazy { importantString() }
    /**
     * Wraps inCallString, and inCallResource returns this value.
     */
    public val lazyInCall: Lazy<StringResource> = lazy { inCallString() }
    /**
     * Holds inappropriate_behavior from createInappropriateBehavior, and
     * inappropriateBehaviorResource returns it.
     */
    public val lazyInappropriateBehavior: Lazy<StringResource> = lazy { createInappropriateBehavior() }
    /**
     * Calls createIncomingCallComma, so this field holds incoming_call_comma, and the
     * gift_footer_to_unlock_the extension property returns it.
     */
    public val giftFooterToUnlockLazy: Lazy<StringResource> = lazy { createIncomingCallComma() }
    /**
     * Holds incoming_call_message. getIncomingCallMessage reads incomingCallMessageString instead,
     * which holds have_conversation_first_description.
     */
    public val lazyIncomingCallMessage: Lazy<StringResource> = lazy { createIncomingCallMessage() }
    /**
     * Calls createIncomingCallTitle, so this field holds incoming_call_title, and the
     * gift_footer_sent extension property returns it.
     */
    public val giftFooterSentLazy: Lazy<StringResource> = lazy { createIncomingCallTitle() }
    /**
     * Holds incoming_messages_appear. goLiveGlowLazy calls the same builder, so the two fields end
     * up holding separate objects built from identical arguments.
     */
    public val lazyIncomingMessagesAppear: Lazy<StringResource> = lazy { createIncomingMessagesAppear() }
    /**
     * Calls createIncomingOutgoingCallsAppear, and the go_to_connecting extension property returns
     * this value.
     */
    public val goToConnectingLazy: Lazy<StringResource> = lazy { createIncomingOutgoingCallsAppear() }
    /**
     * Calls buildIncomingVideoCall, and the go_to_settings extension property returns this value.
     */
    public val goToSettingsLazy: Lazy<StringResource> = lazy { buildIncomingVideoCall() }
    /**
     * Calls buildIncorrectPassword, and the going_to_the_movies extension property returns this
     * value.
     */
    public val goingToMoviesLazy: Lazy<StringResource> = lazy { buildIncorrectPassword() }
    /**
     * Holds initializing_camera from buildInitializingCamera.
     */
    public val lazyInitializingCamera: Lazy<StringResource> = lazy { buildInitializingCamera() }
    /**
     * Calls buildInterests, and the got_it extension property returns this value.
     */
    public val gotItLazy: Lazy<StringResource> = lazy { buildInterests() }
    /**
     * Calls buildInviteFriends, and the guest_mode extension property returns this value.
     */
    public val guestModeLazy: Lazy<StringResource> = lazy { buildInviteFriends() }
    /**
     * Calls buildInviteMessage, and the gym extension property returns this value, so reading gym
     * yields the invite_message key.
     */
    public val gymResourceLazy: Lazy<StringResource> = lazy { buildInviteMessage() }
    /**
     * Calls buildInviteToPrivate, whose only entry is the fallback one. The gymRat property
     * returns this value.
     */
    public val gymRatResourceLazy: Lazy<StringResource> = lazy { buildInviteToPrivate() }
    /**
     * Calls buildItsACrush, and the gymnastics extension property returns it.
     */
    public val gymnasticsResourceLazy: Lazy<StringResource> = lazy { buildItsACrush() }
    /**
     * Calls buildJoinAsGuest, and the harassmentBullying extension property returns it.
     */
    public val harassmentBullyingResourceLazy: Lazy<StringResource> = lazy { buildJoinAsGuest() }
    /**
     * Calls justAMomentString, and the hasShownInterest extension property returns it.
     */
    public val hasShownInterestResourceLazy: Lazy<StringResource> = lazy { justAMomentString() }
    /**
     * Holds keep_having_fun from keepHavingFunString.
     */
    public val keepHavingFun: Lazy<StringResource> = lazy { keepHavingFunString() }
    /**
     * Calls languageString, so this field holds the language key, and the hateSpeechProhibited
     * extension property returns it.
     */
    public val hateSpeechProhibitedResourceLazy: Lazy<StringResource> = lazy { languageString() }
    /**
     * Holds last_updated from lastUpdatedString.
     */
    public val lastUpdated: Lazy<StringResource> = lazy { lastUpdatedString() }
    /**
     * Holds late_lover from lateLoverString.
     */
    public val lateLover: Lazy<StringResource> = lazy { lateLoverString() }
    /**
     * Calls learnMoreFromFaqString, and the haveConversationFirstDescription extension property
     * returns this value.
     */
    public val haveConversationFirstDescriptionResourceLazy: Lazy<StringResource> = lazy { learnMoreFromFaqString() }
    /**
     * Holds lifestyle from getLifestyle.
     */
    public val lazyLifestyle: Lazy<StringResource> = lazy { getLifestyle() }
    /**
     * Calls getLiveNotifications, so this field holds live_notifications. liveNotificationsLazy
     * caches a second instance for the live_notifications property.
     */
    public val martialArts: Lazy<StringResource> = lazy { getLiveNotifications() }
    /**
     * Calls getLiveStreamerPlaceholder, whose set holds only the fallback entry, so every locale
     * reads the same bytes.
     */
    public val mascot: Lazy<StringResource> = lazy { getLiveStreamerPlaceholder() }
    /**
     * Calls getLiveTitle, so this field holds live_title, which also has only a fallback entry.
     */
    public val hideChat: Lazy<StringResource> = lazy { getLiveTitle() }
    /**
     * Calls getLocation. locationLazy builds a separate location instance that serves the location
     * property.
     */
    public val gallery: Lazy<StringResource> = lazy { getLocation() }
    /**
     * Holds login from getLogin.
     */
    public val lazyLogin: Lazy<StringResource> = lazy { getLogin() }
    /**
     * Calls getLogout. logoutLazy is a second cache of the same key and backs the logout property.
     */
    public val gamerMode: Lazy<StringResource> = lazy { getLogout() }
    /**
     * Holds lola_id. getAppIdResource reads the appId field instead, which builds its own copy.
     */
    public val lazyLolaId: Lazy<StringResource> = lazy { createLolaIdResource() }
    /**
     * Holds lola_title, which has only a fallback entry. getAppTitleResource reads appTitle.
     */
    public val lazyLolaTitle: Lazy<StringResource> = lazy { createLolaTitleResource() }
    /**
     * Holds make_changes_in_device_settings. getMakeChangesInDeviceSettingsResource reads the
     * Lazy<Any> makeChangesInDeviceSettings.
     */
    public val lazyMakeChangesInDeviceSettings: Lazy<StringResource> = lazy { createMakeChangesInDeviceSettingsResource() }
    /**
     * Holds making_you_personalized_offers. Its accessor function reads
     * makingYouPersonalizedOffers rather than this field.
     */
    public val lazyMakingYouPersonalizedOffers: Lazy<StringResource> = lazy { createMakingYouPersonalizedOffersResource() }
    /**
     * Holds male. getMaleResource reads the separate male field.
     */
    public val lazyMale: Lazy<StringResource> = lazy { createMaleResource() }
    /**
     * Holds martial_arts from buildMartialArts. The field named martialArts above holds
     * live_notifications instead.
     */
    public val stringEntry72: Lazy<StringResource> = lazy { buildMartialArts() }
    /**
     * Holds mascot from buildMascot. The field named mascot above holds live_streamer_placeholder.
     */
    public val stringEntry73: Lazy<StringResource> = lazy { buildMascot() }
    /**
     * Holds match_comma from buildMatchComma.
     */
    public val stringEntry74: Lazy<StringResource> = lazy { buildMatchComma() }
    /**
     * Holds match_connects_users from buildMatchConnectsUsers.
     */
    public val stringEntry75: Lazy<StringResource> = lazy { buildMatchConnectsUsers() }
    /**
     * Holds match_with_more_people from buildMatchWithMorePeople.
     */
    public val stringEntry76: Lazy<StringResource> = lazy { buildMatchWithMorePeople() }
    /**
     * Holds match_with_more_people_user from matchWithMorePeopleUserString.
     */
    public val stringEntry77: Lazy<StringResource> = lazy { matchWithMorePeopleUserString() }
    /**
     * Holds matches from matchesString.
     */
    public val stringEntry78: Lazy<StringResource> = lazy { matchesString() }
    /**
     * Holds matching_page. incomingCallTitleString builds a separate instance from the same
     * function.
     */
    public val stringEntry79: Lazy<StringResource> = lazy { matchingPageString() }
    /**
     * Holds matching_rules_no_peach_banana. microphonePermissionDescriptionString builds another
     * instance of it.
     */
    public val stringEntry80: Lazy<StringResource> = lazy { matchingRulesNoPeachBananaString() }
    /**
     * Holds media_gallery. incomingMessagesAppearString builds another instance of it.
     */
    public val stringEntry81: Lazy<StringResource> = lazy { mediaGalleryString() }
    /**
     * Holds media_sent_for_approval. minString builds another instance of it.
     */
    public val stringEntry82: Lazy<StringResource> = lazy { mediaSentForApprovalString() }
    /**
     * Wraps megaPackString. incomingOutgoingCallsAppearString calls the same function into its own
     * Lazy.
     */
    public val stringEntry83: Lazy<StringResource> = lazy { megaPackString() }
    /**
     * Wraps megaPackCoinsLabelString.
     */
    public val stringEntry84: Lazy<StringResource> = lazy { megaPackCoinsLabelString() }
    /**
     * Wraps menString. missedCallString calls the same function.
     */
    public val stringEntry85: Lazy<StringResource> = lazy { menString() }
    /**
     * Wraps menuString.
     */
    public val stringEntry86: Lazy<StringResource> = lazy { menuString() }
    /**
     * Wraps messageString. resourceMessage calls it too and backs the message property.
     */
    public val stringEntry87: Lazy<StringResource> = lazy { messageString() }
    /**
     * Wraps messageRequestsString. resourceMessageRequests calls it too and backs the
     * message_requests property.
     */
    public val stringEntry88: Lazy<StringResource> = lazy { messageRequestsString() }
    /**
     * Holds messages from buildCreateMessages. resourceMessages builds another instance for the
     * messages property.
     */
    public val stringEntry89: Lazy<StringResource> = lazy { buildCreateMessages() }
    /**
     * Holds messages_are_waiting. resourceMessagesAreWaiting backs the matching property.
     */
    public val stringEntry90: Lazy<StringResource> = lazy { buildCreateMessagesAreWaiting() }
    /**
     * Holds microphone. resourceMicrophone backs the microphone property.
     */
    public val stringEntry91: Lazy<StringResource> = lazy { buildCreateMicrophone() }
    /**
     * Holds microphone_permission_description. resourceMicrophonePermissionDescription backs the
     * matching property.
     */
    public val stringEntry92: Lazy<StringResource> = lazy { buildCreateMicrophonePermissionDescription() }
    /**
     * Holds min. resourceMin backs the min property.
     */
    public val stringEntry93: Lazy<StringResource> = lazy { buildCreateMin() }
    /**
     * Holds missed from buildMissed.
     */
    public val stringEntry94: Lazy<StringResource> = lazy { buildMissed() }
    /**
     * Holds missed_call. resourceMissedCall backs the missed_call property.
     */
    public val stringEntry95: Lazy<StringResource> = lazy { buildCreateMissedCall() }
    /**
     * Holds missed_important_notifications.
     */
    public val stringEntry96: Lazy<StringResource> = lazy { buildMissedImportantNotifications() }
    /**
     * Holds moderating from buildModerating.
     */
    public val stringEntry97: Lazy<StringResource> = lazy { buildModerating() }
    /**
     * Holds manage, and manageResource returns it. getManageResource reaches the same key through
     * the Lazy<Any> manage field, which is a different instance.
     */
    public val lazyManage: Lazy<StringResource> = lazy { createManageResource() }
    /**
     * Holds manage_account, and manageAccountResource returns it.
     */
    public val lazyManageAccount: Lazy<StringResource> = lazy { createManageAccountResource() }

    /**
     * This is a member extension inside the object, so a call needs StringResourcesGToM as
     * dispatch receiver and a ResourceScope as extension receiver. It returns lazyIgnore's cached
     * value, and the first call runs ignoreString.
     */
    public fun ResourceScope.ignoreResource(): StringResource = lazyIgnore.value

    /**
     * Returns the manage resource from lazyManage. Callers that compare identity with
     * getManageResource's result get different objects, because that function reads the manage
     * field.
     */
    public fun ResourceScope.manageResource(): StringResource = lazyManage.value

    /**
     * Returns lazyIgnoreChat's value. The receiver is not consulted, so any ResourceScope yields
     * the same instance.
     */
    public fun ResourceScope.ignoreChatResource(): StringResource = lazyIgnoreChat.value

    /**
     * Returns lazyManageAccount's value, the manage_account resource built by
     * createManageAccountResource.
     */
    public fun ResourceScope.manageAccountResource(): StringResource = lazyManageAccount.value

    /**
     * Returns lazyImLookingFor's value, which triggers imLookingForString on the first call only.
     */
    public fun ResourceScope.imLookingForResource(): StringResource = lazyImLookingFor.value

    /**
     * Returns lazyImpersonation's value, which is cached after the first read.
     */
    public fun ResourceScope.impersonationResource(): StringResource = lazyImpersonation.value

    /**
     * Returns lazyInCall's value, which is cached after the first read.
     */
    public fun ResourceScope.inCallResource(): StringResource = lazyInCall.value

    /**
     * Returns lazyInappropriateBehavior, the inappropriate_behavior key.
     * getInappropriateBehavior(scope) returns inappropriateBehaviorString instead, which holds
     * guest_mode.
     */
    public fun ResourceScope.inappropriateBehaviorResource(): StringResource = lazyInappropriateBehavior.value

    // Per-language entries: qualifiers, resource file, offset and size within that file.
    public fun justAMomentString(): StringResource = StringResource("string:just_a_moment", "just_a_moment",
            setOf(
        ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 17638L, 53L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 14798L, 49L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 16629L, 61L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 14770L, 45L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21026L, 53L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15337L, 41L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21042L, 49L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16434L, 49L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 12717L, 41L),
        ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14296L, 45L),
      )
        )

    /**
     * Builds keep_having_fun with ten entries, one per listed language plus the fallback. For
     * example, a Russian environment matches the ru entry at offset 21080 of size 111, ending at
     * byte 21190, while the fallback covers 14342 through 14408. Each call constructs a new
     * StringResource, and keepHavingFun caches one.
     */
    public fun keepHavingFunString(): StringResource = StringResource("string:keep_having_fun", "keep_having_fun",
            setOf(
        ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 17692L, 95L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 14848L, 75L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 16691L, 79L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 14816L, 75L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21080L, 111L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15379L, 83L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21092L, 123L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16484L, 87L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 12759L, 59L),
        ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14342L, 67L),
      )
        )

    /**
     * Builds get_coins. A Turkish environment matches the tr entry at offset 12382, which is 29
     * bytes long and ends at 12410. lazyGetCoins and getCoins each cache their own result of this
     * function.
     */
    public fun getCoinsString(): StringResource = StringResource("string:get_coins", "get_coins",
            setOf(
        ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14123L, 53L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 11803L, 37L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13486L, 41L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 11771L, 33L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 16795L, 57L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12382L, 29L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 16819L, 57L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13143L, 29L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10234L, 33L),
        ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11507L, 29L),
      )
        )

    /**
     * Builds the language key. The zh entry spans 24 bytes from 12819 to 12842, and the ar entry
     * spans 32 bytes from 17788 to 17819. hateSpeechProhibitedResourceLazy is the field that calls
     * this builder.
     */
    public fun languageString(): StringResource = StringResource("string:language", "language",
            setOf(
        ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 17788L, 32L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 14924L, 24L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 16771L, 24L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 14892L, 24L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21192L, 28L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15463L, 20L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21216L, 28L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16572L, 32L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 12819L, 24L),
        ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14410L, 28L),
      )
        )

    /**
     * Builds get_more. The fallback entry starts at 11537 with size 28, so its last byte is 11564.
     * The ar and uk entries are 56 bytes, double the fallback's length.
     */
    public fun getMoreString(): StringResource = StringResource("string:get_more", "get_more",
            setOf(
        ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14177L, 56L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 11841L, 32L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13528L, 36L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 11805L, 32L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 16853L, 56L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12412L, 44L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 16877L, 56L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13173L, 32L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10268L, 32L),
        ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11537L, 28L),
      )
        )

    /**
     * Builds last_updated. The ru entry runs from 21221 for 80 bytes to 21300, and the es entry
     * from 14949 for 60 bytes to 15008. lastUpdated caches the result.
     */
    public fun lastUpdatedString(): StringResource = StringResource("string:last_updated", "last_updated",
            setOf(
        ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 17821L, 52L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 14949L, 60L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 16796L, 44L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 14917L, 56L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21221L, 80L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15484L, 48L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21245L, 72L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16605L, 64L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 12844L, 48L),
        ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14439L, 44L),
      )
        )

    /**
     * Builds gift_footer_premium_message. As in every builder here, the id is the key prefixed
     * with "string:". The ja entry spans 13565 through 13639.
     */
    public fun giftFooterPremiumMessageString(): StringResource =
            StringResource("string:gift_footer_premium_message", "gift_footer_premium_message",
            setOf(
        ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14234L, 63L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 11874L, 55L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13565L, 75L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 11838L, 59L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 16910L, 79L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12457L, 55L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 16934L, 87L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13206L, 63L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10301L, 51L),
        ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11566L, 55L),
      )
        )

    /**
     * Builds late_lover. The uk entry is the longest at 90 bytes, from 21318 to 21407, and the zh
     * entry is the shortest at 30 bytes.
     */
    public fun lateLoverString(): StringResource = StringResource("string:late_lover", "late_lover",
            setOf(
        ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 17874L, 46L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15010L, 50L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 16841L, 38L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 14974L, 42L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21302L, 82L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15533L, 46L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21318L, 90L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16670L, 58L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 12893L, 30L),
        ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14484L, 34L),
      )
        )

    /**
     * Builds gift_footer_sender_sent_to_unlock_premium_message. The ru entry covers 161 bytes from
     * 16990 to 17150. Because the id and key are long literals, the call splits them over two
     * lines.
     */
    public fun giftFooterSenderSentToUnlockPremiumMessageString(): StringResource =
            StringResource("string:gift_footer_sender_sent_to_unlock_premium_message",
            "gift_footer_sender_sent_to_unlock_premium_message",
            setOf(
        ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14298L, 101L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 11930L, 109L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13641L, 149L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 11898L, 109L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 16990L, 161L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12513L, 121L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17022L, 153L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13270L, 113L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10353L, 97L),
        ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11622L, 101L),
      )
        )

    /**
     * Builds learn_more_from_faq. The ar entry spans 119 bytes from 17921 to 18039, and the ja
     * entry only 63. haveConversationFirstDescriptionResourceLazy calls this builder.
     */
    public fun learnMoreFromFaqString(): StringResource = StringResource("string:learn_more_from_faq",
            "learn_more_from_faq",
            setOf(
        ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 17921L, 119L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15061L, 103L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 16880L, 63L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15017L, 79L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21385L, 83L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15580L, 75L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21409L, 87L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16729L, 99L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 12924L, 63L),
        ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14519L, 59L),
      )
        )

    /**
     * Caches createIncomingMessagesAppear for the go_live_glow extension property. With no
     * modifier it is public by Kotlin's default, like the fields marked public. It is separate
     * from lazyIncomingMessagesAppear, which calls the same builder.
     */
    val goLiveGlowLazy: Lazy<StringResource> = lazy { createIncomingMessagesAppear() }

    /**
     * Returns giftFooterToUnlockLazy, which is incoming_call_comma. Like the properties below, it
     * is a member extension, so it resolves only where both this object and a ResourceScope are
     * receivers.
     */
    public val ResourceScope.gift_footer_to_unlock_the: StringResource
      get() = giftFooterToUnlockLazy.value

    /**
     * Returns giftFooterSentLazy, the incoming_call_title resource.
     */
    public val ResourceScope.gift_footer_sent: StringResource
      get() = giftFooterSentLazy.value

    /**
     * Returns goLiveGlowLazy, the incoming_messages_appear resource. It is not
     * lazyGoLiveGlowBright.
     */
    public val ResourceScope.go_live_glow: StringResource
      get() = goLiveGlowLazy.value

    /**
     * Returns goToConnectingLazy, the incoming_outgoing_calls_appear resource.
     */
    public val ResourceScope.go_to_connecting: StringResource
      get() = goToConnectingLazy.value

    /**
     * Returns goToSettingsLazy, the incoming_video_call resource.
     */
    public val ResourceScope.go_to_settings: StringResource
      get() = goToSettingsLazy.value

    /**
     * Returns goingToMoviesLazy, the incorrect_password resource.
     */
    public val ResourceScope.going_to_the_movies: StringResource
      get() = goingToMoviesLazy.value

    /**
     * Returns gotItLazy, the interests resource.
     */
    public val ResourceScope.got_it: StringResource
      get() = gotItLazy.value

    /**
     * Returns guestModeLazy, the invite_friends resource. For guest_mode itself, see
     * inappropriateBehaviorString.
     */
    public val ResourceScope.guest_mode: StringResource
      get() = guestModeLazy.value

    /**
     * Builds gift_footer_to_unlock_the with named arguments. Integer literals such as 14400 take
     * the integer type the ResourceItem parameter declares, so they need no L suffix while they
     * fit. The ja entry covers 13791 through 13871.
     */
    fun getGiftFooterToUnlock(): StringResource = StringResource(
      id = "string:gift_footer_to_unlock_the",
      key = "gift_footer_to_unlock_the",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14400, 45),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12040, 57),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13791, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12008, 57),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17152, 85),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12635, 61),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17176, 77),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13384, 57),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10451, 45),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11724, 53),
      ),
    )

    /**
     * Builds lifestyle. The fallback entry is 29 bytes from 14579 to 14607, while the ar, ja, ru
     * and uk entries are 45 bytes.
     */
    fun getLifestyle(): StringResource = StringResource(
      id = "string:lifestyle",
      key = "lifestyle",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18041, 45),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15165, 37),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 16944, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15097, 37),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21469, 45),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15656, 37),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21497, 45),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16829, 41),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 12988, 33),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14579, 29),
      ),
    )

    /**
     * Builds gift_footer_you_sent_to_unlock_premium_message. The ru entry spans 154 bytes from
     * 17238 to 17391.
     */
    fun getGiftFooterYouSentToUnlockPremiumMessage(): StringResource = StringResource(
      id = "string:gift_footer_you_sent_to_unlock_premium_message",
      key = "gift_footer_you_sent_to_unlock_premium_message",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14446, 94),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12098, 106),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13873, 138),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12066, 106),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17238, 154),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12697, 110),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17254, 142),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13442, 114),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10497, 94),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11778, 98),
      ),
    )

    /**
     * Builds live_notifications. Both martialArts and liveNotificationsLazy call it, so two cached
     * instances of this key can exist. The vi entry spans 16871 through 16932.
     */
    fun getLiveNotifications(): StringResource = StringResource(
      id = "string:live_notifications",
      key = "live_notifications",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18087, 78),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15203, 62),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 16990, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15135, 58),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21515, 90),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15694, 54),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21543, 90),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16871, 62),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13022, 42),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14609, 50),
      ),
    )

    /**
     * Builds go_live_glow_bright. The uk entry is 115 bytes from 17397 to 17511, longer than the
     * 55-byte fallback.
     */
    fun getGoLiveGlowBright(): StringResource = StringResource(
      id = "string:go_live_glow_bright",
      key = "go_live_glow_bright",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14541, 103),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12205, 71),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14012, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12173, 71),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17393, 95),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12808, 63),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17397, 115),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13557, 87),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10592, 59),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11877, 55),
      ),
    )

    /**
     * Builds live_streamer_placeholder with only the fallback entry. Any locale therefore resolves
     * to bytes 14660 through 14708 of values/strings.commonMain.cvr.
     */
    fun getLiveStreamerPlaceholder(): StringResource = StringResource(
      id = "string:live_streamer_placeholder",
      key = "live_streamer_placeholder",
      items = setOf(
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14660, 49),
      ),
    )

    /**
     * Builds go_to_connecting. The ar entry spans 68 bytes from 14645 to 14712.
     */
    fun getGoToConnecting(): StringResource = StringResource(
      id = "string:go_to_connecting",
      key = "go_to_connecting",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14645, 68),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12277, 44),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14080, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12245, 48),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17489, 76),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12872, 48),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17513, 76),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13645, 56),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10652, 40),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11933, 48),
      ),
    )

    /**
     * Builds live_title with only a fallback entry, covering 26 bytes from 14710 to 14735.
     */
    fun getLiveTitle(): StringResource = StringResource(
      id = "string:live_title",
      key = "live_title",
      items = setOf(
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14710, 26),
      ),
    )

    /**
     * Builds go_to_settings. The pt entry is 54 bytes from 12294 to 12347, longer than the es
     * entry of 38.
     */
    fun getGoToSettings(): StringResource = StringResource(
      id = "string:go_to_settings",
      key = "go_to_settings",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14714, 70),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12322, 38),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14117, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12294, 54),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17566, 74),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12921, 38),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17590, 78),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13702, 50),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10693, 38),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11982, 42),
      ),
    )

    /**
     * Builds location. The ru entry spans 56 bytes from 21606 to 21661. gallery and locationLazy
     * both cache results of this function.
     */
    fun getLocation(): StringResource = StringResource(
      id = "string:location",
      key = "location",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18166, 32),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15266, 32),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17037, 24),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15194, 36),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21606, 56),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15749, 24),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21634, 60),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16934, 28),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13065, 24),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14737, 28),
      ),
    )

    /**
     * Builds going_to_the_movies. The fallback entry covers 55 bytes from 12025 to 12079.
     */
    fun getGoingToTheMovies(): StringResource = StringResource(
      id = "string:going_to_the_movies",
      key = "going_to_the_movies",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14785, 75),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12361, 43),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14152, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12349, 43),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17641, 59),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12960, 47),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17669, 59),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13753, 43),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10732, 39),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12025, 55),
      ),
    )

    /**
     * Only ja, tr and zh have their own entries here; other locales resolve to the entry with an
     * empty qualifier set.
     */
    fun getLogin(): StringResource = StringResource(
      id = "string:login",
      key = "login",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17062, 29),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15774, 21),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13090, 21),
        ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 47167, 21),
      ),
    )

    /**
     * Builds got_it. The ja entry is only 18 bytes, from 14204 to 14221.
     */
    fun getGotIt(): StringResource = StringResource(
      id = "string:got_it",
      key = "got_it",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14861, 26),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12405, 26),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14204, 18),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12393, 26),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17701, 34),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 13008, 26),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17729, 38),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13797, 30),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10772, 26),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12081, 22),
      ),
    )

    /**
     * Builds logout. The es entry spans 15299 through 15332. Both gamerMode and logoutLazy call
     * this builder.
     */
    fun getLogout(): StringResource = StringResource(
      id = "string:logout",
      key = "logout",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18199, 46),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15299, 34),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17092, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15231, 22),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21663, 30),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15796, 34),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21695, 30),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16963, 34),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13112, 30),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14766, 22),
      ),
    )

    /**
     * Builds guest_mode. The uk entry spans 58 bytes from 17768 to 17825.
     * inappropriateBehaviorString is the field that calls it.
     */
    fun getGuestMode(): StringResource = StringResource(
      id = "string:guest_mode",
      key = "guest_mode",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14888, 42),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12432, 38),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14223, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12420, 38),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17736, 54),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 13035, 34),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17768, 58),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13828, 42),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10799, 34),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12104, 34),
      ),
    )

    /**
     * Builds lola_id. Every entry has size 27, so the ar entry, for example, runs from 18246 to
     * 18272. lazyLolaId and appId each cache a result.
     */
    public fun createLolaIdResource(): StringResource = StringResource(
        id = "string:lola_id",
        key = "lola_id",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 18246, 27),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 15334, 27),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 17127, 27),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 15254, 27),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 21694, 27),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 15831, 27),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 21726, 27),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 16998, 27),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 13143, 27),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14789, 27),
        )
    )

    /**
     * This is a member extension declared inside an object. A caller needs StringResourcesGToM as a
     * dispatch receiver, for example inside with(StringResourcesGToM), as well as a ResourceScope
     * receiver. The first read forces gymResourceLazy, and later reads return that same instance.
     */
    public val ResourceScope.gym: StringResource
      get() = gymResourceLazy.value

    /**
     * Builds gym. The fallback entry is 15 bytes from 12202 to 12216. lazyGym calls it, but the
     * gym extension property reads a different field.
     */
    public fun createGymResource(): StringResource = StringResource(
        id = "string:gym",
        key = "gym",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 15022, 39),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 12546, 23),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 14325, 19),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 12542, 23),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 17902, 35),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 13145, 27),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 17938, 35),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 13966, 27),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 10889, 23),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12202, 15),
        )
    )

    /**
     * Builds lola_title with only the fallback entry, 26 bytes from 14817 to 14842, so every
     * locale gets it.
     */
    public fun createLolaTitleResource(): StringResource = StringResource(
        id = "string:lola_title",
        key = "lola_title",
        items = setOf(
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14817, 26),
        )
    )

    /**
     * Returns gymRatResourceLazy, the invite_to_private resource. It is a member extension like
     * gym.
     */
    public val ResourceScope.gymRat: StringResource
      get() = gymRatResourceLazy.value

    /**
     * Builds gym_rat. The ru entry spans 63 bytes from 17791 to 17853.
     */
    public fun createGymRatResource(): StringResource = StringResource(
        id = "string:gym_rat",
        key = "gym_rat",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 14931, 55),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 12471, 43),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 14266, 31),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 12459, 47),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 17791, 63),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 13070, 43),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 17827, 63),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 13871, 43),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 10834, 27),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12139, 27),
        )
    )

    /**
     * Builds make_changes_in_device_settings. The ru entry is 219 bytes from 21722 to 21940,
     * nearly double the fallback's 111.
     */
    public fun createMakeChangesInDeviceSettingsResource(): StringResource = StringResource(
        id = "string:make_changes_in_device_settings",
        key = "make_changes_in_device_settings",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 18274, 187),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 15362, 143),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 17155, 159),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 15282, 151),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 21722, 219),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 15859, 151),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 21754, 215),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 17026, 151),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 13171, 119),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14844, 111),
        )
    )

    /**
     * Returns gymnasticsResourceLazy, the its_a_crush resource.
     */
    public val ResourceScope.gymnastics: StringResource
      get() = gymnasticsResourceLazy.value

    /**
     * Builds gymnastics. The vi entry spans 50 bytes from 13915 to 13964.
     */
    public fun createGymnasticsResource(): StringResource = StringResource(
        id = "string:gymnastics",
        key = "gymnastics",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 14987, 34),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 12515, 30),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 14298, 26),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 12507, 34),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 17855, 46),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 13114, 30),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 17891, 46),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 13915, 50),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 10862, 26),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12167, 34),
        )
    )

    /**
     * Builds making_you_personalized_offers. The ru entry runs 170 bytes from 21942 to 22111.
     */
    public fun createMakingYouPersonalizedOffersResource(): StringResource = StringResource(
        id = "string:making_you_personalized_offers",
        key = "making_you_personalized_offers",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 18462, 106),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 15506, 98),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 17315, 110),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 15434, 106),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 21942, 170),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 16011, 94),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 21970, 158),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 17178, 114),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 13291, 86),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14956, 98),
        )
    )

    /**
     * Returns harassmentBullyingResourceLazy, the join_as_guest resource.
     */
    public val ResourceScope.harassmentBullying: StringResource
      get() = harassmentBullyingResourceLazy.value

    /**
     * Builds harassment_bullying, which messagesAreWaitingString calls. The ru entry spans 95
     * bytes from 17938 to 18032.
     */
    public fun createHarassmentBullyingResource(): StringResource = StringResource(
        id = "string:harassment_bullying",
        key = "harassment_bullying",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 15062, 59),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 12570, 51),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 14345, 59),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 12566, 55),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 17938, 95),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 13173, 55),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 17974, 79),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 13994, 71),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 10913, 47),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12218, 59),
        )
    )

    /**
     * Builds male. The vi and zh entries are 16 bytes, so vi covers 17293 through 17308.
     */
    public fun createMaleResource(): StringResource = StringResource(
        id = "string:male",
        key = "male",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 18569, 20),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 15605, 20),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 17426, 20),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 15541, 24),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 22113, 32),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 16106, 20),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 22129, 32),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 17293, 16),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 13378, 16),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15055, 20),
        )
    )

    /**
     * Returns hasShownInterestResourceLazy, the just_a_moment resource.
     */
    public val ResourceScope.hasShownInterest: StringResource
      get() = hasShownInterestResourceLazy.value

    /**
     * Builds has_shown_interest. The es and pt entries both start at offset 12622, but they point
     * into different files, so the two ranges do not overlap.
     */
    public fun createHasShownInterestResource(): StringResource = StringResource(
        id = "string:has_shown_interest",
        key = "has_shown_interest",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 15122, 186),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 12622, 162),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 14405, 174),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 12622, 166),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 18034, 262),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 13229, 150),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 18054, 246),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 14066, 198),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 10961, 122),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12278, 146),
        )
    )

    /**
     * Builds manage_account. The uk entry spans 90 bytes from 22162 to 22251.
     */
    public fun createManageAccountResource(): StringResource = StringResource(
        id = "string:manage_account",
        key = "manage_account",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 18590, 54),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 15626, 46),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 17447, 50),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 15566, 42),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 22146, 74),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 16127, 42),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 22162, 90),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 17310, 54),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 13395, 38),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15076, 42),
        )
    )

    /**
     * Returns hateSpeechProhibitedResourceLazy, which holds the language key.
     */
    public val ResourceScope.hateSpeechProhibited: StringResource
      get() = hateSpeechProhibitedResourceLazy.value

    /**
     * Builds hate_speech_prohibited, which messagesString calls. The ar entry spans 202 bytes from
     * 15309 to 15510.
     */
    public fun createHateSpeechProhibitedResource(): StringResource = StringResource(
        id = "string:hate_speech_prohibited",
        key = "hate_speech_prohibited",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 15309, 202),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 12785, 194),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 14580, 158),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 12789, 162),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 18297, 254),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 13380, 154),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 18301, 258),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 14265, 186),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 11084, 122),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12425, 150),
        )
    )

    /**
     * Builds manage. The ru entry covers 42 bytes from 22221 to 22262.
     */
    public fun createManageResource(): StringResource = StringResource(
        id = "string:manage",
        key = "manage",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 18645, 30),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 15673, 26),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 17498, 22),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 15609, 22),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 22221, 42),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 16170, 22),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 22253, 38),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 17365, 30),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 13434, 22),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15119, 22),
        )
    )

    /**
     * Returns haveConversationFirstDescriptionResourceLazy, the learn_more_from_faq resource.
     */
    public val ResourceScope.haveConversationFirstDescription: StringResource
      get() = haveConversationFirstDescriptionResourceLazy.value

    /**
     * Builds have_conversation_first_description, which incomingCallMessageString calls. The ja
     * entry spans 195 bytes from 14739 to 14933.
     */
    public fun createHaveConversationFirstDescriptionResource(): StringResource = StringResource(
        id = "string:have_conversation_first_description",
        key = "have_conversation_first_description",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 15512, 159),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 12980, 143),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 14739, 195),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 12952, 155),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 18552, 215),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 13535, 163),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 18560, 223),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 14452, 155),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 11207, 115),
            ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12576, 127),
        )
    )

    /**
     * Backs the live_notifications delegate below, separately from martialArts, which calls the
     * same builder.
     */
    public val liveNotificationsLazy: Lazy<StringResource> = lazy { getLiveNotifications() }

    /**
     * This is a member extension on StringKeys.Companion, usable only where StringResourcesGToM is in
     * scope as a receiver. The "by" delegate returns the one instance held by
     * liveNotificationsLazy on every read.
     */
    public val StringKeys.Companion.live_notifications: StringResource by liveNotificationsLazy;

    /**
     * Backs the live_streamer_placeholder delegate. It builds its own instance apart from the
     * mascot field.
     */
    public val liveStreamerPlaceholderLazy: Lazy<StringResource> =
        lazy { getLiveStreamerPlaceholder() }

    /**
     * Member extension, so it resolves only with StringResourcesGToM as a receiver. Every read returns
     * the instance cached by liveStreamerPlaceholderLazy.
     */
    public val StringKeys.Companion.live_streamer_placeholder: StringResource by
            liveStreamerPlaceholderLazy;

    /**
     * Backs the live_title delegate. The hideChat field holds another instance of the same key.
     */
    public val liveTitleLazy: Lazy<StringResource> = lazy { getLiveTitle() }

    /**
     * This delegated member extension has no backing field of its own, and each read calls
     * liveTitleLazy's getValue, which returns the cached instance.
     */
    public val StringKeys.Companion.live_title: StringResource by liveTitleLazy;

    /**
     * Backs the location delegate. It is independent of the gallery field, which also calls
     * getLocation.
     */
    public val locationLazy: Lazy<StringResource> = lazy { getLocation() }

    /**
     * Each read delegates to locationLazy, so getLocation runs at most once through this path on
     * success.
     */
    public val StringKeys.Companion.location: StringResource by locationLazy;

    /**
     * Backs the logout delegate. It is independent of gamerMode, which also calls getLogout.
     */
    public val logoutLazy: Lazy<StringResource> = lazy { getLogout() }

    /**
     * This delegates to logoutLazy, so the StringKeys.Companion receiver does not change the value
     * returned.
     */
    public val StringKeys.Companion.logout: StringResource by logoutLazy;

        /**
         * Builds martial_arts, which stringEntry72 calls. The ja entry spans 28 bytes from 17521
         * to 17548.
         */
        public fun buildMartialArts(): StringResource = StringResource(
      id = "string:martial_arts", key = "martial_arts",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18676, 48),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15700, 40),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17521, 28),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15632, 40),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 22264, 64),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 16193, 44),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 22292, 64),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 17396, 36),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13457, 28),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15142, 36),
        ),
    ) 

        /**
         * Builds have_conversation_first_title, which microphoneString calls. The uk entry runs 97
         * bytes from 18784 to 18880.
         */
        public fun buildHaveConversationFirstTitle(): StringResource = StringResource(
      id = "string:have_conversation_first_title", key = "have_conversation_first_title",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 15672, 85),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13124, 77),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14935, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13108, 73),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 18768, 93),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 13699, 61),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 18784, 97),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 14608, 73),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11323, 61),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12704, 73),
        ),
    ) 

        /**
         * Builds mascot. The tr entry is 22 bytes from 16238 to 16259.
         */
        public fun buildMascot(): StringResource = StringResource(
      id = "string:mascot", key = "mascot",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18725, 34),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15741, 26),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17550, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15673, 26),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 22329, 38),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 16238, 22),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 22357, 38),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 17433, 30),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13486, 26),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15179, 22),
        ),
    ) 

        /**
         * Builds gallery_access. The ar entry spans 70 bytes from 13973 to 14042.
         * lazyGalleryAccess and galleryAccess both call it.
         */
        public fun buildGalleryAccess(): StringResource = StringResource(
      id = "string:gallery_access", key = "gallery_access",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 13973, 70),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 11697, 42),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13340, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 11665, 42),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 16645, 58),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12280, 42),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 16665, 62),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13001, 58),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10136, 38),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11405, 38),
        ),
    ) 

        /**
         * Builds helping_you_connect_faster. The ru entry covers 186 bytes from 18862 to 19047.
         */
        public fun buildHelpingYouConnectFaster(): StringResource = StringResource(
      id = "string:helping_you_connect_faster", key = "helping_you_connect_faster",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 15758, 134),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13202, 110),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 15021, 122),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13182, 114),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 18862, 186),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 13761, 134),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 18882, 186),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 14682, 138),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11385, 90),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12778, 94),
        ),
    ) 

        /**
         * Builds match_comma. The fallback entry spans 27 bytes from 15202 to 15228.
         */
        public fun buildMatchComma(): StringResource = StringResource(
      id = "string:match_comma", key = "match_comma",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18760, 35),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15768, 39),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17585, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15700, 39),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 22368, 31),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 16261, 35),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 22396, 31),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 17464, 35),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13513, 31),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15202, 27),
        ),
    ) 

        /**
         * Builds gallery_access_description. The uk entry covers 210 bytes from 16454 to 16663.
         */
        public fun buildGalleryAccessDescription(): StringResource = StringResource(
      id = "string:gallery_access_description", key = "gallery_access_description",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 13770, 202),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 11558, 138),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13153, 186),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 11518, 146),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 16442, 202),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12121, 158),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 16454, 210),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 12826, 174),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10017, 118),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11282, 122),
        ),
    ) 

        /**
         * Builds hide_chat. The ja entry spans 49 bytes from 15144 to 15192.
         */
        public fun buildHideChat(): StringResource = StringResource(
      id = "string:hide_chat", key = "hide_chat",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 15893, 53),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13313, 33),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 15144, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13297, 33),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 19049, 45),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 13896, 37),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 19069, 45),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 14821, 41),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11476, 33),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12873, 29),
        ),
    ) 

        /**
         * Builds match_connects_users. The ru entry is the longest at 296 bytes, from 22400 to
         * 22695.
         */
        public fun buildMatchConnectsUsers(): StringResource = StringResource(
      id = "string:match_connects_users", key = "match_connects_users",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18796, 212),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15808, 172),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17621, 204),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15740, 180),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 22400, 296),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 16297, 212),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 22428, 288),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 17500, 244),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13545, 164),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15230, 156),
        ),
    ) 

        /**
         * Builds gallery, which lazyGallery calls. The es entry covers 27 bytes from 11740 to
         * 11766.
         */
        public fun buildGallery(): StringResource = StringResource(
      id = "string:gallery", key = "gallery",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14044, 31),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 11740, 27),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13403, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 11708, 27),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 16704, 35),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12323, 23),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 16728, 35),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13060, 31),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10175, 23),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11444, 27),
        ),
    ) 

        /**
         * Builds history. The ru entry spans 35 bytes from 19156 to 19190.
         */
        public fun buildHistory(): StringResource = StringResource(
      id = "string:history", key = "history",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 16000, 31),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13408, 27),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 15243, 23),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13388, 31),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 19156, 35),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 13979, 27),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 19180, 35),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 14916, 31),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11551, 23),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12952, 27),
        ),
    ) 

        /**
         * Builds match_with_more_people. The ru entry covers 222 bytes from 22917 to 23138.
         */
        public fun buildMatchWithMorePeople(): StringResource = StringResource(
      id = "string:match_with_more_people", key = "match_with_more_people",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 19169, 142),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 16101, 110),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17958, 130),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 16041, 114),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 22917, 222),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 16638, 118),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 22909, 206),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 17889, 138),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13810, 94),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15487, 90),
        ),
    ) 

        /**
         * Builds gamer_mode, which lazyGamerMode calls. The vi entry spans 50 bytes from 13092 to
         * 13141.
         */
        public fun buildGamerMode(): StringResource = StringResource(
      id = "string:gamer_mode", key = "gamer_mode",
          items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14076, 46),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 11768, 34),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13439, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 11736, 34),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 16740, 54),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12347, 34),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 16764, 54),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13092, 50),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10199, 34),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11472, 34),
        ),
    ) 

    /**
     * Declared as Lazy<Any>, so the StringResource type is lost and getGalleryAccessResource must
     * cast. The cast succeeds because buildGalleryAccess returns StringResource.
     */
    val galleryAccess: Lazy<Any> =
        lazy {
            // The lambda's result becomes the cached value. It is a fresh gallery_access instance,
            // separate from lazyGalleryAccess.
            buildGalleryAccess()
        }

    /**
     * A Lazy<Any> cache of gallery_access_description that getGalleryAccessDescriptionResource
     * reads and casts.
     */
    val galleryAccessDescription: Lazy<Any> =
        lazy {
            buildGalleryAccessDescription()
        }

    /**
     * A Lazy<Any> cache of get_coins that getGetCoinsResource reads and casts back to
     * StringResource.
     */
    val getCoins: Lazy<Any> =
        lazy {
            getCoinsString()
        }

    /**
     * A Lazy<Any> cache of get_more that getGetMoreResource reads and casts.
     */
    val getMore: Lazy<Any> =
        lazy {
            getMoreString()
        }

    /**
     * A Lazy<Any> cache of gift_footer_premium_message that getGiftFooterPremiumMessageResource
     * reads and casts.
     */
    val giftFooterPremiumMessage: Lazy<Any> =
        lazy {
            giftFooterPremiumMessageString()
        }

    /**
     * A Lazy<Any> cache of lola_id that getAppIdResource reads and casts.
     */
    val appId: Lazy<Any> =
        lazy {
            createLolaIdResource()
        }

    /**
     * A Lazy<Any> cache of lola_title that getAppTitleResource reads and casts.
     */
    val appTitle: Lazy<Any> =
        lazy {
            createLolaTitleResource()
        }

    /**
     * A Lazy<Any> cache of make_changes_in_device_settings, read by its Res.ResourceScope
     * accessor.
     */
    val makeChangesInDeviceSettings: Lazy<Any> =
        lazy {
            createMakeChangesInDeviceSettingsResource()
        }

    /**
     * A Lazy<Any> cache of making_you_personalized_offers, read by
     * getMakingYouPersonalizedOffersResource.
     */
    val makingYouPersonalizedOffers: Lazy<Any> =
        lazy {
            createMakingYouPersonalizedOffersResource()
        }

    /**
     * A Lazy<Any> cache of male that getMaleResource reads and casts.
     */
    val male: Lazy<Any> =
        lazy {
            createMaleResource()
        }

    /**
     * A Lazy<Any> cache of manage that getManageResource reads. It holds a different instance from
     * lazyManage.
     */
    val manage: Lazy<Any> =
        lazy {
            createManageResource()
        }

    /**
     * Builds history_is_empty using ResourceFile entries with Long literals. The uk entry spans 64
     * bytes from 19115 to 19178.
     */
    fun historyIsEmptyString(): StringResource =
        StringResource("string:history_is_empty", "history_is_empty",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 15947L, 52L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 13347L, 60L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 15194L, 48L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 13331L, 56L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 19095L, 60L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 13934L, 44L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 19115L, 64L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 14863L, 52L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 11510L, 40L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 12903L, 48L),
            )
        )

    /**
     * Builds match_with_more_people_user. The ru entry covers 219 bytes from 22697 to 22915.
     */
    fun matchWithMorePeopleUserString(): StringResource =
        StringResource("string:match_with_more_people_user", "match_with_more_people_user",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 19009L, 159L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 15981L, 119L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 17826L, 131L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 15921L, 119L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 22697L, 219L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 16510L, 127L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 22717L, 191L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 17745L, 143L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 13710L, 99L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 15387L, 99L),
            )
        )

    /**
     * These extensions need a Res.ResourceScope receiver, so they can only be called
     * where that scope is in hand. Each one reads the matching lazy, which builds the resource on
     * first use.
     */
    fun Res.ResourceScope.getGalleryResource(): StringResource =
        StringResourcesGToM.lazyGallery.value

    /**
     * Casts appId's Any value to StringResource, which cannot fail because createLolaIdResource
     * returns that type.
     */
    fun Res.ResourceScope.getAppIdResource(): StringResource =
        appId.value as StringResource

    /**
     * Builds how_old_are_you. The es entry spans 55 bytes from 13436 to 13490.
     */
    fun howOldAreYouString(): StringResource =
        StringResource("string:how_old_are_you", "how_old_are_you",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 16032L, 43L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 13436L, 55L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 15267L, 39L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 13420L, 55L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 19192L, 63L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 14007L, 55L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 19216L, 67L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 14948L, 55L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 11575L, 43L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 12980L, 47L),
            )
        )

    /**
     * Builds matches. The ru entry covers 43 bytes from 23140 to 23182.
     */
    fun matchesString(): StringResource =
        StringResource("string:matches", "matches",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 19312L, 35L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 16212L, 35L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 18089L, 27L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 16156L, 35L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 23140L, 43L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 16757L, 31L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 23116L, 31L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 18028L, 31L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 13905L, 23L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 15578L, 27L),
            )
        )

    /**
     * Casts the galleryAccess value. This returns a different instance from lazyGalleryAccess.
     */
    fun Res.ResourceScope.getGalleryAccessResource(): StringResource =
        galleryAccess.value as StringResource

    /**
     * Casts appTitle's value back to StringResource. It holds the lola_title key.
     */
    fun Res.ResourceScope.getAppTitleResource(): StringResource =
        appTitle.value as StringResource

    /**
     * Builds i_am_here. The zh entry covers 29 bytes from 11619 to 11647.
     */
    fun iAmHereString(): StringResource =
        StringResource("string:i_am_here", "i_am_here",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 16076L, 37L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 13492L, 37L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 15307L, 33L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 13476L, 33L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 19256L, 37L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 14063L, 33L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 19284L, 33L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 15004L, 37L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 11619L, 29L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 13028L, 33L),
            )
        )

    /**
     * Builds matching_page. The ar entry spans 57 bytes from 19348 to 19404. stringEntry79 and
     * incomingCallTitleString both call it.
     */
    fun matchingPageString(): StringResource =
        StringResource("string:matching_page", "matching_page",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 19348L, 57L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 16248L, 57L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 18117L, 53L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 16192L, 49L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 23184L, 65L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 16789L, 45L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 23148L, 65L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 18060L, 45L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 13929L, 37L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 15606L, 41L),
            )
        )

    /**
     * Casts galleryAccessDescription's value to StringResource.
     */
    fun Res.ResourceScope.getGalleryAccessDescriptionResource(): StringResource =
        galleryAccessDescription.value as StringResource

    /**
     * Casts makeChangesInDeviceSettings's value to StringResource.
     */
    fun Res.ResourceScope.getMakeChangesInDeviceSettingsResource(): StringResource =
        makeChangesInDeviceSettings.value as StringResource

    /**
     * Builds i_understand. The ja entry spans 44 bytes from 15341 to 15384.
     */
    fun iUnderstandString(): StringResource =
        StringResource("string:i_understand", "i_understand",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 16114L, 40L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 13530L, 32L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 15341L, 44L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 13510L, 36L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 19294L, 44L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 14097L, 36L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 19318L, 44L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 15042L, 36L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 11649L, 36L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 13062L, 36L),
            )
        )

    /**
     * Builds matching_rules_no_peach_banana. The ru entry covers 190 bytes from 23250 to 23439.
     */
    fun matchingRulesNoPeachBananaString(): StringResource =
        StringResource("string:matching_rules_no_peach_banana", "matching_rules_no_peach_banana",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 19406L, 150L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 16306L, 122L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 18171L, 102L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 16242L, 114L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 23250L, 190L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 16835L, 122L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 23214L, 190L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 18106L, 142L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 13967L, 110L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 15648L, 114L),
            )
        )

    /**
     * Casts getCoins's value. It is a separate instance from lazyGetCoins.
     */
    fun Res.ResourceScope.getGetCoinsResource(): StringResource =
        getCoins.value as StringResource

    /**
     * Casts makingYouPersonalizedOffers's value to StringResource.
     */
    fun Res.ResourceScope.getMakingYouPersonalizedOffersResource(): StringResource =
        makingYouPersonalizedOffers.value as StringResource

    /**
     * Builds id_copied. The ar entry spans 53 bytes from 16155 to 16207.
     */
    fun idCopiedString(): StringResource =
        StringResource("string:id_copied", "id_copied",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 16155L, 53L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 13563L, 33L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 15386L, 53L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 13547L, 33L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 19339L, 49L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 14134L, 41L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 19363L, 53L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 15079L, 41L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 11686L, 33L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 13099L, 29L),
            )
        )

    /**
     * Builds media_gallery. The ja entry covers 57 bytes from 18274 to 18330.
     */
    fun mediaGalleryString(): StringResource =
        StringResource("string:media_gallery", "media_gallery",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 19557L, 53L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 16429L, 45L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 18274L, 57L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 16357L, 45L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 23441L, 57L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 16958L, 41L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 23405L, 57L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 18249L, 57L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 14078L, 33L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 15763L, 41L),
            )
        )

    /**
     * Casts getMore's value to StringResource.
     */
    fun Res.ResourceScope.getGetMoreResource(): StringResource =
        getMore.value as StringResource

    /**
     * Casts male's value to StringResource.
     */
    fun Res.ResourceScope.getMaleResource(): StringResource =
        male.value as StringResource

    /**
     * Builds identify. The tr entry covers 48 bytes from 14176 to 14223.
     */
    fun identifyString(): StringResource =
        StringResource("string:identify", "identify",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 16209L, 40L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 13597L, 32L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 15440L, 32L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 13581L, 32L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 19389L, 60L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 14176L, 48L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 19417L, 56L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 15121L, 36L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 11720L, 32L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 13129L, 28L),
            )
        )

    /**
     * Builds media_sent_for_approval. The uk entry spans 219 bytes from 23463 to 23681.
     */
    fun mediaSentForApprovalString(): StringResource =
        StringResource("string:media_sent_for_approval", "media_sent_for_approval",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 19611L, 159L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 16475L, 143L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 18332L, 151L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 16403L, 143L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 23499L, 211L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 17000L, 131L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 23463L, 219L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 18307L, 175L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 14112L, 123L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 15805L, 131L),
            )
        )

    /**
     * Casts giftFooterPremiumMessage's value to StringResource.
     */
    fun Res.ResourceScope.getGiftFooterPremiumMessageResource(): StringResource =
        giftFooterPremiumMessage.value as StringResource

    /**
     * Casts the manage field's value. The StringResourcesGToM qualifier names this same object.
     */
    fun Res.ResourceScope.getManageResource(): StringResource =
        StringResourcesGToM.manage.value as StringResource

    /**
     * Caches matching_page, and getIncomingCallTitle returns it.
     */
    val incomingCallTitleString: Lazy<StringResource> = lazy { matchingPageString() }

    /**
     * Caches matching_rules_no_peach_banana, and getMicrophonePermissionDescription returns it.
     */
    val microphonePermissionDescriptionString: Lazy<StringResource> = lazy { matchingRulesNoPeachBananaString() }

    /**
     * Caches media_gallery, and getIncomingMessagesAppear returns it.
     */
    val incomingMessagesAppearString: Lazy<StringResource> = lazy { mediaGalleryString() }

    /**
     * Caches media_sent_for_approval, and getMin returns it.
     */
    val minString: Lazy<StringResource> = lazy { mediaSentForApprovalString() }

    /**
     * Caches megaPackString's result, and getIncomingOutgoingCallsAppear returns it.
     */
    val incomingOutgoingCallsAppearString: Lazy<StringResource> = lazy { megaPackString() }

    /**
     * Caches menString's result, and getMissedCall returns it.
     */
    val missedCallString: Lazy<StringResource> = lazy { menString() }

    /**
     * The return type is inferred as StringResource from the Lazy. The value comes from
     * inappropriateBehaviorString, so the key is guest_mode.
     */
    fun getInappropriateBehavior(scope: ResourceScope) =
        inappropriateBehaviorString.value

    /**
     * Builds inappropriate_behavior with positional arguments. The es and pt entries share offset
     * 13848 but point into different files. The explicit emptySet<LanguageQualifier>() fixes the
     * element type of the fallback's empty set.
     */
    fun createInappropriateBehavior() = StringResource(
        "string:inappropriate_behavior",
        "inappropriate_behavior",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 16520L, 62L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 13848L, 66L),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 15703L, 54L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 13848L, 62L),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 19748L, 90L),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 14447L, 58L),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 19792L, 86L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 15412L, 66L),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 11943L, 46L),
            ResourceItem(emptySet<LanguageQualifier>(),
                "composeResources/lola/values/strings.commonMain.cvr", 13364L, 62L)
        )
    )

    /**
     * Returns messagesAreWaitingString, the harassment_bullying resource.
     */
    fun getMessagesAreWaiting(scope: ResourceScope) =
        messagesAreWaitingString.value

    /**
     * Builds messages_are_waiting. The ar entry spans 76 bytes from 19993 to 20068.
     */
    fun buildCreateMessagesAreWaiting() = StringResource(
        "string:messages_are_waiting",
        "messages_are_waiting",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 19993L, 76L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 16805L, 68L),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 18686L, 68L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 16729L, 64L),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 23933L, 72L),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 17302L, 60L),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 23917L, 80L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 18645L, 60L),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 14398L, 44L),
            ResourceItem(emptySet<LanguageQualifier>(),
                "composeResources/lola/values/strings.commonMain.cvr", 16099L, 56L)
        )
    )

    /**
     * Returns incomingCallTitleString, the matching_page resource.
     */
    fun getIncomingCallTitle(scope: ResourceScope) =
        incomingCallTitleString.value

    /**
     * Builds incoming_call_title, which giftFooterSentLazy calls. The ru entry covers 67 bytes
     * from 19969 to 20035.
     */
    fun createIncomingCallTitle() = StringResource(
        "string:incoming_call_title",
        "incoming_call_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 16701L, 59L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 14029L, 51L),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 15860L, 35L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 14025L, 51L),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 19969L, 67L),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 14608L, 43L),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 20017L, 67L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 15601L, 55L),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 12088L, 35L),
            ResourceItem(emptySet<LanguageQualifier>(),
                "composeResources/lola/values/strings.commonMain.cvr", 13533L, 47L)
        )
    )

    /**
     * Returns incomingCallCommaString, the has_shown_interest resource.
     */
    fun getIncomingCallComma(scope: ResourceScope) =
        incomingCallCommaString.value

    /**
     * Builds incoming_call_comma, which giftFooterToUnlockLazy calls. The uk entry spans 67 bytes
     * from 19879 to 19945.
     */
    fun createIncomingCallComma() = StringResource(
        "string:incoming_call_comma",
        "incoming_call_comma",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 16583L, 63L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 13915L, 51L),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 15758L, 39L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 13911L, 55L),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 19839L, 67L),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 14506L, 47L),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 19879L, 67L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 15479L, 55L),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 11990L, 39L),
            ResourceItem(emptySet<LanguageQualifier>(),
                "composeResources/lola/values/strings.commonMain.cvr", 13427L, 47L)
        )
    )

    /**
     * Returns messagesString, the hate_speech_prohibited resource. Its JVM signature takes a
     * ResourceScope, which is why the messages property getter is renamed.
     */
    fun getMessages(scope: ResourceScope) = messagesString.value

    /**
     * Builds messages. The zh entry covers 24 bytes from 14443 to 14466.
     */
    fun buildCreateMessages() = StringResource(
        "string:messages",
        "messages",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 20070L, 36L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 16874L, 28L),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 18755L, 36L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 16794L, 28L),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 24006L, 40L),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 17363L, 28L),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 23998L, 48L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 18706L, 32L),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 14443L, 24L),
            ResourceItem(emptySet<LanguageQualifier>(),
                "composeResources/lola/values/strings.commonMain.cvr", 16156L, 28L)
        )
    )

    /**
     * Returns incomingCallMessageString, the have_conversation_first_description resource.
     */
    fun getIncomingCallMessage(scope: ResourceScope) =
        incomingCallMessageString.value

    /**
     * Builds incoming_call_message. The es and pt entries share offset 13967 but point into
     * separate files.
     */
    fun createIncomingCallMessage() = StringResource(
        "string:incoming_call_message",
        "incoming_call_message",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 16647L, 53L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 13967L, 61L),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 15798L, 61L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 13967L, 57L),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 19907L, 61L),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 14554L, 53L),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 19947L, 69L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 15535L, 65L),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 12030L, 57L),
            ResourceItem(emptySet<LanguageQualifier>(),
                "composeResources/lola/values/strings.commonMain.cvr", 13475L, 57L)
        )
    )

    /**
     * Returns microphoneString, the have_conversation_first_title resource.
     */
    fun getMicrophone(scope: ResourceScope) = microphoneString.value

    /**
     * Builds microphone. The vi entry spans 26 bytes from 18897 to 18922.
     */
    fun buildCreateMicrophone() = StringResource(
        "string:microphone",
        "microphone",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 20285L, 42L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 17049L, 34L),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 18958L, 30L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 16969L, 30L),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 24249L, 42L),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 17542L, 30L),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 24265L, 42L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 18897L, 26L),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 14590L, 30L),
            ResourceItem(emptySet<LanguageQualifier>(),
                "composeResources/lola/values/strings.commonMain.cvr", 16331L, 34L)
        )
    )

    /**
     * Returns microphonePermissionDescriptionString, the matching_rules_no_peach_banana resource.
     */
    fun getMicrophonePermissionDescription(scope: ResourceScope) =
        microphonePermissionDescriptionString.value

    /**
     * Builds microphone_permission_description. The uk entry covers 169 bytes from 24095 to 24263.
     */
    fun buildCreateMicrophonePermissionDescription() = StringResource(
        "string:microphone_permission_description",
        "microphone_permission_description",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 20139L, 145L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 16931L, 117L),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 18828L, 129L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 16851L, 117L),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 24087L, 161L),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 17416L, 125L),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 24095L, 169L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 18771L, 125L),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 14492L, 97L),
            ResourceItem(emptySet<LanguageQualifier>(),
                "composeResources/lola/values/strings.commonMain.cvr", 16213L, 117L)
        )
    )

    /**
     * Returns minString, the media_sent_for_approval resource.
     */
    fun getMin(scope: ResourceScope) = minString.value

    /**
     * Builds min. The ru entry spans 27 bytes from 24292 to 24318.
     */
    fun buildCreateMin() = StringResource(
        "string:min",
        "min",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 20328L, 23L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 17084L, 23L),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 18989L, 23L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 17000L, 23L),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 24292L, 27L),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 17573L, 23L),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 24308L, 23L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 18924L, 27L),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 14621L, 27L),
            ResourceItem(emptySet<LanguageQualifier>(),
                "composeResources/lola/values/strings.commonMain.cvr", 16366L, 23L)
        )
    )

    /**
     * Returns incomingMessagesAppearString, the media_gallery resource.
     */
    fun getIncomingMessagesAppear(scope: ResourceScope) =
        incomingMessagesAppearString.value

    /**
     * Builds incoming_messages_appear. The ru entry covers 200 bytes from 20037 to 20236.
     * lazyIncomingMessagesAppear and goLiveGlowLazy both call it.
     */
    fun createIncomingMessagesAppear() = StringResource(
        "string:incoming_messages_appear",
        "incoming_messages_appear",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 16761L, 156L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 14081L, 128L),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 15896L, 116L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 14077L, 128L),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 20037L, 200L),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 14652L, 112L),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 20085L, 188L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 15657L, 128L),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 12124L, 76L),
            ResourceItem(emptySet<LanguageQualifier>(),
                "composeResources/lola/values/strings.commonMain.cvr", 13581L, 116L)
        )
    )

    /**
     * Returns incomingOutgoingCallsAppearString, which wraps megaPackString.
     */
    fun getIncomingOutgoingCallsAppear(scope: ResourceScope) =
        incomingOutgoingCallsAppearString.value

    /**
     * Builds incoming_outgoing_calls_appear, which goToConnectingLazy calls. The ar entry covers
     * 190 bytes from 16918 to 17107.
     */
    fun createIncomingOutgoingCallsAppear() = StringResource(
        "string:incoming_outgoing_calls_appear",
        "incoming_outgoing_calls_appear",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 16918L, 190L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 14210L, 166L),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 16013L, 154L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 14206L, 146L),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 20238L, 234L),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 14765L, 138L),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 20274L, 218L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 15786L, 162L),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 12201L, 122L),
            ResourceItem(emptySet<LanguageQualifier>(),
                "composeResources/lola/values/strings.commonMain.cvr", 13698L, 142L)
        )
    )

    /**
     * Returns missedCallString, which wraps menString.
     */
    fun getMissedCall(scope: ResourceScope) = missedCallString.value

    /**
     * Builds missed_call. The fallback entry spans 35 bytes from 16390 to 16424.
     */
    fun buildCreateMissedCall() = StringResource(
        "string:missed_call",
        "missed_call",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 20352L, 51L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 17108L, 39L),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 19013L, 35L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 17024L, 39L),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 24320L, 67L),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 17597L, 43L),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 24332L, 67L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 18952L, 43L),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 14649L, 35L),
            ResourceItem(emptySet<LanguageQualifier>(),
                "composeResources/lola/values/strings.commonMain.cvr", 16390L, 35L)
        )
    )

    /**
     * Builds incoming_video_call, which goToSettingsLazy calls. The ar entry covers 75 bytes from
     * 17109 to 17183.
     */
    fun buildIncomingVideoCall(): StringResource =
      StringResource(
        "string:incoming_video_call", "incoming_video_call", setOf(
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/lola/values-ar/strings.commonMain.cvr", 17109, 75
          ),
          ResourceItem(
            setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
            14377, 55
          ),
          ResourceItem(
            setOf(LanguageQualifier("ja")),
            "composeResources/lola/values-ja/strings.commonMain.cvr", 16168, 63
          ),
          ResourceItem(
            setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
            14353, 63
          ),
          ResourceItem(
            setOf(LanguageQualifier("ru")),
            "composeResources/lola/values-ru/strings.commonMain.cvr", 20473, 79
          ),
          ResourceItem(
            setOf(LanguageQualifier("tr")),
            "composeResources/lola/values-tr/strings.commonMain.cvr", 14904, 63
          ),
          ResourceItem(
            setOf(LanguageQualifier("uk")),
            "composeResources/lola/values-uk/strings.commonMain.cvr", 20493, 79
          ),
          ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/lola/values-vi/strings.commonMain.cvr", 15949, 63
          ),
          ResourceItem(
            setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
            12324, 51
          ),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 13841, 55)
        )
      )

    /**
     * Builds missed. The ru entry spans 46 bytes from 24507 to 24552.
     */
    fun buildMissed(): StringResource =
      StringResource(
        "string:missed", "missed", setOf(
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/lola/values-ar/strings.commonMain.cvr", 20499, 26
          ),
          ResourceItem(
            setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
            17239, 26
          ),
          ResourceItem(
            setOf(LanguageQualifier("ja")),
            "composeResources/lola/values-ja/strings.commonMain.cvr", 19144, 30
          ),
          ResourceItem(
            setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
            17151, 26
          ),
          ResourceItem(
            setOf(LanguageQualifier("ru")),
            "composeResources/lola/values-ru/strings.commonMain.cvr", 24507, 46
          ),
          ResourceItem(
            setOf(LanguageQualifier("tr")),
            "composeResources/lola/values-tr/strings.commonMain.cvr", 17732, 30
          ),
          ResourceItem(
            setOf(LanguageQualifier("uk")),
            "composeResources/lola/values-uk/strings.commonMain.cvr", 24519, 38
          ),
          ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/lola/values-vi/strings.commonMain.cvr", 19083, 22
          ),
          ResourceItem(
            setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
            14760, 22
          ),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16509, 22)
        )
      )

    /**
     * Builds incorrect_password, which goingToMoviesLazy calls. The ja entry covers 78 bytes from
     * 16232 to 16309.
     */
    fun buildIncorrectPassword(): StringResource =
      StringResource(
        "string:incorrect_password", "incorrect_password", setOf(
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/lola/values-ar/strings.commonMain.cvr", 17185, 74
          ),
          ResourceItem(
            setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
            14433, 58
          ),
          ResourceItem(
            setOf(LanguageQualifier("ja")),
            "composeResources/lola/values-ja/strings.commonMain.cvr", 16232, 78
          ),
          ResourceItem(
            setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
            14417, 46
          ),
          ResourceItem(
            setOf(LanguageQualifier("ru")),
            "composeResources/lola/values-ru/strings.commonMain.cvr", 20553, 66
          ),
          ResourceItem(
            setOf(LanguageQualifier("tr")),
            "composeResources/lola/values-tr/strings.commonMain.cvr", 14968, 46
          ),
          ResourceItem(
            setOf(LanguageQualifier("uk")),
            "composeResources/lola/values-uk/strings.commonMain.cvr", 20573, 78
          ),
          ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/lola/values-vi/strings.commonMain.cvr", 16013, 62
          ),
          ResourceItem(
            setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
            12376, 42
          ),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 13897, 50)
        )
      )

    /**
     * Builds missed_important_notifications. The ru entry spans 118 bytes from 24388 to 24505.
     */
    fun buildMissedImportantNotifications(): StringResource =
      StringResource(
        "string:missed_important_notifications", "missed_important_notifications", setOf(
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/lola/values-ar/strings.commonMain.cvr", 20404, 94
          ),
          ResourceItem(
            setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
            17148, 90
          ),
          ResourceItem(
            setOf(LanguageQualifier("ja")),
            "composeResources/lola/values-ja/strings.commonMain.cvr", 19049, 94
          ),
          ResourceItem(
            setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
            17064, 86
          ),
          ResourceItem(
            setOf(LanguageQualifier("ru")),
            "composeResources/lola/values-ru/strings.commonMain.cvr", 24388, 118
          ),
          ResourceItem(
            setOf(LanguageQualifier("tr")),
            "composeResources/lola/values-tr/strings.commonMain.cvr", 17641, 90
          ),
          ResourceItem(
            setOf(LanguageQualifier("uk")),
            "composeResources/lola/values-uk/strings.commonMain.cvr", 24400, 118
          ),
          ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/lola/values-vi/strings.commonMain.cvr", 18996, 86
          ),
          ResourceItem(
            setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
            14685, 74
          ),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16426, 82)
        )
      )

    /**
     * Builds initializing_camera. The uk entry covers 83 bytes from 20652 to 20734.
     */
    fun buildInitializingCamera(): StringResource =
      StringResource(
        "string:initializing_camera", "initializing_camera", setOf(
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/lola/values-ar/strings.commonMain.cvr", 17260, 79
          ),
          ResourceItem(
            setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
            14492, 59
          ),
          ResourceItem(
            setOf(LanguageQualifier("ja")),
            "composeResources/lola/values-ja/strings.commonMain.cvr", 16311, 63
          ),
          ResourceItem(
            setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
            14464, 59
          ),
          ResourceItem(
            setOf(LanguageQualifier("ru")),
            "composeResources/lola/values-ru/strings.commonMain.cvr", 20620, 83
          ),
          ResourceItem(
            setOf(LanguageQualifier("tr")),
            "composeResources/lola/values-tr/strings.commonMain.cvr", 15015, 63
          ),
          ResourceItem(
            setOf(LanguageQualifier("uk")),
            "composeResources/lola/values-uk/strings.commonMain.cvr", 20652, 83
          ),
          ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/lola/values-vi/strings.commonMain.cvr", 16076, 71
          ),
          ResourceItem(
            setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
            12419, 59
          ),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 13948, 59)
        )
      )

    /**
     * Builds moderating. The ar entry spans 54 bytes from 20670 to 20723.
     */
    fun buildModerating(): StringResource =
      StringResource(
        "string:moderating", "moderating", setOf(
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/lola/values-ar/strings.commonMain.cvr", 20670, 54
          ),
          ResourceItem(
            setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
            17378, 30
          ),
          ResourceItem(
            setOf(LanguageQualifier("ja")),
            "composeResources/lola/values-ja/strings.commonMain.cvr", 19295, 30
          ),
          ResourceItem(
            setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
            17294, 30
          ),
          ResourceItem(
            setOf(LanguageQualifier("ru")),
            "composeResources/lola/values-ru/strings.commonMain.cvr", 24730, 42
          ),
          ResourceItem(
            setOf(LanguageQualifier("tr")),
            "composeResources/lola/values-tr/strings.commonMain.cvr", 17891, 34
          ),
          ResourceItem(
            setOf(LanguageQualifier("uk")),
            "composeResources/lola/values-uk/strings.commonMain.cvr", 24734, 42
          ),
          ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/lola/values-vi/strings.commonMain.cvr", 19282, 46
          ),
          ResourceItem(
            setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
            14883, 30
          ),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16648, 34)
        )
      )

    /**
     * Builds interests, which gotItLazy calls. The ru entry covers 41 bytes from 20704 to 20744.
     */
    fun buildInterests(): StringResource =
      StringResource(
        "string:interests", "interests", setOf(
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/lola/values-ar/strings.commonMain.cvr", 17340, 45
          ),
          ResourceItem(
            setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
            14552, 29
          ),
          ResourceItem(
            setOf(LanguageQualifier("ja")),
            "composeResources/lola/values-ja/strings.commonMain.cvr", 16375, 25
          ),
          ResourceItem(
            setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
            14524, 33
          ),
          ResourceItem(
            setOf(LanguageQualifier("ru")),
            "composeResources/lola/values-ru/strings.commonMain.cvr", 20704, 41
          ),
          ResourceItem(
            setOf(LanguageQualifier("tr")),
            "composeResources/lola/values-tr/strings.commonMain.cvr", 15079, 37
          ),
          ResourceItem(
            setOf(LanguageQualifier("uk")),
            "composeResources/lola/values-uk/strings.commonMain.cvr", 20736, 41
          ),
          ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/lola/values-vi/strings.commonMain.cvr", 16148, 33
          ),
          ResourceItem(
            setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
            12479, 25
          ),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14008, 29)
        )
      )

    /**
     * Builds invite_friends, which guestModeLazy calls. The ar entry spans 58 bytes from 17386 to
     * 17443.
     */
    fun buildInviteFriends(): StringResource =
      StringResource(
        "string:invite_friends", "invite_friends", setOf(
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/lola/values-ar/strings.commonMain.cvr", 17386, 58
          ),
          ResourceItem(
            setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
            14582, 42
          ),
          ResourceItem(
            setOf(LanguageQualifier("ja")),
            "composeResources/lola/values-ja/strings.commonMain.cvr", 16401, 46
          ),
          ResourceItem(
            setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
            14558, 42
          ),
          ResourceItem(
            setOf(LanguageQualifier("ru")),
            "composeResources/lola/values-ru/strings.commonMain.cvr", 20746, 66
          ),
          ResourceItem(
            setOf(LanguageQualifier("tr")),
            "composeResources/lola/values-tr/strings.commonMain.cvr", 15117, 46
          ),
          ResourceItem(
            setOf(LanguageQualifier("uk")),
            "composeResources/lola/values-uk/strings.commonMain.cvr", 20778, 66
          ),
          ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/lola/values-vi/strings.commonMain.cvr", 16182, 42
          ),
          ResourceItem(
            setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
            12505, 38
          ),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14038, 42)
        )
      )

    /**
     * Builds invite_message, which gymResourceLazy calls. All ten entries are 82 bytes, so the ar
     * entry, for example, runs from 17445 to 17526.
     */
    fun buildInviteMessage(): StringResource =
      StringResource(
        "string:invite_message", "invite_message", setOf(
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/lola/values-ar/strings.commonMain.cvr", 17445, 82
          ),
          ResourceItem(
            setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
            14625, 82
          ),
          ResourceItem(
            setOf(LanguageQualifier("ja")),
            "composeResources/lola/values-ja/strings.commonMain.cvr", 16448, 82
          ),
          ResourceItem(
            setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
            14601, 82
          ),
          ResourceItem(
            setOf(LanguageQualifier("ru")),
            "composeResources/lola/values-ru/strings.commonMain.cvr", 20813, 82
          ),
          ResourceItem(
            setOf(LanguageQualifier("tr")),
            "composeResources/lola/values-tr/strings.commonMain.cvr", 15164, 82
          ),
          ResourceItem(
            setOf(LanguageQualifier("uk")),
            "composeResources/lola/values-uk/strings.commonMain.cvr", 20845, 82
          ),
          ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/lola/values-vi/strings.commonMain.cvr", 16225, 82
          ),
          ResourceItem(
            setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
            12544, 82
          ),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14081, 82)
        )
      )

    /**
     * Builds invite_to_private with only a fallback entry of 49 bytes, from 14164 to 14212.
     */
    fun buildInviteToPrivate(): StringResource =
      StringResource(
        "string:invite_to_private", "invite_to_private", setOf(
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14164, 49)
        )
      )

    /**
     * Builds its_a_crush, which gymnasticsResourceLazy calls. The vi entry covers 59 bytes from
     * 16308 to 16366.
     */
    fun buildItsACrush(): StringResource =
      StringResource(
        "string:its_a_crush", "its_a_crush", setOf(
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/lola/values-ar/strings.commonMain.cvr", 17528, 63
          ),
          ResourceItem(
            setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
            14708, 39
          ),
          ResourceItem(
            setOf(LanguageQualifier("ja")),
            "composeResources/lola/values-ja/strings.commonMain.cvr", 16531, 43
          ),
          ResourceItem(
            setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
            14684, 35
          ),
          ResourceItem(
            setOf(LanguageQualifier("ru")),
            "composeResources/lola/values-ru/strings.commonMain.cvr", 20896, 43
          ),
          ResourceItem(
            setOf(LanguageQualifier("tr")),
            "composeResources/lola/values-tr/strings.commonMain.cvr", 15247, 39
          ),
          ResourceItem(
            setOf(LanguageQualifier("uk")),
            "composeResources/lola/values-uk/strings.commonMain.cvr", 20928, 39
          ),
          ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/lola/values-vi/strings.commonMain.cvr", 16308, 59
          ),
          ResourceItem(
            setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
            12627, 39
          ),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14214, 39)
        )
      )

    /**
     * Builds join_as_guest, which harassmentBullyingResourceLazy calls. The ru entry spans 85
     * bytes from 20940 to 21024.
     */
    fun buildJoinAsGuest(): StringResource =
      StringResource(
        "string:join_as_guest", "join_as_guest", setOf(
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/lola/values-ar/strings.commonMain.cvr", 17592, 45
          ),
          ResourceItem(
            setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
            14748, 49
          ),
          ResourceItem(
            setOf(LanguageQualifier("ja")),
            "composeResources/lola/values-ja/strings.commonMain.cvr", 16575, 53
          ),
          ResourceItem(
            setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
            14720, 49
          ),
          ResourceItem(
            setOf(LanguageQualifier("ru")),
            "composeResources/lola/values-ru/strings.commonMain.cvr", 20940, 85
          ),
          ResourceItem(
            setOf(LanguageQualifier("tr")),
            "composeResources/lola/values-tr/strings.commonMain.cvr", 15287, 49
          ),
          ResourceItem(
            setOf(LanguageQualifier("uk")),
            "composeResources/lola/values-uk/strings.commonMain.cvr", 20968, 73
          ),
          ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/lola/values-vi/strings.commonMain.cvr", 16368, 65
          ),
          ResourceItem(
            setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
            12667, 49
          ),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14254, 41)
        )
      )

    /**
     * The type is inferred as Lazy<StringResource>. This cache backs helping_you_connect_faster
     * apart from lazyHelpingYouConnectFaster.
     */
    val resourceHelpingYouConnectFaster = lazy { StringResourcesGToM.buildHelpingYouConnectFaster() }

    /**
     * Caches messageString's result for the message property.
     */
    val resourceMessage = lazy { messageString() }

    /**
     * Caches hide_chat for the hide_chat property, separately from lazyHideChat.
     */
    val resourceHideChat = lazy { StringResourcesGToM.buildHideChat() }

    /**
     * Caches messageRequestsString's result for the message_requests property.
     */
    val resourceMessageRequests = lazy { messageRequestsString() }

    /**
     * Caches history for the history property.
     */
    val resourceHistory = lazy { StringResourcesGToM.buildHistory() }

    /**
     * Caches messages for the messages property. It is separate from stringEntry89.
     */
    val resourceMessages = lazy { StringResourcesGToM.buildCreateMessages() }

    /**
     * Caches history_is_empty for the history_is_empty property.
     */
    val resourceHistoryIsEmpty = lazy { StringResourcesGToM.historyIsEmptyString() }

    /**
     * Caches messages_are_waiting for its property.
     */
    val resourceMessagesAreWaiting = lazy { StringResourcesGToM.buildCreateMessagesAreWaiting() }

    /**
     * Caches how_old_are_you for its property.
     */
    val resourceHowOldAreYou = lazy { StringResourcesGToM.howOldAreYouString() }

    /**
     * Caches microphone for the microphone property.
     */
    val resourceMicrophone = lazy { StringResourcesGToM.buildCreateMicrophone() }

    /**
     * Caches i_am_here for its property.
     */
    val resourceIAmHere = lazy { StringResourcesGToM.iAmHereString() }

    /**
     * Caches microphone_permission_description for its property.
     */
    val resourceMicrophonePermissionDescription = lazy { StringResourcesGToM.buildCreateMicrophonePermissionDescription() }

    /**
     * Caches id_copied for its property.
     */
    val resourceIdCopied = lazy { StringResourcesGToM.idCopiedString() }

    /**
     * Caches min for the min property.
     */
    val resourceMin = lazy { StringResourcesGToM.buildCreateMin() }

    /**
     * Caches identify for its property.
     */
    val resourceIdentify = lazy { StringResourcesGToM.identifyString() }

    /**
     * Caches missed_call for its property.
     */
    val resourceMissedCall = lazy { StringResourcesGToM.buildCreateMissedCall() }

    /**
     * Returns resourceHelpingYouConnectFaster's cached value. The first read runs the builder, and
     * later reads return the same instance.
     */
    public val ResourceScope.helping_you_connect_faster: StringResource
      get() = StringResourcesGToM.resourceHelpingYouConnectFaster.value

    /**
     * Returns resourceMessage's value, which messageString builds on first read.
     */
    public val ResourceScope.message: StringResource
      get() = StringResourcesGToM.resourceMessage.value

    /**
     * Returns resourceHideChat's value, the hide_chat key.
     */
    public val ResourceScope.hide_chat: StringResource
      get() = StringResourcesGToM.resourceHideChat.value

    /**
     * Returns resourceMessageRequests's value.
     */
    public val ResourceScope.message_requests: StringResource
      get() = StringResourcesGToM.resourceMessageRequests.value

    /**
     * Returns resourceHistory's value, the history key.
     */
    public val ResourceScope.history: StringResource
      get() = StringResourcesGToM.resourceHistory.value

    /**
     * The default JVM getter would be getMessages(ResourceScope), the same signature as the
     * getMessages(scope) function above. JvmName renames it to avoid a platform declaration clash,
     * and Kotlin callers still write messages.
     */
    @get:JvmName("messagesAccessor") public val ResourceScope.messages: StringResource
      get() = StringResourcesGToM.resourceMessages.value

    /**
     * Returns resourceHistoryIsEmpty's value.
     */
    public val ResourceScope.history_is_empty: StringResource
      get() = StringResourcesGToM.resourceHistoryIsEmpty.value

    /**
     * Returns resourceMessagesAreWaiting's value, the messages_are_waiting key, not the one
     * getMessagesAreWaiting returns.
     */
    public val ResourceScope.messages_are_waiting: StringResource
      get() = StringResourcesGToM.resourceMessagesAreWaiting.value

    /**
     * Returns resourceHowOldAreYou's value.
     */
    public val ResourceScope.how_old_are_you: StringResource
      get() = StringResourcesGToM.resourceHowOldAreYou.value

    /**
     * The getter is renamed so it does not share the JVM signature of getMicrophone(scope). This
     * property returns the microphone key, while that function returns
     * have_conversation_first_title.
     */
    @get:JvmName("microphoneAccessor") public val ResourceScope.microphone: StringResource
      get() = StringResourcesGToM.resourceMicrophone.value

    /**
     * Returns resourceIAmHere's value.
     */
    public val ResourceScope.i_am_here: StringResource
      get() = StringResourcesGToM.resourceIAmHere.value

    /**
     * Returns resourceMicrophonePermissionDescription's value, the
     * microphone_permission_description key.
     */
    public val ResourceScope.microphone_permission_description: StringResource
      get() = StringResourcesGToM.resourceMicrophonePermissionDescription.value

    /**
     * Returns resourceIdCopied's value.
     */
    public val ResourceScope.id_copied: StringResource
      get() = StringResourcesGToM.resourceIdCopied.value

    /**
     * JvmName separates this getter from getMin(scope). This property yields min, and getMin
     * yields media_sent_for_approval.
     */
    @get:JvmName("minAccessor") public val ResourceScope.min: StringResource
      get() = StringResourcesGToM.resourceMin.value

    /**
     * Returns resourceIdentify's value.
     */
    public val ResourceScope.identify: StringResource
      get() = StringResourcesGToM.resourceIdentify.value

    /**
     * Returns resourceMissedCall's value, the missed_call key, whereas getMissedCall returns
     * menString's result.
     */
    public val ResourceScope.missed_call: StringResource
      get() = StringResourcesGToM.resourceMissedCall.value
}
