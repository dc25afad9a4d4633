package app.core

import androidx.compose.ui.graphics.vector.ImageVector

// The names the top app bar lambdas (TopAppBarLambdas) read their back icon and its description
// through. The description points at its entry in
// src/main/resources/composeResources/lola/values/strings.commonMain.cvr.

/** The resource holder some screens name AppResources; its Strings are the string scope [Res.string]. */
object AppResources {
    typealias Strings = Res.string
}

/** The text of [resource], in the StringSource form the screens hand on. */
fun textResource(resource: StringResource): StringSource = ofResource(resource)

/** The top app bar's back arrow. */
val AppIcons.navigationIcon: ImageVector
    get() = IconScope.arrowBack

val Res.string.navigation_icon_description: StringResource by lazy {
    StringResource("string:navigation_icon_description", "navigation_icon_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48860L, 43L)))
}

val Res.string.navigationIconDescription: StringResource
    get() = navigation_icon_description
