/*
 * Each lazily built accessor returns a StringResource whose id is its key prefixed with string:.
 * Its only ResourceItem has an empty qualifier set and names the common table file with two
 * numbers. Accessors sharing a key also share both numbers. Because the set holds one item, the
 * same entry is chosen whatever the environment. The default lazy mode is synchronized, so
 * concurrent first reads still build one object, and later reads return it. The few getter-based
 * accessors instead return another holder's value on every read. Property names and keys differ in
 * several places, and a few keys can be reached under two property names.
 */
package app.core

// Accessors for the strings that screens read as Res.string.<name> and that no other accessor file
// declares. Each one points at its entry in the default string table,
// src/main/resources/composeResources/lola/values/strings.commonMain.cvr.

val Res.string.AddPost: StringResource by lazy {
    // AddPost builds the same id, key and numbers as add_post further down, so both names load one
    // entry. Each holds its own lazy instance.
    StringResource("string:add_post", "add_post", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 906L, 28L)))
}

/**
 * Keys in the App_Permissions group keep their capitals exactly, since the lookup matches the key
 * as written. Camera, microphone and notifications each have a separate title and description
 * entry.
 */
val Res.string.App_Permissions_Camera_Description: StringResource by lazy {
    StringResource("string:App_Permissions_Camera_Description", "App_Permissions_Camera_Description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 34070L, 90L)))
}

val Res.string.App_Permissions_Camera_Title: StringResource by lazy {
    StringResource("string:App_Permissions_Camera_Title", "App_Permissions_Camera_Title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 34161L, 76L)))
}

val Res.string.App_Permissions_Microphone_Description: StringResource by lazy {
    StringResource("string:App_Permissions_Microphone_Description", "App_Permissions_Microphone_Description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 34238L, 98L)))
}

val Res.string.App_Permissions_Microphone_Title: StringResource by lazy {
    StringResource("string:App_Permissions_Microphone_Title", "App_Permissions_Microphone_Title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 34337L, 84L)))
}

val Res.string.App_Permissions_Notifications_Description: StringResource by lazy {
    StringResource("string:App_Permissions_Notifications_Description", "App_Permissions_Notifications_Description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 34422L, 105L)))
}

val Res.string.App_Permissions_Notifications_Title: StringResource by lazy {
    StringResource("string:App_Permissions_Notifications_Title", "App_Permissions_Notifications_Title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 34528L, 91L)))
}

val Res.string.App_Permissions_Subtitle_SimpleAccess: StringResource by lazy {
    StringResource("string:App_Permissions_Subtitle_SimpleAccess", "App_Permissions_Subtitle_SimpleAccess", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 34620L, 97L)))
}

val Res.string.App_Permissions_Title_AlmostThere: StringResource by lazy {
    StringResource("string:App_Permissions_Title_AlmostThere", "App_Permissions_Title_AlmostThere", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 34718L, 89L)))
}

/**
 * Continue is one of several separate keys for similar buttons, alongside continue_,
 * continue_text, continueButtonTitle and label_continue. Each reads its own entry, so changing one
 * text leaves the others as they are.
 */
val Res.string.Continue: StringResource by lazy {
    StringResource("string:Continue", "Continue", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 34808L, 28L)))
}

val Res.string.LocationButtonText: StringResource by lazy {
    StringResource("string:LocationButtonText", "LocationButtonText", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 34837L, 54L)))
}

val Res.string.OnboardingAgeSubtitle: StringResource by lazy {
    StringResource("string:OnboardingAgeSubtitle", "OnboardingAgeSubtitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 34892L, 61L)))
}

/**
 * PRIMARY_BUTTON_TITLE and SECONDARY_BUTTON_TITLE keep their upper-case keys. They are separate
 * from primary_button_text and primary_action_label further down.
 */
val Res.string.PRIMARY_BUTTON_TITLE: StringResource by lazy {
    StringResource("string:PRIMARY_BUTTON_TITLE", "PRIMARY_BUTTON_TITLE", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 34954L, 56L)))
}

val Res.string.SECONDARY_BUTTON_TITLE: StringResource by lazy {
    StringResource("string:SECONDARY_BUTTON_TITLE", "SECONDARY_BUTTON_TITLE", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35011L, 62L)))
}

/**
 * The property is upper case, but the id and key are the lower-case verification_example_photo.
 * The lookup follows the key, not the property name.
 */
val Res.string.VERIFICATION_EXAMPLE_PHOTO: StringResource by lazy {
    StringResource("string:verification_example_photo", "verification_example_photo", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 29680L, 70L)))
}

/**
 * The key here is verification_photo. verification_photo_ near the end keeps a trailing underscore
 * in its key and has numbers of its own.
 */
val Res.string.VERIFICATION_PHOTO: StringResource by lazy {
    StringResource("string:verification_photo", "verification_photo", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 29885L, 58L)))
}

/**
 * Body, footer and title of the restricted-account text are three separate keys, so each is loaded
 * on its own.
 */
val Res.string.account_restricted_body: StringResource by lazy {
    StringResource("string:account_restricted_body", "account_restricted_body", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35123L, 63L)))
}

val Res.string.account_restricted_footer: StringResource by lazy {
    StringResource("string:account_restricted_footer", "account_restricted_footer", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35187L, 69L)))
}

val Res.string.account_restricted_title: StringResource by lazy {
    StringResource("string:account_restricted_title", "account_restricted_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 642L, 56L)))
}

val Res.string.action_signup_dialog: StringResource by lazy {
    StringResource("string:action_signup_dialog", "action_signup_dialog", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35257L, 56L)))
}

val Res.string.add_post: StringResource by lazy {
    StringResource("string:add_post", "add_post", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 906L, 28L)))
}

val Res.string.add_story: StringResource by lazy {
    StringResource("string:add_story", "add_story", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 1013L, 29L)))
}

val Res.string.all_filter: StringResource by lazy {
    StringResource("string:all_filter", "all_filter", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35314L, 34L)))
}

val Res.string.app_name: StringResource by lazy {
    StringResource("string:app_name", "app_name", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35349L, 28L)))
}

