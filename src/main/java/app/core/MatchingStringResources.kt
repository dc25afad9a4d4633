/*
 * Declares each extra string as a lazily built extension property on Res.string. Six of them are
 * then exposed again under camel-case names on StringResources. call_history_screen_topbar_title
 * has no such alias and is read only through Res.string.
 */
package app.core

// Accessors for the matching page sheet, continue dialog and call history bar strings
// (MatchingPageBottomSheet, ContinueDialogComponent, CallHistoryTopAppBar) that the default string table did not hold. Each one points at its
// entry in src/main/resources/composeResources/lola/values/strings.commonMain.cvr.

val Res.string.incoming_call_title: StringResource by lazy {
    // The id is the key prefixed with "string:". The empty qualifier set means one item serves
    // every configuration, and the path is shared by every entry in this file.
    StringResource("string:incoming_call_title", "incoming_call_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48482L, 47L)))
}

val Res.string.matching_sheet_description: StringResource by lazy {
    StringResource("string:matching_sheet_description", "matching_sheet_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48530L, 86L)))
}

val Res.string.matching_sheet_action: StringResource by lazy {
    StringResource("string:matching_sheet_action", "matching_sheet_action", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48617L, 37L)))
}

val Res.string.continue_dialog_title: StringResource by lazy {
    StringResource("string:continue_dialog_title", "continue_dialog_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48655L, 41L)))
}

val Res.string.continue_dialog_subtitle: StringResource by lazy {
    StringResource("string:continue_dialog_subtitle", "continue_dialog_subtitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48697L, 64L)))
}

val Res.string.continue_button_text: StringResource by lazy {
    StringResource("string:continue_button_text", "continue_button_text", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48762L, 40L)))
}

/**
 * This entry keeps the same file and key pattern as the others.
 */
val Res.string.call_history_screen_topbar_title: StringResource by lazy {
    StringResource("string:call_history_screen_topbar_title", "call_history_screen_topbar_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48803L, 56L)))
}

/**
 * Each alias is a getter, so it returns the same lazy instance from Res.string on every read
 * rather than holding a copy; renaming the Res.string property must be mirrored here.
 */
val StringResources.incomingCallTitle: StringResource
    get() = Res.string.incoming_call_title

val StringResources.matchingSheetDescription: StringResource
    get() = Res.string.matching_sheet_description

val StringResources.matchingSheetAction: StringResource
    get() = Res.string.matching_sheet_action

val StringResources.continueDialogTitle: StringResource
    get() = Res.string.continue_dialog_title

val StringResources.continueDialogSubtitle: StringResource
    get() = Res.string.continue_dialog_subtitle

/**
 * This is the last alias; no continue_dialog or sheet string is reachable from StringResources
 * other than the six listed here.
 */
val StringResources.continueButtonText: StringResource
    get() = Res.string.continue_button_text
