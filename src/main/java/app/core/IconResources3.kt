/**
 * This object holds one Lazy<StringResource> per key. Each lazy builds its resource on the first
 * read of .value and returns the same instance after that. Kotlin's lazy is synchronized by
 * default, so a first read from two threads still builds only once.
 */
object IconResources3 {
    /**
     * Nothing is built when the object initializes. The ResourceFile set for a key is created only
     * when that key is first read.
     */
    public val lazyGallery: Lazy<StringResource> = lazy { buildGallery() }
    public val lazyGalleryAccess: Lazy<StringResource> = lazy { buildGalleryAccess() }
    public val lazyGalleryAccessDescription: Lazy<StringResource> = lazy { buildGalleryAccessDescription() }
    public val lazyGamerMode: Lazy<StringResource> = lazy { buildGamerMode() }
    /**
     * Builders such as getCoinsString are public and create a new StringResource on every call.
     * Read through the lazy property to share one instance.
     */
    public val lazyGetCoins: Lazy<StringResource> = lazy { getCoinsString() }
    public val lazyGetMore: Lazy<StringResource> = lazy { getMoreString() }
    public val lazyGiftFooterPremiumMessage: Lazy<StringResource> = lazy { giftFooterPremiumMessageString() }
    public val giftFooterSenderSentToUnlockPremiumMessage: Lazy<StringResource> = lazy { giftFooterSenderSentToUnlockPremiumMessageString() }
    public val lazyGiftFooterToUnlock: Lazy<StringResource> = lazy { getGiftFooterToUnlock() }
    public val lazyGiftFooterYouSentToUnlockPremiumMessage: Lazy<StringResource> = lazy { getGiftFooterYouSentToUnlockPremiumMessage() }
    public val lazyGoLiveGlowBright: Lazy<StringResource> = lazy { getGoLiveGlowBright() }
    public val lazyGoToConnecting: Lazy<StringResource> = lazy { getGoToConnecting() }
    public val lazyGoToSettings: Lazy<StringResource> = lazy { getGoToSettings() }
    public val lazyGoingToTheMovies: Lazy<StringResource> = lazy { getGoingToTheMovies() }
    public val lazyGotIt: Lazy<StringResource> = lazy { getGotIt() }
    public val inappropriateBehaviorString: Lazy<StringResource> = lazy { getGuestMode() }
    public val lazyGym: Lazy<StringResource> = lazy { createGymResource() }
    public val lazyGymRat: Lazy<StringResource> = lazy { createGymRatResource() }
    public val lazyGymnastics: Lazy<StringResource> = lazy { createGymnasticsResource() }
    public val messagesAreWaitingString: Lazy<StringResource> = lazy { createHarassmentBullyingResource() }
    public val incomingCallCommaString: Lazy<StringResource> = lazy { createHasShownInterestResource() }
    public val messagesString: Lazy<StringResource> = lazy { createHateSpeechProhibitedResource() }
    public val incomingCallMessageString: Lazy<StringResource> = lazy { createHaveConversationFirstDescriptionResource() }
    public val microphoneString: Lazy<StringResource> = lazy { buildHaveConversationFirstTitle() }
    public val lazyHelpingYouConnectFaster: Lazy<StringResource> = lazy { buildHelpingYouConnectFaster() }
    public val lazyHideChat: Lazy<StringResource> = lazy { buildHideChat() }
    public val lazyHistory: Lazy<StringResource> = lazy { buildHistory() }
    public val lazyHistoryIsEmpty: Lazy<StringResource> = lazy { historyIsEmptyString() }
    public val lazyHowOldAreYou: Lazy<StringResource> = lazy { howOldAreYouString() }
    public val lazyIAmHere: Lazy<StringResource> = lazy { iAmHereString() }
    public val lazyIUnderstand: Lazy<StringResource> = lazy { iUnderstandString() }
    public val lazyIdCopied: Lazy<StringResource> = lazy { idCopiedString() }
    public val lazyIdentify: Lazy<StringResource> = lazy { identifyString() }
    public val lazyIgnore: Lazy<StringResource> = lazy { ignoreString() }
    public val lazyIgnoreChat: Lazy<StringResource> = lazy { ignoreChatString() }
    public val lazyImLookingFor: Lazy<StringResource> = lazy { imLookingForString() }
    public val lazyImpersonation: Lazy<StringResource> = lazy { impersonationString() }
    public val lazyImportant: Lazy<StringResource> = lazy { importantString() }
    public val lazyInCall: Lazy<StringResource> = lazy { inCallString() }
    public val lazyInappropriateBehavior: Lazy<StringResource> = lazy { createInappropriateBehavior() }
    public val giftFooterToUnlockLazy: Lazy<StringResource> = lazy { createIncomingCallComma() }
    public val lazyIncomingCallMessage: Lazy<StringResource> = lazy { createIncomingCallMessage() }
    public val giftFooterSentLazy: Lazy<StringResource> = lazy { createIncomingCallTitle() }
    public val lazyIncomingMessagesAppear: Lazy<StringResource> = lazy { createIncomingMessagesAppear() }
    public val goToConnectingLazy: Lazy<StringResource> = lazy { createIncomingOutgoingCallsAppear() }
    public val goToSettingsLazy: Lazy<StringResource> = lazy { incomingVideoCallString() }
    public val goingToMoviesLazy: Lazy<StringResource> = lazy { incorrectPasswordString() }
    public val lazyInitializingCamera: Lazy<StringResource> = lazy { initializingCameraString() }
    public val gotItLazy: Lazy<StringResource> = lazy { interestsString() }
    public val guestModeLazy: Lazy<StringResource> = lazy { inviteFriendsString() }
    public val gymResourceLazy: Lazy<StringResource> = lazy { inviteMessageString() }
    public val gymRatResourceLazy: Lazy<StringResource> = lazy { inviteToPrivateString() }
    public val gymnasticsResourceLazy: Lazy<StringResource> = lazy { itsACrushString() }
    public val harassmentBullyingResourceLazy: Lazy<StringResource> = lazy { joinAsGuestString() }
    public val hasShownInterestResourceLazy: Lazy<StringResource> = lazy { justAMomentString() }
    public val keepHavingFun: Lazy<StringResource> = lazy { keepHavingFunString() }
    public val hateSpeechProhibitedResourceLazy: Lazy<StringResource> = lazy { languageString() }
    public val lastUpdated: Lazy<StringResource> = lazy { lastUpdatedString() }
    public val lateLover: Lazy<StringResource> = lazy { lateLoverString() }
    public val haveConversationFirstDescriptionResourceLazy: Lazy<StringResource> = lazy { learnMoreFromFaqString() }
    public val lazyLifestyle: Lazy<StringResource> = lazy { getLifestyle() }
    public val martialArts: Lazy<StringResource> = lazy { getLiveNotifications() }
    public val mascot: Lazy<StringResource> = lazy { getLiveStreamerPlaceholder() }
    public val hideChat: Lazy<StringResource> = lazy { getLiveTitle() }
    public val gallery: Lazy<StringResource> = lazy { getLocation() }
    public val lazyLogin: Lazy<StringResource> = lazy { getLogin() }
    public val gamerMode: Lazy<StringResource> = lazy { getLogout() }
    public val lazyLolaId: Lazy<StringResource> = lazy { createLolaIdResource() }
    public val lazyLolaTitle: Lazy<StringResource> = lazy { createLolaTitleResource() }
    public val lazyMakeChangesInDeviceSettings: Lazy<StringResource> = lazy { createMakeChangesInDeviceSettingsResource() }
    public val lazyMakingYouPersonalizedOffers: Lazy<StringResource> = lazy { createMakingYouPersonalizedOffersResource() }
    public val lazyMale: Lazy<StringResource> = lazy { createMaleResource() }
    /**
     * stringEntry72 to stringEntry97 use the same lazy pattern as the named entries. Their names
     * carry only a number, so which key each one loads is set by its builder.
     */
    public val stringEntry72: Lazy<StringResource> = lazy { buildStringEntry72() }
    public val stringEntry73: Lazy<StringResource> = lazy { buildStringEntry73() }
    public val stringEntry74: Lazy<StringResource> = lazy { buildStringEntry74() }
    public val stringEntry75: Lazy<StringResource> = lazy { buildStringEntry75() }
    public val stringEntry76: Lazy<StringResource> = lazy { buildStringEntry76() }
    public val stringEntry77: Lazy<StringResource> = lazy { buildStringEntry77() }
    public val stringEntry78: Lazy<StringResource> = lazy { buildStringEntry78() }
    public val stringEntry79: Lazy<StringResource> = lazy { buildStringEntry79() }
    public val stringEntry80: Lazy<StringResource> = lazy { buildStringEntry80() }
    public val stringEntry81: Lazy<StringResource> = lazy { buildStringEntry81() }
    public val stringEntry82: Lazy<StringResource> = lazy { buildStringEntry82() }
    public val stringEntry83: Lazy<StringResource> = lazy { buildStringEntry83() }
    public val stringEntry84: Lazy<StringResource> = lazy { buildStringEntry84() }
    public val stringEntry85: Lazy<StringResource> = lazy { buildStringEntry85() }
    public val stringEntry86: Lazy<StringResource> = lazy { buildStringEntry86() }
    public val stringEntry87: Lazy<StringResource> = lazy { buildStringEntry87() }
    public val stringEntry88: Lazy<StringResource> = lazy { buildStringEntry88() }
    public val stringEntry89: Lazy<StringResource> = lazy { buildStringEntry89() }
    public val stringEntry90: Lazy<StringResource> = lazy { buildStringEntry90() }
    public val stringEntry91: Lazy<StringResource> = lazy { buildStringEntry91() }
    public val stringEntry92: Lazy<StringResource> = lazy { buildStringEntry92() }
    public val stringEntry93: Lazy<StringResource> = lazy { buildStringEntry93() }
    public val stringEntry94: Lazy<StringResource> = lazy { buildStringEntry94() }
    public val stringEntry95: Lazy<StringResource> = lazy { buildStringEntry95() }
    public val stringEntry96: Lazy<StringResource> = lazy { buildStringEntry96() }
    public val stringEntry97: Lazy<StringResource> = lazy { buildStringEntry97() }
    /**
     * manageResource and manageAccountResource below read these two properties. The entries are
     * built only on the first call to those accessors.
     */
    public val lazyManage: Lazy<StringResource> = lazy { createManageResource() }
    public val lazyManageAccount: Lazy<StringResource> = lazy { createManageAccountResource() }