val Res.string.approvedcal_title: StringResource by lazy {
    StringResource("string:approvedcal_title", "approvedcal_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35428L, 49L)))
}

val Res.string.avatarIndicatorText: StringResource by lazy {
    StringResource("string:avatarIndicatorText", "avatarIndicatorText", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35478L, 55L)))
}

val Res.string.back_online: StringResource by lazy {
    StringResource("string:back_online", "back_online", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35534L, 35L)))
}

val Res.string.balance_action: StringResource by lazy {
    StringResource("string:balance_action", "balance_action", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35570L, 42L)))
}

val Res.string.bez_seznamu_znamy: StringResource by lazy {
    StringResource("string:bez_seznamu_znamy", "bez_seznamu_znamy", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35613L, 49L)))
}

val Res.string.block_and_report: StringResource by lazy {
    StringResource("string:block_and_report", "block_and_report", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 2958L, 44L)))
}

val Res.string.block_user: StringResource by lazy {
    StringResource("string:block_user", "block_user", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35663L, 34L)))
}

val Res.string.browse_title: StringResource by lazy {
    StringResource("string:browse_title", "browse_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35698L, 36L)))
}

val Res.string.btn_zarmut: StringResource by lazy {
    StringResource("string:btn_zarmut", "btn_zarmut", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35735L, 34L)))
}

val Res.string.callHistoryEmptyTitle: StringResource by lazy {
    StringResource("string:callHistoryEmptyTitle", "callHistoryEmptyTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35770L, 61L)))
}

val Res.string.call_action: StringResource by lazy {
    StringResource("string:call_action", "call_action", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35901L, 35L)))
}

val Res.string.call_blur_title: StringResource by lazy {
    StringResource("string:call_blur_title", "call_blur_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35937L, 43L)))
}

val Res.string.call_duration_start_date: StringResource by lazy {
    StringResource("string:call_duration_start_date", "call_duration_start_date", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35981L, 64L)))
}

val Res.string.call_starts_soon: StringResource by lazy {
    StringResource("string:call_starts_soon", "call_starts_soon", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36046L, 48L)))
}

val Res.string.camera: StringResource by lazy {
    StringResource("string:camera", "camera", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 4540L, 22L)))
}

val Res.string.cameraHint: StringResource by lazy {
    StringResource("string:cameraHint", "cameraHint", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36095L, 34L)))
}

val Res.string.camera_or_gallery_title: StringResource by lazy {
    StringResource("string:camera_or_gallery_title", "camera_or_gallery_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36130L, 63L)))
}

/**
 * cancel and cancel_button are separate keys with separate entries, as are confirm and
 * confirm_button further down.
 */
val Res.string.cancel: StringResource by lazy {
    StringResource("string:cancel", "cancel", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 4563L, 22L)))
}

val Res.string.cancel_button: StringResource by lazy {
    StringResource("string:cancel_button", "cancel_button", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36194L, 41L)))
}

val Res.string.chat: StringResource by lazy {
    StringResource("string:chat", "chat", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36236L, 20L)))
}

val Res.string.chat_action: StringResource by lazy {
    StringResource("string:chat_action", "chat_action", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36257L, 35L)))
}

val Res.string.chat_room_action_button: StringResource by lazy {
    StringResource("string:chat_room_action_button", "chat_room_action_button", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36293L, 63L)))
}

/**
 * The chatsEmpty group has distinct guest entries for action, subtitle and title, next to the
 * general ones and a matching action.
 */
val Res.string.chatsEmptyAction: StringResource by lazy {
    StringResource("string:chatsEmptyAction", "chatsEmptyAction", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36357L, 48L)))
}

val Res.string.chatsEmptyGuestAction: StringResource by lazy {
    StringResource("string:chatsEmptyGuestAction", "chatsEmptyGuestAction", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36406L, 61L)))
}

val Res.string.chatsEmptyGuestSubtitle: StringResource by lazy {
    StringResource("string:chatsEmptyGuestSubtitle", "chatsEmptyGuestSubtitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36468L, 67L)))
}

val Res.string.chatsEmptyGuestTitle: StringResource by lazy {
    StringResource("string:chatsEmptyGuestTitle", "chatsEmptyGuestTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36536L, 60L)))
}

val Res.string.chatsEmptyMatchingAction: StringResource by lazy {
    StringResource("string:chatsEmptyMatchingAction", "chatsEmptyMatchingAction", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36597L, 68L)))
}

val Res.string.chatsEmptySubtitle: StringResource by lazy {
    StringResource("string:chatsEmptySubtitle", "chatsEmptySubtitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36666L, 54L)))
}

val Res.string.chatsEmptyTitle: StringResource by lazy {
    StringResource("string:chatsEmptyTitle", "chatsEmptyTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36721L, 47L)))
}

val Res.string.close: StringResource by lazy {
    StringResource("string:close", "close", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36769L, 21L)))
}

val Res.string.coin_shop_badge: StringResource by lazy {
    StringResource("string:coin_shop_badge", "coin_shop_badge", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36791L, 43L)))
}

val Res.string.coins: StringResource by lazy {
    StringResource("string:coins", "coins", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 5710L, 21L)))
}

val Res.string.commonNext: StringResource by lazy {
    StringResource("string:commonNext", "commonNext", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36835L, 34L)))
}

val Res.string.common_empty_string: StringResource by lazy {
    StringResource("string:common_empty_string", "common_empty_string", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36870L, 55L)))
}

val Res.string.common_send: StringResource by lazy {
    StringResource("string:common_send", "common_send", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36926L, 35L)))
}

/**
 * The community_rules group splits its text into header, notice, prefix, link, title, a disagree
 * label and an illegal-activities line, each a key of its own.
 */
val Res.string.community_rules_disagree: StringResource by lazy {
    StringResource("string:community_rules_disagree", "community_rules_disagree", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 5920L, 44L)))
}

val Res.string.community_rules_header: StringResource by lazy {
    StringResource("string:community_rules_header", "community_rules_header", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 36962L, 62L)))
}

val Res.string.community_rules_illegal_activities: StringResource by lazy {
    StringResource("string:community_rules_illegal_activities", "community_rules_illegal_activities", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37025L, 90L)))
}

val Res.string.community_rules_link: StringResource by lazy {
    StringResource("string:community_rules_link", "community_rules_link", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37116L, 56L)))
}

