package app.core

// Accessors for the sign-out dialog and VIP welcome sheet strings (SignOutDialogComponent,
// VipWelcomeBottomSheetComponent, both shown from the Home tab). Each
// one points at its entry in the default string table,
// src/main/resources/composeResources/lola/values/strings.commonMain.cvr.

val Res.string.the_login_will_be_discontinued: StringResource by lazy {
    StringResource("string:the_login_will_be_discontinued", "the_login_will_be_discontinued", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 47412L, 78L)))
}

val Res.string.do_you_want_to_terminate_the_current_session_in_all_devices: StringResource by lazy {
    StringResource("string:do_you_want_to_terminate_the_current_session_in_all_devices", "do_you_want_to_terminate_the_current_session_in_all_devices", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 47491L, 147L)))
}

val Res.string.continue_session: StringResource by lazy {
    StringResource("string:continue_session", "continue_session", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 47639L, 48L)))
}

val Res.string.dismiss_button_label: StringResource by lazy {
    StringResource("string:dismiss_button_label", "dismiss_button_label", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 47688L, 36L)))
}
