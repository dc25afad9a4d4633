package app.core

// Accessors for strings of the tab screens (my fans, explore) that the default string table did
// not hold. Each one points at its entry in
// src/main/resources/composeResources/lola/values/strings.commonMain.cvr.

val Res.string.my_fans_empty_description: StringResource by lazy {
    StringResource("string:my_fans_empty_description", "my_fans_empty_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48392L, 89L)))
}