val Res.string.community_rules_notice: StringResource by lazy {
    StringResource("string:community_rules_notice", "community_rules_notice", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37173L, 62L)))
}

val Res.string.community_rules_prefix: StringResource by lazy {
    StringResource("string:community_rules_prefix", "community_rules_prefix", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37236L, 62L)))
}

val Res.string.community_rules_title: StringResource by lazy {
    StringResource("string:community_rules_title", "community_rules_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37299L, 57L)))
}

val Res.string.confirm: StringResource by lazy {
    StringResource("string:confirm", "confirm", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 7047L, 27L)))
}

val Res.string.confirm_button: StringResource by lazy {
    StringResource("string:confirm_button", "confirm_button", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37357L, 42L)))
}

val Res.string.confirm_delete_title: StringResource by lazy {
    StringResource("string:confirm_delete_title", "confirm_delete_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37400L, 56L)))
}

/**
 * contactSupport and contact_support below build identical resources under the key
 * contact_support, so either name shows the same text.
 */
val Res.string.contactSupport: StringResource by lazy {
    StringResource("string:contact_support", "contact_support", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 7388L, 43L)))
}

val Res.string.contact_support: StringResource by lazy {
    StringResource("string:contact_support", "contact_support", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 7388L, 43L)))
}

val Res.string.contact_us: StringResource by lazy {
    StringResource("string:contact_us", "contact_us", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 7432L, 34L)))
}

val Res.string.continueButtonTitle: StringResource by lazy {
    StringResource("string:continueButtonTitle", "continueButtonTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37457L, 55L)))
}

/**
 * The key itself ends in an underscore, continue_, and is looked up with it.
 */
val Res.string.continue_: StringResource by lazy {
    StringResource("string:continue_", "continue_", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37513L, 29L)))
}

val Res.string.continue_text: StringResource by lazy {
    StringResource("string:continue_text", "continue_text", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37543L, 41L)))
}

val Res.string.convertToPrivate: StringResource by lazy {
    StringResource("string:convertToPrivate", "convertToPrivate", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37585L, 48L)))
}

val Res.string.copy_daily_match_rewards_widget_reward_title: StringResource by lazy {
    StringResource("string:copy_daily_match_rewards_widget_reward_title", "copy_daily_match_rewards_widget_reward_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37634L, 112L)))
}

val Res.string.copy_user_id: StringResource by lazy {
    StringResource("string:copy_user_id", "copy_user_id", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 7668L, 36L)))
}

val Res.string.createTakeShortBreakMessage: StringResource by lazy {
    StringResource("string:createTakeShortBreakMessage", "createTakeShortBreakMessage", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37747L, 79L)))
}

val Res.string.create_account: StringResource by lazy {
    StringResource("string:create_account", "create_account", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 7839L, 42L)))
}

val Res.string.create_account_chatting_slot: StringResource by lazy {
    StringResource("string:create_account_chatting_slot", "create_account_chatting_slot", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37827L, 76L)))
}

val Res.string.create_account_slot: StringResource by lazy {
    StringResource("string:create_account_slot", "create_account_slot", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37904L, 55L)))
}

val Res.string.defaultAction: StringResource by lazy {
    StringResource("string:defaultAction", "defaultAction", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 37960L, 41L)))
}

val Res.string.delete_account: StringResource by lazy {
    StringResource("string:delete_account", "delete_account", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 8450L, 42L)))
}

val Res.string.deniedPermissionsTitle: StringResource by lazy {
    StringResource("string:deniedPermissionsTitle", "deniedPermissionsTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38002L, 62L)))
}

val Res.string.device_id_label: StringResource by lazy {
    StringResource("string:device_id_label", "device_id_label", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38065L, 43L)))
}

/**
 * The dialog_permission_contact_support title and description are two keys that a dialog reads
 * separately.
 */
val Res.string.dialog_permission_contact_support_description: StringResource by lazy {
    StringResource("string:dialog_permission_contact_support_description", "dialog_permission_contact_support_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38109L, 113L)))
}

val Res.string.dialog_permission_contact_support_title: StringResource by lazy {
    StringResource("string:dialog_permission_contact_support_title", "dialog_permission_contact_support_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38223L, 99L)))
}

val Res.string.discountLabel: StringResource by lazy {
    StringResource("string:discountLabel", "discountLabel", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38323L, 41L)))
}

val Res.string.dontAskAgain: StringResource by lazy {
    StringResource("string:dontAskAgain", "dontAskAgain", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38365L, 40L)))
}

val Res.string.edit_profile: StringResource by lazy {
    StringResource("string:edit_profile", "edit_profile", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 9264L, 36L)))
}

/**
 * emailLabel, emailLoginTitle and the email_placeholder entry behind emailPlaceholder are separate
 * keys for the email form.
 */
val Res.string.emailLabel: StringResource by lazy {
    StringResource("string:emailLabel", "emailLabel", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38406L, 34L)))
}

val Res.string.emailLoginTitle: StringResource by lazy {
    StringResource("string:emailLoginTitle", "emailLoginTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38441L, 47L)))
}

/**
 * The property is camelCase, but the id and key are email_placeholder.
 */
val Res.string.emailPlaceholder: StringResource by lazy {
    StringResource("string:email_placeholder", "email_placeholder", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 9366L, 49L)))
}

val Res.string.email_not_registered: StringResource by lazy {
    StringResource("string:email_not_registered", "email_not_registered", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38489L, 56L)))
}

val Res.string.emptyTitle: StringResource by lazy {
    StringResource("string:emptyTitle", "emptyTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38546L, 34L)))
}

/**
 * The empty_list variants for default, matching and restricted lists are separate entries, and
 * none falls back to another.
 */
val Res.string.empty_list_default: StringResource by lazy {
    StringResource("string:empty_list_default", "empty_list_default", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38581L, 50L)))
}

val Res.string.empty_list_matching: StringResource by lazy {
    StringResource("string:empty_list_matching", "empty_list_matching", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38632L, 55L)))
}

val Res.string.empty_list_restricted: StringResource by lazy {
    StringResource("string:empty_list_restricted", "empty_list_restricted", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38688L, 57L)))
}

