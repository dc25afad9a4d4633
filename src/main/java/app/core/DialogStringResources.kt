package app.core

import androidx.compose.ui.graphics.vector.ImageVector

// Texts of the confirmation and tooltip dialogs (ConfirmationDialogComponent, TooltipComponent);
// each points at its entry in src/main/resources/composeResources/lola/values/strings.commonMain.cvr.

val StringResources.commentsOff: StringResource by lazy {
    StringResource("string:comments_off", "comments_off", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 49182L, 44L)))
}

val StringResources.proceed: StringResource by lazy {
    StringResource("string:proceed", "proceed", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 49227L, 27L)))
}

val StringResources.ok: StringResource get() = Res.string.ok

/** The success icon of the given icon set, read inside a `with(StringResources)` block. */
@JvmName("successIconOf")
fun successIcon(icon: IconSet.CameraIcon): ImageVector = icon.successIcon()

/** The strings of the tooltip dialogs. */
object STRINGS {
    private val usingVpnRecLazy: StringResource by lazy {
        StringResource("string:using_vpn_rec", "using_vpn_rec", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 49255L, 65L)))
    }

    private val getStartedLazy: StringResource by lazy {
        StringResource("string:get_started", "get_started", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 49321L, 35L)))
    }

    fun usingVpnRec(): StringResource = usingVpnRecLazy

    fun usingVpnText(): StringResource = app.core.usingVpnText.value

    fun getStarted(): StringResource = getStartedLazy
}

/** A text source for the resource. */
fun uiTextOf(resource: StringResource): StringSource = StringResourceId(resource)
