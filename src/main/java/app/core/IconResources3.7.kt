package app.core

import kotlin.collections.setOf

// Lazily loaded string resource fields and the builders that describe each
// string's per-language resource files.
object IconResources3 {
    /**
     * Each block runs only when its value is first requested, so no resource description is built
     * while the object initializes. The getters below cast the stored value, so a block must yield
     * a StringResource or the matching getter throws ClassCastException.
     */
    val inappropriateBehaviorString: LazyValue = lazy(block = { getGuestMode() })

    val messagesAreWaitingString: LazyValue = lazy(block = { createHarassmentBullyingResource() })

    val incomingCallCommaString: LazyValue = lazy(block = { createHasShownInterestResource() })

    val messagesString: LazyValue = lazy(block = { createHateSpeechProhibitedResource() })

    val incomingCallMessageString: LazyValue = lazy(block = { createHaveConversationFirstDescriptionResource() })

    val microphoneString: LazyValue = lazy(block = { buildHaveConversationFirstTitle() })

    val incomingCallTitleString: LazyValue = lazy(block = { matchingPageString() })

    val microphonePermissionDescriptionString: LazyValue = lazy(block = { matchingRulesNoPeachBananaString() })

    val incomingMessagesAppearString: LazyValue = lazy(block = { mediaGalleryString() })

    val minString: LazyValue = lazy(block = { mediaSentForApprovalString() })

    val incomingOutgoingCallsAppearString: LazyValue = lazy(block = { megaPackString() })

    val missedCallString: LazyValue = lazy(block = { menString() })

    /**
     * The scope argument is never read. Every call returns whatever the shared lazy field holds,
     * so the result is the same for every scope.
     */
    fun getInappropriateBehavior(scope: ResourceScope) =
        inappropriateBehaviorString.getValue() as StringResource
    /**
     * The id is always "string:" followed by the key. Each item pairs a language with a file and
     * two numbers: an offset and a length within that file. The item with an empty qualifier set
     * points at the unqualified values file and covers any language not listed. Example: the
     * Arabic entry starts at 16520 and is 62 long. The next Arabic entry, incoming_call_comma,
     * starts at 16520 + 62 + 1 = 16583, so entries in one file sit back to back with one byte
     * between them.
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
     * Like the other getters, this ignores scope and casts the lazy value, so a non-StringResource
     * value fails here rather than at the caller.
     */
    fun getMessagesAreWaiting(scope: ResourceScope) =
        messagesAreWaitingString.getValue() as StringResource
    /**
     * Offsets and lengths are per file. Each language's text has its own length, so no language's
     * numbers can be derived from another's. Example: the Russian entry runs 23933 + 72 + 1 =
     * 24006, which is where the Russian messages entry starts.
     */
    fun createMessagesAreWaiting() = StringResource(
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
     * Reads incomingCallTitleString, not a field built from the function below.
     */
    fun getIncomingCallTitle(scope: ResourceScope) =
        incomingCallTitleString.getValue() as StringResource
    /**
     * Example: the Arabic entry gives 16701 + 59 + 1 = 16761, where incoming_messages_appear
     * starts in that file. Changing this text's length in one file shifts the offset of every
     * later entry in that same file, while other languages stay put.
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
     * Casts the value held by incomingCallCommaString; the scope argument has no effect.
     */
    fun getIncomingCallComma(scope: ResourceScope) =
        incomingCallCommaString.getValue() as StringResource
    /**
     * Example: the Spanish entry gives 13915 + 51 + 1 = 13967, the Spanish offset of
     * incoming_call_message. The Portuguese entry gives 13911 + 55 + 1 = 13967 as well, although
     * the two files differ elsewhere.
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
     * Same pattern as the other getters: scope is unused and the cast throws if the lazy value has
     * another type.
     */
    fun getMessages(scope: ResourceScope) = messagesString.getValue() as StringResource

    /**
     * In every file this entry follows messages_are_waiting directly. Example: Arabic gives 19993
     * + 76 + 1 = 20070, matching the offset below.
     */
    fun createMessages() = StringResource(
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
     * Casts the value held by incomingCallMessageString.
     */
    fun getIncomingCallMessage(scope: ResourceScope) =
        incomingCallMessageString.getValue() as StringResource
    /**
     * Example: Arabic 16647 + 53 + 1 = 16701, the Arabic offset of incoming_call_title. The item
     * order in this set does not follow file order; the offsets alone place each entry.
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
     * Casts the value held by microphoneString; scope is ignored.
     */
    fun getMicrophone(scope: ResourceScope) = microphoneString.getValue() as StringResource
    /**
     * Example: the Arabic entry gives 20285 + 42 + 1 = 20328, where min starts. It in turn is
     * preceded by microphone_permission_description, which ends one byte before 20285.
     */
    fun createMicrophone() = StringResource(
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
     * Casts the value held by microphonePermissionDescriptionString.
     */
    fun getMicrophonePermissionDescription(scope: ResourceScope) =
        microphonePermissionDescriptionString.getValue() as StringResource
    /**
     * This is one of the longest entries, from 97 in Chinese to 169 in Ukrainian. Example:
     * Ukrainian 24095 + 169 + 1 = 24265, the Ukrainian offset of microphone.
     */
    fun createMicrophonePermissionDescription() = StringResource(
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
     * Casts the value held by minString; scope is ignored.
     */
    fun getMin(scope: ResourceScope) = minString.getValue() as StringResource

    /**
     * Most languages store 23 units for this entry, while Russian, Vietnamese and Chinese store
     * 27. Example: Chinese 14621 + 27 + 1 = 14649, the Chinese offset of missed_call.
     */
    fun createMin() = StringResource(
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
     * Casts the value held by incomingMessagesAppearString.
     */
    fun getIncomingMessagesAppear(scope: ResourceScope) =
        incomingMessagesAppearString.getValue() as StringResource
    /**
     * Example: Arabic 16761 + 156 + 1 = 16918, where incoming_outgoing_calls_appear starts. Each
     * length belongs to its own file and cannot be reused for another language.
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
     * Casts the value held by incomingOutgoingCallsAppearString; scope is ignored.
     */
    fun getIncomingOutgoingCallsAppear(scope: ResourceScope) =
        incomingOutgoingCallsAppearString.getValue() as StringResource
    /**
     * Its offsets follow incoming_messages_appear in each file. Example: Russian 20037 + 200 + 1 =
     * 20238. The Russian entry here then ends at 20238 + 234 = 20472.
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
     * Casts the value held by missedCallString; scope is ignored.
     */
    fun getMissedCall(scope: ResourceScope) = missedCallString.getValue() as StringResource

    /**
     * Example: the Arabic entry starts right after min at 20328 + 23 + 1 = 20352 and ends at 20352
     * + 51 = 20403. Among the entries in this object, it is the last in every file.
     */
    fun createMissedCall() = StringResource(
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
}
