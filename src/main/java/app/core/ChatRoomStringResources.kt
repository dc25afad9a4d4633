package app.core

// Accessors for the unlock-sensitive-content sheet strings (UnlockSensitiveContentBottomSheetComponent,
// shown from the chat room and the media viewer). Each one points at its entry in
// src/main/resources/composeResources/lola/values/strings.chatroom.cvr.

val Res.string.unlock_sensitive_content_title: StringResource by lazy {
    StringResource("string:unlock_sensitive_content_title", "unlock_sensitive_content_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.chatroom.cvr", 0L, 62L)))
}

val Res.string.unlock_sensitive_content_description: StringResource by lazy {
    StringResource("string:unlock_sensitive_content_description", "unlock_sensitive_content_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.chatroom.cvr", 63L, 132L)))
}

val Res.string.unlock_sensitive_content_preview: StringResource by lazy {
    StringResource("string:unlock_sensitive_content_preview", "unlock_sensitive_content_preview", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.chatroom.cvr", 196L, 48L)))
}

val Res.string.unlock_sensitive_content_do_not_ask_again: StringResource by lazy {
    StringResource("string:unlock_sensitive_content_do_not_ask_again", "unlock_sensitive_content_do_not_ask_again", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.chatroom.cvr", 245L, 69L)))
}

val StringResources.unlockSensitiveContentTitle: StringResource
    get() = Res.string.unlock_sensitive_content_title

val StringResources.unlockSensitiveContentDescription: StringResource
    get() = Res.string.unlock_sensitive_content_description

val StringResources.unlockSensitiveContentPreview: StringResource
    get() = Res.string.unlock_sensitive_content_preview

val StringResources.unlockSensitiveContentDoNotAskAgain: StringResource
    get() = Res.string.unlock_sensitive_content_do_not_ask_again