val Res.string.empty_state_description: StringResource by lazy {
    StringResource("string:empty_state_description", "empty_state_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38746L, 63L)))
}

val Res.string.everyone: StringResource by lazy {
    StringResource("string:everyone", "everyone", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 10098L, 28L)))
}

/**
 * Title and text of this notification are separate keys.
 */
val Res.string.fake_follow_notification_text: StringResource by lazy {
    StringResource("string:fake_follow_notification_text", "fake_follow_notification_text", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38810L, 77L)))
}

val Res.string.fake_follow_notification_title: StringResource by lazy {
    StringResource("string:fake_follow_notification_title", "fake_follow_notification_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38888L, 78L)))
}

val Res.string.filter_button: StringResource by lazy {
    StringResource("string:filter_button", "filter_button", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39016L, 41L)))
}

/**
 * Unlike the lazy entries, this getter reads StringResources2.firstResource.value on every access
 * and keeps no object of its own.
 */
val Res.string.firstResource: StringResource
    get() = StringResources2.firstResource.value

val Res.string.first_m: StringResource by lazy {
    StringResource("string:first_m", "first_m", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39100L, 27L)))
}

val Res.string.follow: StringResource by lazy {
    StringResource("string:follow", "follow", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 10965L, 22L)))
}

val Res.string.followerButton: StringResource by lazy {
    StringResource("string:followerButton", "followerButton", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39128L, 42L)))
}

val Res.string.freePackagePrice: StringResource by lazy {
    StringResource("string:freePackagePrice", "freePackagePrice", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39171L, 48L)))
}

val Res.string.fyp_msg_why_report: StringResource by lazy {
    StringResource("string:fyp_msg_why_report", "fyp_msg_why_report", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39220L, 50L)))
}

val Res.string.gallery: StringResource by lazy {
    StringResource("string:gallery", "gallery", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 11444L, 27L)))
}

/**
 * The get_coins dialog is made of four keys: title, subtitle, confirm and cancel.
 */
val Res.string.get_coins_dialog_cancel: StringResource by lazy {
    StringResource("string:get_coins_dialog_cancel", "get_coins_dialog_cancel", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39271L, 63L)))
}

val Res.string.get_coins_dialog_confirm: StringResource by lazy {
    StringResource("string:get_coins_dialog_confirm", "get_coins_dialog_confirm", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39335L, 64L)))
}

val Res.string.get_coins_dialog_subtitle: StringResource by lazy {
    StringResource("string:get_coins_dialog_subtitle", "get_coins_dialog_subtitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39400L, 69L)))
}

val Res.string.get_coins_dialog_title: StringResource by lazy {
    StringResource("string:get_coins_dialog_title", "get_coins_dialog_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39470L, 62L)))
}

val Res.string.get_go_to_settings: StringResource by lazy {
    StringResource("string:get_go_to_settings", "get_go_to_settings", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39533L, 50L)))
}

val Res.string.get_permission_access: StringResource by lazy {
    StringResource("string:get_permission_access", "get_permission_access", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39584L, 57L)))
}

val Res.string.get_strawberry: StringResource by lazy {
    StringResource("string:get_strawberry", "get_strawberry", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39642L, 42L)))
}

val Res.string.get_the_text_message_for_free: StringResource by lazy {
    StringResource("string:get_the_text_message_for_free", "get_the_text_message_for_free", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39685L, 77L)))
}

val Res.string.giftConfirmTitle: StringResource by lazy {
    StringResource("string:giftConfirmTitle", "giftConfirmTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39763L, 48L)))
}

/**
 * The gift footer has a label plus separate received and sent texts.
 */
val Res.string.gift_footer_label: StringResource by lazy {
    StringResource("string:gift_footer_label", "gift_footer_label", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39812L, 49L)))
}

val Res.string.gift_footer_received: StringResource by lazy {
    StringResource("string:gift_footer_received", "gift_footer_received", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39862L, 56L)))
}

val Res.string.gift_footer_sent: StringResource by lazy {
    StringResource("string:gift_footer_sent", "gift_footer_sent", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39919L, 48L)))
}

/**
 * got_it and got_it_button_action_text are different keys. The gotit_description and gotit_title
 * keys below are spelled without an underscore between got and it.
 */
val Res.string.got_it: StringResource by lazy {
    StringResource("string:got_it", "got_it", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 12081L, 22L)))
}

val Res.string.got_it_button_action_text: StringResource by lazy {
    StringResource("string:got_it_button_action_text", "got_it_button_action_text", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 39968L, 69L)))
}

val Res.string.gotit_description: StringResource by lazy {
    StringResource("string:gotit_description", "gotit_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40038L, 49L)))
}

val Res.string.gotit_title: StringResource by lazy {
    StringResource("string:gotit_title", "gotit_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40088L, 35L)))
}

/**
 * The property is camelCase, but the id and key are gym_rat.
 */
val Res.string.gymRat: StringResource by lazy {
    StringResource("string:gym_rat", "gym_rat", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 12139L, 27L)))
}

/**
 * The ic_ entries here are string resources in Res.string, not drawables, and are looked up by key
 * like any other string.
 */
val Res.string.ic_imperson: StringResource by lazy {
    StringResource("string:ic_imperson", "ic_imperson", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40124L, 35L)))
}

val Res.string.ic_message_failed_new: StringResource by lazy {
    StringResource("string:ic_message_failed_new", "ic_message_failed_new", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40160L, 57L)))
}

val Res.string.ic_misified_icon2: StringResource by lazy {
    StringResource("string:ic_misified_icon2", "ic_misified_icon2", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40218L, 49L)))
}

val Res.string.ic_nudity_icon: StringResource by lazy {
    StringResource("string:ic_nudity_icon", "ic_nudity_icon", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40268L, 42L)))
}

val Res.string.ic_old16: StringResource by lazy {
    StringResource("string:ic_old16", "ic_old16", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40311L, 28L)))
}

val Res.string.ic_old288: StringResource by lazy {
    StringResource("string:ic_old288", "ic_old288", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40340L, 29L)))
}

/**
 * The ignore_chat dialog uses four keys: title, message, confirm and cancel.
 */
val Res.string.ignore_chat_cancel: StringResource by lazy {
    StringResource("string:ignore_chat_cancel", "ignore_chat_cancel", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40370L, 50L)))
}

