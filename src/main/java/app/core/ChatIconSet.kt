package app.core

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/** Icons of the chat screens. */
object ChatIconSet {
    /** The empty chat-requests folder. */
    val Empty: DrawableResource get() = Res.drawable.folder
}

/** Title of the empty chat-requests folder. */
fun ResourceScope.createEmptyStateTitle(): StringResource = StringResources.folderIsEmptySlot.value

/** Body of the empty chat-requests folder. */
val ResourceScope.goLiveGlowResource: StringResource get() = StringResourcesGToM.lazyGoLiveGlowBright.value
