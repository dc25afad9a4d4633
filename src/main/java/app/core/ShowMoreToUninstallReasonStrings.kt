/*
 * Maps string keys to StringResource values for localized text. Each public extension property on
 * StringKeys.ResourceScope reads a private holder through getValue(), and each holder is made by
 * resource from a lambda that calls a builder, either one in this file or one on IconMapper or
 * StringResourcesRToU. Every builder in this file returns a StringResource whose id is "string:"
 * plus its key, with ten items: nine language qualifiers and one unqualified default, each tied to
 * that language's strings file and an integer pair. The file-level opt-in lets these builders use
 * declarations that the resources library marks InternalResourceApi, such as the StringResource
 * constructor.
 */
@file:OptIn(InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The getter never reads its ResourceScope receiver, so every scope gets the same StringResource
 * held in sendMessage1. The receiver only puts the name under StringKeys.ResourceScope.
 */
val StringKeys.ResourceScope.sendMessage: StringResource
    get() = sendMessage1.getValue()

/**
 * File-private holder behind the public getter above. Renaming it means changing both lines,
 * because nothing else in this file refers to it.
 */
private val sendMessage1 = resource { IconMapper.createSendMessageString() }

/**
 * Any ResourceScope reads this through sendPremiumFilesCount1.getValue(). The id, key and language
 * items are set in IconMapper's builder, not in this file, so changes to this string's languages
 * go there.
 */
val StringKeys.ResourceScope.sendPremiumFilesCount: StringResource
    get() = sendPremiumFilesCount1.getValue()

/**
 * Like sendMessage1, this holder takes its builder from IconMapper, while the holders further down
 * use StringResourcesRToU or builders in this file. Pointing it at another object means changing
 * only this lambda; the accessor above stays as it is.
 */
private val sendPremiumFilesCount1 = resource { IconMapper.createSendPremiumFilesCountString() }

/**
 * Accessor for the send-to-unlock text. It resolves through sendToUnlock1 in the same way as the
 * two accessors above, and its receiver goes unused.
 */
val StringKeys.ResourceScope.sendToUnlock: StringResource
    get() = sendToUnlock1.getValue()

/**
 * Third of the IconMapper-backed holders. The lambda goes to resource as an argument, and what
 * resource does with it is decided there, not at this line.
 */
private val sendToUnlock1 = resource { IconMapper.createSendToUnlockString() }

/**
 * First of three sensitive-content accessors. Their holders call StringResourcesRToU functions
 * named exactly like the properties, without the create...String naming that the tryAgain and
 * tryChangingFilterPreferences holders use. A search for a builder named
 * createSensitiveContentPreviewString will find nothing.
 */
val StringKeys.ResourceScope.sensitiveContentPreview: StringResource
    get() = sensitiveContentPreview1.getValue()

/**
 * The parentheses make this a call to a function named sensitiveContentPreview. It is not the
 * extension property of the same name, which could only be read with a ResourceScope receiver.
 */
private val sensitiveContentPreview1 = resource { StringResourcesRToU.sensitiveContentPreview() }

/**
 * Accessor for the all-from-user variant of the sensitive-content text. It reads its own holder,
 * so it is independent of sensitiveContentPreview even though the names share a prefix.
 */
val StringKeys.ResourceScope.sensitiveContentPreviewAllFromUser: StringResource
    get() = sensitiveContentPreviewAllFromUser1.getValue()

/**
 * As with the holder above, the lambda calls a function, not the same-named property.
 */
private val sensitiveContentPreviewAllFromUser1 = resource { StringResourcesRToU.sensitiveContentPreviewAllFromUser() }

/**
 * Accessor for the question variant of the sensitive-content text, read through
 * sensitiveContentPreviewQuestion1 like its two siblings.
 */
val StringKeys.ResourceScope.sensitiveContentPreviewQuestion: StringResource
    get() = sensitiveContentPreviewQuestion1.getValue()

/**
 * The explicit StringResourcesRToU qualifier ties this call to that object's function. Renaming
 * the accessor above therefore does not change what this lambda calls, and renaming the function
 * breaks only this line.
 */
private val sensitiveContentPreviewQuestion1 = resource { StringResourcesRToU.sensitiveContentPreviewQuestion() }

/**
 * Builds a new StringResource on every call. The public accessors go through their resource
 * holders rather than calling these builders directly. The id is "string:" plus the key
 * ("string:show_more" for "show_more"), so a rename has to change both fields together.
 */
fun createShowMoreString(): StringResource =
    StringResource(
        id = "string:show_more",
        key = "show_more",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                29448, 45
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                24624, 33
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                27870, 37
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                24516, 33
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                35232, 57
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                25514, 41
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                35236, 57
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                27340, 41
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                21434, 33
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                23804, 29
            ),
        )
    )