val Res.string.ignore_chat_confirm: StringResource by lazy {
    StringResource("string:ignore_chat_confirm", "ignore_chat_confirm", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40421L, 55L)))
}

val Res.string.ignore_chat_message: StringResource by lazy {
    StringResource("string:ignore_chat_message", "ignore_chat_message", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40477L, 55L)))
}

val Res.string.ignore_chat_title: StringResource by lazy {
    StringResource("string:ignore_chat_title", "ignore_chat_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40533L, 49L)))
}

val Res.string.image: StringResource by lazy {
    StringResource("string:image", "image", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40583L, 21L)))
}

val Res.string.incoming_call_message: StringResource by lazy {
    StringResource("string:incoming_call_message", "incoming_call_message", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40605L, 57L)))
}

val Res.string.instant_chat: StringResource by lazy {
    StringResource("string:instant_chat", "instant_chat", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40663L, 36L)))
}

val Res.string.instructions_instructions: StringResource by lazy {
    StringResource("string:instructions_instructions", "instructions_instructions", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40700L, 69L)))
}

val Res.string.instructions_secondary: StringResource by lazy {
    StringResource("string:instructions_secondary", "instructions_secondary", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40770L, 62L)))
}

val Res.string.interestsSubtitle: StringResource by lazy {
    StringResource("string:interestsSubtitle", "interestsSubtitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40833L, 49L)))
}

val Res.string.interestsTitle: StringResource by lazy {
    StringResource("string:interestsTitle", "interestsTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40883L, 42L)))
}

val Res.string.is_calling: StringResource by lazy {
    StringResource("string:is_calling", "is_calling", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40926L, 34L)))
}

val Res.string.label_continue: StringResource by lazy {
    StringResource("string:label_continue", "label_continue", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 40961L, 42L)))
}

val Res.string.logout: StringResource by lazy {
    StringResource("string:logout", "logout", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 14766L, 22L)))
}

val Res.string.manage: StringResource by lazy {
    StringResource("string:manage", "manage", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 15119L, 22L)))
}

val Res.string.mascot_description: StringResource by lazy {
    StringResource("string:mascot_description", "mascot_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41004L, 50L)))
}

val Res.string.matchingAction: StringResource by lazy {
    StringResource("string:matchingAction", "matchingAction", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41055L, 42L)))
}

val Res.string.matching_search_info: StringResource by lazy {
    StringResource("string:matching_search_info", "matching_search_info", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41098L, 56L)))
}

val Res.string.mediaPermissionText: StringResource by lazy {
    StringResource("string:mediaPermissionText", "mediaPermissionText", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41155L, 55L)))
}

val Res.string.mediaPermissionTitle: StringResource by lazy {
    StringResource("string:mediaPermissionTitle", "mediaPermissionTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41211L, 60L)))
}

/**
 * The media_delete group holds title, secondary text, a for-me option and a dismiss label as
 * separate entries.
 */
val Res.string.media_delete_dismiss: StringResource by lazy {
    StringResource("string:media_delete_dismiss", "media_delete_dismiss", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41272L, 56L)))
}

val Res.string.media_delete_for_me: StringResource by lazy {
    StringResource("string:media_delete_for_me", "media_delete_for_me", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41329L, 55L)))
}

val Res.string.media_delete_secondary: StringResource by lazy {
    StringResource("string:media_delete_secondary", "media_delete_secondary", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41385L, 62L)))
}

val Res.string.media_delete_title: StringResource by lazy {
    StringResource("string:media_delete_title", "media_delete_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41448L, 50L)))
}

val Res.string.mesajPesteAPleca: StringResource by lazy {
    StringResource("string:mesajPesteAPleca", "mesajPesteAPleca", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41499L, 48L)))
}

val Res.string.microphone: StringResource by lazy {
    StringResource("string:microphone", "microphone", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41548L, 34L)))
}

val Res.string.montionamini: StringResource by lazy {
    StringResource("string:montionamini", "montionamini", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41583L, 36L)))
}

val Res.string.mutualFollowerButton: StringResource by lazy {
    StringResource("string:mutualFollowerButton", "mutualFollowerButton", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41620L, 60L)))
}

val Res.string.my_fans_retry: StringResource by lazy {
    StringResource("string:my_fans_retry", "my_fans_retry", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41681L, 41L)))
}

val Res.string.name_placeholder: StringResource by lazy {
    StringResource("string:name_placeholder", "name_placeholder", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41723L, 48L)))
}

val Res.string.need_coins: StringResource by lazy {
    StringResource("string:need_coins", "need_coins", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41772L, 34L)))
}

val Res.string.network_error: StringResource by lazy {
    StringResource("string:network_error", "network_error", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 16954L, 81L)))
}

/**
 * The property is camelCase, but the id and key are no_posts_yet.
 */
val Res.string.noPostsYet: StringResource by lazy {
    StringResource("string:no_posts_yet", "no_posts_yet", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 17613L, 36L)))
}

val Res.string.no_thanks: StringResource by lazy {
    StringResource("string:no_thanks", "no_thanks", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41807L, 29L)))
}

val Res.string.notificationAvatarDescription: StringResource by lazy {
    StringResource("string:notificationAvatarDescription", "notificationAvatarDescription", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41837L, 81L)))
}

/**
 * ok and ok_title are separate keys with separate entries.
 */
val Res.string.ok: StringResource by lazy {
    StringResource("string:ok", "ok", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 18220L, 14L)))
}

val Res.string.ok_title: StringResource by lazy {
    StringResource("string:ok_title", "ok_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41919L, 28L)))
}

val Res.string.onboardingAvatarBottomButton: StringResource by lazy {
    StringResource("string:onboardingAvatarBottomButton", "onboardingAvatarBottomButton", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 41948L, 80L)))
}

val Res.string.onboardingAvatarTopBar: StringResource by lazy {
    StringResource("string:onboardingAvatarTopBar", "onboardingAvatarTopBar", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42029L, 66L)))
}

val Res.string.onboarding_name_description: StringResource by lazy {
    StringResource("string:onboarding_name_description", "onboarding_name_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 47287L, 75L)))
}

val Res.string.one_click_gifting_slot: StringResource by lazy {
    StringResource("string:one_click_gifting_slot", "one_click_gifting_slot", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42096L, 62L)))
}

