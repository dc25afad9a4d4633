package app.core

/**
 * Builder functions here return a new StringResource on every call, while the lazy properties keep
 * one instance for the life of the process. Callers that compare by identity should use the
 * properties.
 */
object StringResources {

    /**
     * A member extension can only be called where StringResources is the dispatch receiver and a
     * StringKeys.ResourceScope is the extension receiver. It can name a property declared further
     * down because the body runs at call time, not during object setup.
     */
    fun StringKeys.ResourceScope.resolveContactSupportSlot(): StringResource = contactSupportSlot

    // Each resource below is built once, on first access.
    val connectionModeDescriptionRes: StringResource by lazy { StringResources.connectionModeDescription() }
    fun StringKeys.ResourceScope.resolveConnectionModeDescription(): StringResource = connectionModeDescriptionRes

    /**
     * The slot gets its value from the initializer, not from its name. Here contactSupportSlot is
     * filled by contactSupportResource(), and resolveContactSupportSlot returns it unchanged.
     */
    val contactSupportSlot: StringResource by lazy { StringResources.contactSupportResource() }
    /**
     * This resolver reads contactUsSlot, which is declared on the next line. Because the body runs
     * only when called, the lazy is initialized by then.
     */
    fun StringKeys.ResourceScope.resolveContactUsSlot(): StringResource = contactUsSlot

    val contactUsSlot: StringResource by lazy { StringResources.contactUsResource() }
    val findFollowingsTitleSlot: StringResource by lazy { StringResources.findFollowingsTitleResource() }
    fun StringKeys.ResourceScope.resolveFemaleSlot(): StringResource = femaleSlot

    fun StringKeys.ResourceScope.resolveCopyResourceSlot(): StringResource = copyResourceSlot

    /**
     * copyResourceSlot is filled by continueButtonResource(), and copyUserIdSlot by
     * convertWaitingResource(). If either slot is renamed or moved, its initializer has to be
     * moved with it, or the resolver returns different text.
     */
    val copyResourceSlot: StringResource by lazy { StringResources.continueButtonResource() }
    val copyUserIdSlot: StringResource by lazy { StringResources.convertWaitingResource() }
    fun StringKeys.ResourceScope.resolveCopyUserIdSlot(): StringResource = copyUserIdSlot

    fun StringKeys.ResourceScope.resolveCopyStringSlot(): StringResource = copyStringSlot

    fun StringKeys.ResourceScope.resolveCopyPoseFromPhotoSlot(): StringResource = copyPoseFromPhotoSlot

    fun StringKeys.ResourceScope.resolveFindFollowingsSubtitleSlot(): StringResource = findFollowingsSubtitleSlot

    val findFollowingsSubtitleSlot: StringResource by lazy { StringResources.findFollowingsSubtitleResource() }
    /**
     * resolveFindFollowingsKey returns findFollowingsKey, which is filled by
     * findFollowingsMatchingResource(), not by findFollowingsTitleResource() or
     * findFollowingsSubtitleResource().
     */
    fun StringKeys.ResourceScope.resolveFindFollowingsKey(): StringResource = findFollowingsKey

    fun StringKeys.ResourceScope.resolveFindFollowingsTitleSlot(): StringResource = findFollowingsTitleSlot

    val copyStringSlot: StringResource by lazy { StringResources.copyStringResource() }

    val copyPoseFromPhotoSlot: StringResource by lazy { StringResources.copyPoseFromPhotoResource() }
    val femaleSlot: StringResource by lazy { StringResources.femaleResource() }
    val findFollowingsKey: StringResource by lazy { StringResources.findFollowingsMatchingResource() }
    /**
     * findSomeoneStartChattingSlot, folderIsEmptySlot and followNowSlot use build* initializers
     * instead of *Resource ones. Each still runs at most once.
     */
    val findSomeoneStartChattingSlot: StringResource by lazy { StringResources.buildFindSomeoneStartChatting() }
    fun StringKeys.ResourceScope.resolveFollowNowSlot(): StringResource = followNowSlot

    val folderIsEmptySlot: StringResource by lazy { StringResources.buildFolderIsEmpty() }
    fun StringKeys.ResourceScope.resolveFolderIsEmptySlot(): StringResource = folderIsEmptySlot

    fun StringKeys.ResourceScope.resolveFindSomeoneStartChattingSlot(): StringResource = findSomeoneStartChattingSlot

    val followNowSlot: StringResource by lazy { StringResources.buildFollowNow() }