/**
 * Covers the same nine languages plus the default as show_more, with the same file paths. Only the
 * key, id and integer pairs change.
 */
fun createShowYourAppreciationString(): StringResource =
    StringResource(
        id = "string:show_your_appreciation",
        key = "show_your_appreciation",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                29494, 94
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                24658, 82
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                27908, 102
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                24550, 94
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                35290, 154
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                25556, 90
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                35294, 138
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                27382, 126
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                21468, 74
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                23834, 82
            ),
        )
    )

/**
 * Same layout as the builders above. The ten items must keep their one-to-one match with the
 * language files.
 */
fun createSignInString(): StringResource =
    StringResource(
        id = "string:sign_in",
        key = "sign_in",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                29681, 47
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                24805, 35
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                28067, 31
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                24701, 23
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                35501, 31
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                25703, 31
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                35521, 31
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                27573, 35
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                21595, 23
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                23973, 27
            ),
        )
    )

/**
 * Follows the same language set. Adding a language to the app means adding an item here and in
 * every sibling builder, or that language falls back to the default item.
 */
fun createSignInWithGoogleString(): StringResource =
    StringResource(
        id = "string:sign_in_with_google",
        key = "sign_in_with_google",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                29589, 91
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                24741, 63
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                28011, 55
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                24645, 55
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                35445, 55
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                25647, 55
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                35433, 87
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                27509, 63
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                21543, 51
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                23917, 55
            ),
        )
    )

/**
 * Same pattern of one item per language plus the unqualified default.
 */
fun createSimpleNotificationString(): StringResource =
    StringResource(
        id = "string:simple_notification",
        key = "simple_notification",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                29729, 59
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                24841, 63
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                28099, 59
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                24725, 63
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                35533, 83
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                25735, 55
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                35553, 79
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                27609, 67
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                21619, 51
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                24001, 59
            ),
        )
    )

/**
 * Same pattern. The id "string:single_bottom_sheet" must stay equal to "string:" plus the key.
 */
fun createSingleBottomSheetString(): StringResource =
    StringResource(
        id = "string:single_bottom_sheet",
        key = "single_bottom_sheet",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                29789, 75
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                24905, 63
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                28159, 75
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                24789, 63
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                35617, 75
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                25791, 55
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                35633, 79
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                27677, 51
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                21671, 59
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                24061, 59
            ),
        )
    )

/**
 * Like the other getters, this ignores its receiver and returns the value held in tryAgain1.
 */
val StringKeys.ResourceScope.tryAgain: StringResource
    get() = tryAgain1.getValue()

/**
 * The lambda calls a function named tryAgain, not the extension property above, which would need a
 * receiver.
 */
private val tryAgain1 = resource { StringResourcesRToU.createTryAgainString() }

/**
 * The holder for this accessor is tryChangingFilterPreferences2, not ...1. Renaming one side must
 * keep the pair matched.
 */
val StringKeys.ResourceScope.tryChangingFilterPreferences: StringResource
    get() = tryChangingFilterPreferences2.getValue()

/**
 * The call resolves to a function named tryChangingFilterPreferences, not to the extension
 * property of that name.
 */
private val tryChangingFilterPreferences2 = resource { StringResourcesRToU.createTryChangingFilterPreferencesString() }

/**
 * Same accessor-and-holder pairing. The getter reads extraString1.
 */
val StringKeys.ResourceScope.extraString: StringResource
    get() = extraString1.getValue()

/**
 * Reading extraString yields whatever StringResourcesRToU.createUnblockString builds. The accessor
 * name and the builder name differ, so a search for either name finds only one side of this pair.
 */
private val extraString1 = resource { StringResourcesRToU.createUnblockString() }