val Res.string.online_filter: StringResource by lazy {
    StringResource("string:online_filter", "online_filter", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42159L, 41L)))
}

/**
 * The password label and placeholder are separate keys, and password_changed_btn is a third.
 */
val Res.string.passwordLabel: StringResource by lazy {
    StringResource("string:passwordLabel", "passwordLabel", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42250L, 41L)))
}

val Res.string.passwordPlaceholder: StringResource by lazy {
    StringResource("string:passwordPlaceholder", "passwordPlaceholder", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42292L, 55L)))
}

val Res.string.password_changed_btn: StringResource by lazy {
    StringResource("string:password_changed_btn", "password_changed_btn", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42348L, 56L)))
}

val Res.string.photo_description: StringResource by lazy {
    StringResource("string:photo_description", "photo_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42405L, 49L)))
}

val Res.string.photos_root_pager_title: StringResource by lazy {
    StringResource("string:photos_root_pager_title", "photos_root_pager_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42455L, 63L)))
}

/**
 * The post_update_welcome bottom sheet has child and parent variants of both title and
 * description, plus one continue action shared by both.
 */
val Res.string.post_update_welcome_bottom_sheet_action_buttons_continue: StringResource by lazy {
    StringResource("string:post_update_welcome_bottom_sheet_action_buttons_continue", "post_update_welcome_bottom_sheet_action_buttons_continue", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42519L, 140L)))
}

val Res.string.post_update_welcome_bottom_sheet_description_child: StringResource by lazy {
    StringResource("string:post_update_welcome_bottom_sheet_description_child", "post_update_welcome_bottom_sheet_description_child", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42660L, 126L)))
}

val Res.string.post_update_welcome_bottom_sheet_description_parent: StringResource by lazy {
    StringResource("string:post_update_welcome_bottom_sheet_description_parent", "post_update_welcome_bottom_sheet_description_parent", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42787L, 127L)))
}

val Res.string.post_update_welcome_bottom_sheet_title_child: StringResource by lazy {
    StringResource("string:post_update_welcome_bottom_sheet_title_child", "post_update_welcome_bottom_sheet_title_child", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42915L, 112L)))
}

val Res.string.post_update_welcome_bottom_sheet_title_parent: StringResource by lazy {
    StringResource("string:post_update_welcome_bottom_sheet_title_parent", "post_update_welcome_bottom_sheet_title_parent", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43028L, 113L)))
}

val Res.string.premium_message_title: StringResource by lazy {
    StringResource("string:premium_message_title", "premium_message_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43142L, 57L)))
}

val Res.string.primary_action_label: StringResource by lazy {
    StringResource("string:primary_action_label", "primary_action_label", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43200L, 56L)))
}

val Res.string.primary_button_text: StringResource by lazy {
    StringResource("string:primary_button_text", "primary_button_text", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43257L, 55L)))
}

val Res.string.private_message: StringResource by lazy {
    StringResource("string:private_message", "private_message", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43313L, 43L)))
}

val Res.string.processing: StringResource by lazy {
    StringResource("string:processing", "processing", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43357L, 34L)))
}

val Res.string.profile_pic_description: StringResource by lazy {
    StringResource("string:profile_pic_description", "profile_pic_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43392L, 63L)))
}

val Res.string.purchase_required: StringResource by lazy {
    StringResource("string:purchase_required", "purchase_required", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43456L, 49L)))
}

val Res.string.quick_call_price: StringResource by lazy {
    StringResource("string:quick_call_price", "quick_call_price", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43506L, 48L)))
}

val Res.string.ready_to_brighten_slot: StringResource by lazy {
    StringResource("string:ready_to_brighten_slot", "ready_to_brighten_slot", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43555L, 62L)))
}

val Res.string.reason: StringResource by lazy {
    StringResource("string:reason", "reason", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 21583L, 22L)))
}

val Res.string.recall: StringResource by lazy {
    StringResource("string:recall", "recall", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43618L, 22L)))
}

val Res.string.rejectedcall_desc: StringResource by lazy {
    StringResource("string:rejectedcall_desc", "rejectedcall_desc", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43641L, 49L)))
}

val Res.string.report_success_subtitle: StringResource by lazy {
    StringResource("string:report_success_subtitle", "report_success_subtitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43691L, 63L)))
}

val Res.string.requests: StringResource by lazy {
    StringResource("string:requests", "requests", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43755L, 28L)))
}

val Res.string.research_paragraph: StringResource by lazy {
    StringResource("string:research_paragraph", "research_paragraph", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43784L, 50L)))
}

val Res.string.resourceK4: StringResource by lazy {
    StringResource("string:resourceK4", "resourceK4", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43835L, 34L)))
}

/**
 * rule_no_fundraising, rule_no_hate, rule_no_selling and rule_respect are separate from rulesOne,
 * rulesTwo and rulesThree and from the community_rules group.
 */
val Res.string.rule_no_fundraising: StringResource by lazy {
    StringResource("string:rule_no_fundraising", "rule_no_fundraising", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43870L, 55L)))
}

val Res.string.rule_no_hate: StringResource by lazy {
    StringResource("string:rule_no_hate", "rule_no_hate", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43926L, 36L)))
}

val Res.string.rule_no_selling: StringResource by lazy {
    StringResource("string:rule_no_selling", "rule_no_selling", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 43963L, 43L)))
}

val Res.string.rule_respect: StringResource by lazy {
    StringResource("string:rule_respect", "rule_respect", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44007L, 36L)))
}

val Res.string.rulesOne: StringResource by lazy {
    StringResource("string:rulesOne", "rulesOne", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44044L, 28L)))
}

val Res.string.rulesThree: StringResource by lazy {
    StringResource("string:rulesThree", "rulesThree", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44073L, 34L)))
}

val Res.string.rulesTwo: StringResource by lazy {
    StringResource("string:rulesTwo", "rulesTwo", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44108L, 28L)))
}

val Res.string.screenTitle: StringResource by lazy {
    StringResource("string:screenTitle", "screenTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44137L, 35L)))
}

/**
 * The key is spelled secondary_label_incomming_call, and a lookup works only with that exact
 * spelling.
 */
val Res.string.secondary_label_incomming_call: StringResource by lazy {
    StringResource("string:secondary_label_incomming_call", "secondary_label_incomming_call", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44223L, 78L)))
}