    /**
     * The first argument is always "string:" followed by the key given as the second argument. The
     * set holds ten entries, nine with a single LanguageQualifier and one with an empty qualifier
     * set. Because this is a function and not a lazy property, each call allocates a new set and
     * StringResource.
     */
    fun confirm(): StringResource = StringResource("string:confirm", "confirm", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 8898, 31), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7486, 27), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8516, 23), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7478, 27), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10518, 47), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 7876, 23), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10486, 47), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8174, 31), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6484, 23), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7047, 27)))

    /**
     * All entries for one language point at the same file, such as
     * values-ar/strings.commonMain.cvr. Only the two numbers next to the path differ between keys,
     * so those numbers must stay tied to their key and language.
     */
    fun endCallLosePoints300(): StringResource = StringResource("string:end_call_lose_points_300", "end_call_lose_points_300", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 11803, 120), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 9935, 92), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11426, 100), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 9879, 100), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14099, 140), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10410, 96), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14119, 140), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 10915, 120), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 8610, 72), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 9630, 84)))

    fun confirmPresenceInstruction(): StringResource = StringResource("string:confirm_presence_instruction", "confirm_presence_instruction", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 8717, 180), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7325, 160), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8323, 192), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7305, 172), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10301, 216), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 7731, 144), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10273, 212), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 7993, 180), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6383, 100), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 6902, 144)))

    /**
     * end_call_lose_points_300, end_call_lose_points_amount_of_300 and
     * end_call_lose_points_up_to_300 are separate keys, each with its own numbers for every
     * language. Editing one leaves the other two as they were.
     */
    fun endCallLosePointsAmountOf300(): StringResource = StringResource("string:end_call_lose_points_amount_of_300", "end_call_lose_points_amount_of_300", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 11924, 138), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10028, 110), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11527, 118), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 9980, 118), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14240, 158), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10507, 114), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14260, 158), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11036, 134), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 8683, 90), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 9715, 102)))

    fun connecting(): StringResource = StringResource("string:connecting", "connecting", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 8930, 50), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7514, 34), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8540, 30), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7506, 34), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10566, 46), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 7900, 34), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10534, 42), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8206, 42), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6508, 30), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7075, 34)))

    fun endCallLosePointsUpTo300(): StringResource = StringResource("string:end_call_lose_points_up_to_300", "end_call_lose_points_up_to_300", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12063, 134), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10139, 106), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11646, 114), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10099, 114), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14399, 154), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10622, 110), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14419, 154), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11171, 134), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 8774, 86), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 9818, 98)))

    fun connection(): StringResource = StringResource("string:connection", "connection", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 8981, 34), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7549, 30), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8571, 34), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7541, 30), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10613, 46), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 7935, 34), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10577, 42), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8249, 34), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6539, 26), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7310, 34)))

    fun english(): StringResource = StringResource("string:english", "english", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12251, 43), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10287, 27), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11798, 23), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10255, 27), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14615, 43), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10770, 31), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14635, 27), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11355, 31), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 8894, 23), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 9946, 27)))

    /**
     * Only the entry with an empty qualifier set is listed here, so every locale is offered that
     * single entry.
     */
    fun connectionMode(): StringResource = StringResource("string:connection_mode", "connection_mode", setOf(ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7266, 43)))

    fun enterLogin(): StringResource = StringResource("string:enter_login", "enter_login", setOf(ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11822, 51), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10802, 47), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 8918, 39)))

    fun enterUserId(): StringResource = StringResource("string:enter_user_id", "enter_user_id", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12295, 41), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10315, 45), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11874, 53), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10283, 41), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14659, 49), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10850, 57), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14663, 49), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11387, 41), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 8958, 41), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 9974, 37)))

    /**
     * Like connectionMode, this lists only the empty-qualifier entry. connectionModeDescriptionRes
     * wraps this call lazily, so it runs once through that property.
     */
    fun connectionModeDescription(): StringResource = StringResource("string:connection_mode_description", "connection_mode_description", setOf(ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7110, 155)))

    /**
     * The ten entries follow the same language order as confirm: ar, es, ja, pt, ru, tr, uk, vi,
     * zh, then the one with no qualifier. Because the container is a set, that order carries no
     * meaning.
     */
    fun consoleGaming(): StringResource = StringResource("string:console_gaming", "console_gaming", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9016, 50), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7580, 46), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8606, 54), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7572, 46), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10660, 66), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 7970, 46), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10620, 66), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8284, 46), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6566, 38), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7345, 42)))

}