    /**
     * The body does not use the ResourceScope receiver; it only limits where the accessor can be
     * called. The first call triggers the lazy build of the ignore entry.
     */
    public fun ResourceScope.ignoreResource(): StringResource = lazyIgnore.value

    public fun ResourceScope.manageResource(): StringResource = lazyManage.value

    public fun ResourceScope.ignoreChatResource(): StringResource = lazyIgnoreChat.value

    public fun ResourceScope.manageAccountResource(): StringResource = lazyManageAccount.value

    public fun ResourceScope.imLookingForResource(): StringResource = lazyImLookingFor.value

    public fun ResourceScope.impersonationResource(): StringResource = lazyImpersonation.value

    public fun ResourceScope.inCallResource(): StringResource = lazyInCall.value

    /**
     * Like the accessors above, this reads a lazy property, so every call returns the same
     * instance.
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
     * Entries in each language file sit back to back with a one-byte gap. In values-ar,
     * just_a_moment starts at 17638 with size 53 and ends at 17690, and keep_having_fun starts at
     * 17692. Changing the length of one string shifts every later offset in that language file, so
     * all entries after it must be updated together.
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
     * get_coins and get_more sit in an earlier region of each file than just_a_moment, so the
     * order of builders in this object does not follow the order in the files. In values-ar, 14123
     * + 53 + 1 gives 14177, the start of get_more.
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
     * The one-byte gap holds in every file. In values-es, keep_having_fun starts at 14848 with
     * size 75, so language starts at 14848 + 75 + 1 = 14924.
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
     * Each key lists the same nine language qualifiers plus one entry with an empty qualifier set
     * that points at the plain values directory. That entry is the fallback when none of the
     * listed languages matches, so it must stay in every set.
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
     * Sizes differ per language for the same key. last_updated takes 80 bytes in ru and 44 in the
     * default file, so every size is tied to its own file and offset.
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
     * This continues the chain from get_more: in values-ar, 14177 + 56 + 1 = 14234. The next
     * entry, gift_footer_sender_sent_to_unlock_premium_message, starts at 14234 + 63 + 1 = 14298.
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
     * The first argument is the id, which is the key prefixed with "string:". The second argument
     * is the bare key. Every builder here keeps both arguments in that form.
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
     * This key has the largest sizes in this object. ja needs 149 bytes and ru needs 161, while
     * the default file needs 101, so a size can never be copied from one language to another.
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
     * This is the last entry of the values-ar chain here: 17874 + 46 + 1 = 17921, the end of
     * late_lover plus the gap. Its range covers 17921 through 18039.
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
}
