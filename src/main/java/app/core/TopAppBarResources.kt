package app.core

// The back icon's description in the top app bar lambdas (TopAppBarLambdas); it points at its entry in
// src/main/resources/composeResources/lola/values/strings.commonMain.cvr.

val Res.string.navigation_icon_description: StringResource by lazy {
    StringResource("string:navigation_icon_description", "navigation_icon_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48860L, 43L)))
}
