package app.core

// The in-call gift row's text (GiftItemComposables); it points at its entry in
// src/main/resources/composeResources/lola/values/strings.commonMain.cvr.

val Res.string.tip_sender: StringResource by lazy {
    StringResource("string:tip_sender", "tip_sender", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 49100L, 30L)))
}