val Res.string.selected: StringResource by lazy {
    StringResource("string:selected", "selected", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44302L, 28L)))
}

val Res.string.sendGift: StringResource by lazy {
    StringResource("string:sendGift", "sendGift", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44331L, 28L)))
}

val Res.string.session_expired: StringResource by lazy {
    StringResource("string:session_expired", "session_expired", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23642L, 67L)))
}

/**
 * The spamFolder group is four keys: title, empty title, empty text and button text.
 */
val Res.string.spamFolderButtonText: StringResource by lazy {
    StringResource("string:spamFolderButtonText", "spamFolderButtonText", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44395L, 60L)))
}

val Res.string.spamFolderEmptyText: StringResource by lazy {
    StringResource("string:spamFolderEmptyText", "spamFolderEmptyText", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44456L, 59L)))
}

val Res.string.spamFolderEmptyTitle: StringResource by lazy {
    StringResource("string:spamFolderEmptyTitle", "spamFolderEmptyTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44516L, 60L)))
}

val Res.string.spamFolderTitle: StringResource by lazy {
    StringResource("string:spamFolderTitle", "spamFolderTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44577L, 47L)))
}

/**
 * startMatching and startNow read the snake_case keys start_matching and start_now.
 */
val Res.string.startMatching: StringResource by lazy {
    StringResource("string:start_matching", "start_matching", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 24410L, 42L)))
}

val Res.string.startNow: StringResource by lazy {
    StringResource("string:start_now", "start_now", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 24453L, 29L)))
}

val Res.string.startVideoCallLimitsPrimary: StringResource by lazy {
    StringResource("string:startVideoCallLimitsPrimary", "startVideoCallLimitsPrimary", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44625L, 79L)))
}

val Res.string.stepTitle: StringResource by lazy {
    StringResource("string:stepTitle", "stepTitle", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44705L, 33L)))
}

val Res.string.story_badge: StringResource by lazy {
    StringResource("string:story_badge", "story_badge", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44739L, 35L)))
}

val Res.string.subtitle_signup_dialog: StringResource by lazy {
    StringResource("string:subtitle_signup_dialog", "subtitle_signup_dialog", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44775L, 62L)))
}

val Res.string.switch_account: StringResource by lazy {
    StringResource("string:switch_account", "switch_account", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44838L, 42L)))
}

/**
 * Each tab has its own label key. Home and matching also have separate _icon keys, read
 * independently of the labels.
 */
val Res.string.tab_chats: StringResource by lazy {
    StringResource("string:tab_chats", "tab_chats", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44881L, 29L)))
}

val Res.string.tab_coin_shop: StringResource by lazy {
    StringResource("string:tab_coin_shop", "tab_coin_shop", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44911L, 41L)))
}

val Res.string.tab_following: StringResource by lazy {
    StringResource("string:tab_following", "tab_following", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25285L, 29L)))
}

val Res.string.tab_home: StringResource by lazy {
    StringResource("string:tab_home", "tab_home", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44953L, 28L)))
}

val Res.string.tab_home_icon: StringResource by lazy {
    StringResource("string:tab_home_icon", "tab_home_icon", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44982L, 41L)))
}

val Res.string.tab_matching: StringResource by lazy {
    StringResource("string:tab_matching", "tab_matching", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45024L, 36L)))
}

val Res.string.tab_matching_icon: StringResource by lazy {
    StringResource("string:tab_matching_icon", "tab_matching_icon", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45061L, 49L)))
}

val Res.string.tab_my_fans: StringResource by lazy {
    StringResource("string:tab_my_fans", "tab_my_fans", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25315L, 27L)))
}

val Res.string.tab_online_users: StringResource by lazy {
    StringResource("string:tab_online_users", "tab_online_users", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45111L, 48L)))
}

val Res.string.terms_and_conditions: StringResource by lazy {
    StringResource("string:terms_and_conditions", "terms_and_conditions", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45160L, 56L)))
}

val Res.string.text_message_hint: StringResource by lazy {
    StringResource("string:text_message_hint", "text_message_hint", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45217L, 49L)))
}

val Res.string.thank_you_report: StringResource by lazy {
    StringResource("string:thank_you_report", "thank_you_report", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25941L, 56L)))
}

val Res.string.title: StringResource by lazy {
    StringResource("string:title", "title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45267L, 21L)))
}

val Res.string.title_hide_chat: StringResource by lazy {
    StringResource("string:title_hide_chat", "title_hide_chat", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45289L, 43L)))
}

val Res.string.title_signup_dialog: StringResource by lazy {
    StringResource("string:title_signup_dialog", "title_signup_dialog", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45333L, 55L)))
}

val Res.string.toCapturePhotos: StringResource by lazy {
    StringResource("string:toCapturePhotos", "toCapturePhotos", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45389L, 47L)))
}

val Res.string.toggle_flashlight: StringResource by lazy {
    StringResource("string:toggle_flashlight", "toggle_flashlight", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26230L, 49L)))
}

val Res.string.trimiteopoze: StringResource by lazy {
    StringResource("string:trimiteopoze", "trimiteopoze", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45437L, 36L)))
}

val Res.string.un_follow: StringResource by lazy {
    StringResource("string:un_follow", "un_follow", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45474L, 29L)))
}

/**
 * The four uninstall_flow_shortcut keys are independent entries.
 */
val Res.string.uninstall_flow_shortcut_free_space: StringResource by lazy {
    StringResource("string:uninstall_flow_shortcut_free_space", "uninstall_flow_shortcut_free_space", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 27922L, 58L)))
}

val Res.string.uninstall_flow_shortcut_online_users: StringResource by lazy {
    StringResource("string:uninstall_flow_shortcut_online_users", "uninstall_flow_shortcut_online_users", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 27981L, 60L)))
}

val Res.string.uninstall_flow_shortcut_special_offer: StringResource by lazy {
    StringResource("string:uninstall_flow_shortcut_special_offer", "uninstall_flow_shortcut_special_offer", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 28042L, 65L)))
}

