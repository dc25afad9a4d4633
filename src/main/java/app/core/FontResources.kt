/*
 * Declares the bundled Geologica and Inter fonts as lazy extension properties on Res.font. Each
 * property builds its FontResource on first access and then returns the cached instance. Each
 * FontResource pairs a string id with a set holding exactly one ResourceItem that points to a .ttf
 * path in the generated resources folder. The opt-in at file level is needed because these
 * constructors belong to the InternalResourceApi surface.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.FontResource

/**
 * The empty qualifier set makes this single file the default variant, so it is chosen whatever the
 * locale, theme or density.
 */
val Res.font.Geologica_Bold: FontResource by lazy {
      FontResource(
    "font:Geologica_Bold",    setOf(
      app.core.ResourceItem(setOf(),
        "composeResources/lola.core.ui.design_system.generated.resources/font/Geologica-Bold.ttf", -1, -1),
    )
)
   }

val Res.font.Inter_Medium: FontResource by lazy {
      FontResource(
    "font:Inter_Medium",    setOf(
      app.core.ResourceItem(setOf(),
        "composeResources/lola.core.ui.design_system.generated.resources/font/Inter-Medium.ttf", -1, -1),
    )
)
   }

val Res.font.Geologica_ExtraBold: FontResource by lazy {
      FontResource(
    "font:Geologica_ExtraBold",    setOf(
      app.core.ResourceItem(setOf(),
        "composeResources/lola.core.ui.design_system.generated.resources/font/Geologica-ExtraBold.ttf", -1, -1),
    )
)
   }

val Res.font.Inter_Regular: FontResource by lazy {
      FontResource(
    "font:Inter_Regular",    setOf(
      app.core.ResourceItem(setOf(),
        "composeResources/lola.core.ui.design_system.generated.resources/font/Inter-Regular.ttf", -1, -1),
    )
)
   }

val Res.font.Inter_Bold: FontResource by lazy {
      FontResource(
    "font:Inter_Bold",    setOf(
      app.core.ResourceItem(setOf(),
        "composeResources/lola.core.ui.design_system.generated.resources/font/Inter-Bold.ttf", -1, -1),
    )
)
   }

/**
 * Ids follow the pattern "font:" plus the property name, so renaming a property without changing
 * its id leaves the two out of step.
 */
val Res.font.Inter_SemiBold: FontResource by lazy {
      FontResource(
    "font:Inter_SemiBold",    setOf(
      app.core.ResourceItem(setOf(),
        "composeResources/lola.core.ui.design_system.generated.resources/font/Inter-SemiBold.ttf", -1, -1),
    )
)
   }