/**
 * This getter reads uninstallFlowReasonContent1, whose builder is defined just below.
 */
val StringKeys.ResourceScope.uninstallFlowReasonContent: StringResource
    get() = uninstallFlowReasonContent1.getValue()

/**
 * Passes the builder to resource as a lambda, so it is not called at this line.
 */
private val uninstallFlowReasonContent1 = resource { createUninstallFlowReasonContentString() }

/**
 * Same ten-item layout. The integer pairs here are higher than those of the keys above in every
 * file, for example 32947 against 29448 in the ar file.
 */
fun createUninstallFlowReasonContentString(): StringResource =
    StringResource(
        id = "string:uninstall_flow_reason_content",
        key = "uninstall_flow_reason_content",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                32947, 101
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                27559, 93
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                30973, 105
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                27379, 93
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                39307, 129
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                28433, 89
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                39255, 133
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                30611, 97
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                23937, 77
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                26516, 93
            ),
        )
    )

/**
 * One of the uninstall_flow_reason_* keys. Each has its own id, key and integer pairs, so a change
 * to one leaves the others untouched.
 */
fun createUninstallFlowReasonIntroductionString(): StringResource =
    StringResource(
        id = "string:uninstall_flow_reason_introduction",
        key = "uninstall_flow_reason_introduction",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                33049, 118
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                27653, 90
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                31079, 90
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                27473, 94
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                39437, 122
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                28523, 86
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                39389, 110
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                30709, 102
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                24015, 70
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                26610, 78
            ),
        )
    )

/**
 * Same language set and paths as the sibling uninstall_flow_reason builders.
 */
fun createUninstallFlowReasonLackString(): StringResource =
    StringResource(
        id = "string:uninstall_flow_reason_lack",
        key = "uninstall_flow_reason_lack",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                33168, 82
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                27744, 70
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                31170, 78
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                27568, 78
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                39560, 110
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                28610, 70
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                39500, 106
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                30812, 86
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                24086, 62
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                26689, 62
            ),
        )
    )

/**
 * Same layout. The default item is the one with no qualifiers, at the end.
 */
fun createUninstallFlowReasonNotificationsString(): StringResource =
    StringResource(
        id = "string:uninstall_flow_reason_notifications",
        key = "uninstall_flow_reason_notifications",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                33251, 95
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                27815, 87
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                31249, 63
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                27647, 83
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                39671, 111
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                28681, 83
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                39607, 95
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                30899, 91
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                24149, 67
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                26752, 71
            ),
        )
    )

/**
 * This getter ignores its receiver and returns the value held in underage1.
 */
val StringKeys.ResourceScope.underage: StringResource
    get() = underage1.getValue()

/**
 * The unqualified call resolves to createUnderageString, the top-level function defined just below
 * in this package. Editing that builder's items changes what the underage accessor returns, and no
 * other accessor in this file reads this holder.
 */
private val underage1 = resource { createUnderageString() }

/**
 * Same ten-item layout as the other builders. The id "string:underage" must stay in step with the
 * key "underage".
 */
fun createUnderageString(): StringResource =
    StringResource(
        id = "string:underage",
        key = "underage",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                32857, 36
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                27485, 36
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                30903, 28
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                27301, 36
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                39197, 64
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                28359, 36
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                39141, 48
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                30533, 40
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                23875, 28
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                26458, 28
            ),
        )
    )

/**
 * This getter ignores its receiver and returns the value held in unfollow1.
 */
val StringKeys.ResourceScope.unfollow: StringResource
    get() = unfollow1.getValue()

/**
 * Same wiring as underage1. The lambda calls createUnfollowString from this file, so the unfollow
 * key's id, key and per-language items are all maintained in the builder directly below.
 */
private val unfollow1 = resource { createUnfollowString() }

/**
 * Same layout. Each language keeps its own integer pair, and the unqualified default item stays
 * last.
 */
fun createUnfollowString(): StringResource =
    StringResource(
        id = "string:unfollow",
        key = "unfollow",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                32894, 52
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                27522, 36
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                30932, 40
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                27338, 40
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                39262, 44
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                28396, 36
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                39190, 64
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                30574, 36
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                23904, 32
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                26487, 28
            ),
        )
    )