val Res.string.uninstall_flow_shortcut_uninstall: StringResource by lazy {
    StringResource("string:uninstall_flow_shortcut_uninstall", "uninstall_flow_shortcut_uninstall", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 28108L, 53L)))
}

/**
 * Forwards on every read to the package-level app.core.unread, which is named with its full
 * package prefix.
 */
val Res.string.unread: StringResource
    get() = app.core.unread.value

val Res.string.upgrade_plan: StringResource by lazy {
    StringResource("string:upgrade_plan", "upgrade_plan", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45504L, 36L)))
}

val Res.string.user_unavailable_full: StringResource by lazy {
    StringResource("string:user_unavailable_full", "user_unavailable_full", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 29332L, 69L)))
}

val Res.string.verification_instructions: StringResource by lazy {
    StringResource("string:verification_instructions", "verification_instructions", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 29751L, 133L)))
}

/**
 * The trailing underscore is part of the key, which makes this entry separate from
 * verification_photo.
 */
val Res.string.verification_photo_: StringResource by lazy {
    StringResource("string:verification_photo_", "verification_photo_", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45541L, 51L)))
}

/**
 * videoChat forwards to app.core.videoChat on every read. video_call further down is a separate
 * lazy entry with its own key.
 */
val Res.string.videoChat: StringResource
    get() = app.core.videoChat.value

val Res.string.video_call: StringResource by lazy {
    StringResource("string:video_call", "video_call", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 30023L, 34L)))
}

/**
 * vipBonusBannerBonus is built lazily here, while its description, title and view siblings below
 * forward to app.core holders.
 */
val Res.string.vipBonusBannerBonus: StringResource by lazy {
    StringResource("string:vipBonusBannerBonus", "vipBonusBannerBonus", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45593L, 59L)))
}

/**
 * This and the next two getters return their app.core holder's value on every read and store
 * nothing.
 */
val Res.string.vipBonusBannerDescription: StringResource
    get() = app.core.vipBonusBannerDescription.value

val Res.string.vipBonusBannerTitle: StringResource
    get() = app.core.vipBonusBannerTitle.value

val Res.string.vipBonusBannerView: StringResource
    get() = app.core.vipBonusBannerView.value

/**
 * The vip_benefits_dialog group holds a title, a text and three benefit lines as separate keys.
 */
val Res.string.vip_benefits_dialog_benefit_bonus_coins: StringResource by lazy {
    StringResource("string:vip_benefits_dialog_benefit_bonus_coins", "vip_benefits_dialog_benefit_bonus_coins", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 30179L, 67L)))
}

val Res.string.vip_benefits_dialog_benefit_club: StringResource by lazy {
    StringResource("string:vip_benefits_dialog_benefit_club", "vip_benefits_dialog_benefit_club", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 30247L, 52L)))
}

val Res.string.vip_benefits_dialog_benefit_premium_support: StringResource by lazy {
    StringResource("string:vip_benefits_dialog_benefit_premium_support", "vip_benefits_dialog_benefit_premium_support", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 30300L, 71L)))
}

val Res.string.vip_benefits_dialog_text: StringResource by lazy {
    StringResource("string:vip_benefits_dialog_text", "vip_benefits_dialog_text", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 30372L, 200L)))
}

val Res.string.vip_benefits_dialog_title: StringResource by lazy {
    StringResource("string:vip_benefits_dialog_title", "vip_benefits_dialog_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 30573L, 53L)))
}

/**
 * The become and maintain status texts are two keys.
 */
val Res.string.vip_package_status_become: StringResource by lazy {
    StringResource("string:vip_package_status_become", "vip_package_status_become", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 30945L, 49L)))
}

val Res.string.vip_package_status_maintain: StringResource by lazy {
    StringResource("string:vip_package_status_maintain", "vip_package_status_maintain", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 30995L, 51L)))
}

val Res.string.vip_support_chat_name: StringResource by lazy {
    StringResource("string:vip_support_chat_name", "vip_support_chat_name", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 31350L, 45L)))
}

val Res.string.vysvetlit: StringResource by lazy {
    StringResource("string:vysvetlit", "vysvetlit", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45653L, 29L)))
}

val Res.string.what_is_your_gender: StringResource by lazy {
    StringResource("string:what_is_your_gender", "what_is_your_gender", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 31949L, 55L)))
}

val Res.string.what_is_your_name: StringResource by lazy {
    StringResource("string:what_is_your_name", "what_is_your_name", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 32005L, 49L)))
}

/**
 * The whole sentence-like name is the key and must match it exactly.
 */
val Res.string.will_be_charged_coins_to_send_a_private_message: StringResource by lazy {
    StringResource("string:will_be_charged_coins_to_send_a_private_message", "will_be_charged_coins_to_send_a_private_message", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45683L, 119L)))
}

val Res.string.wrong_password: StringResource by lazy {
    StringResource("string:wrong_password", "wrong_password", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45803L, 42L)))
}

/**
 * years and years_old are separate keys.
 */
val Res.string.years: StringResource by lazy {
    StringResource("string:years", "years", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45846L, 21L)))
}

val Res.string.years_old: StringResource by lazy {
    StringResource("string:years_old", "years_old", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45868L, 29L)))
}

val Res.string.you_can_try_luck: StringResource by lazy {
    StringResource("string:you_can_try_luck", "you_can_try_luck", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 32687L, 76L)))
}

val Res.string.your_balance: StringResource by lazy {
    StringResource("string:your_balance", "your_balance", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 33580L, 36L)))
}

val Res.string.your_income: StringResource by lazy {
    StringResource("string:your_income", "your_income", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 33652L, 35L)))
}

/**
 * color_picker_title is looked up by the same key as its property name.
 */
val Res.string.color_picker_title: StringResource by lazy {
    StringResource("string:color_picker_title", "color_picker_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 49131L, 50L)))
}

/**
 * violationPrefix and violationSuffix read the snake_case keys violation_prefix and
 * violation_suffix.
 */
val Res.string.violationPrefix: StringResource by lazy {
    StringResource("string:violation_prefix", "violation_prefix", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 49387L, 52L)))
}

val Res.string.violationSuffix: StringResource by lazy {
    StringResource("string:violation_suffix", "violation_suffix", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 49440L, 52L)))
}
