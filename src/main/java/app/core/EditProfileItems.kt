package app.core

import org.jetbrains.compose.resources.StringResource

/** A row showing a chosen value with a chevron, e.g. a pick from a list. */
data class EditProfileSelectItem(
    override val id: ItemId,
    override val title: UiText,
    val value: String,
) : EditProfileItemModel()

/** A row with a second line under its title and a chevron. */
data class EditProfileSubtitleItem(
    override val id: ItemId,
    override val title: UiText,
    val subtitleRes: StringResource,
) : EditProfileItemModel()

/** A row showing a value that can't be changed here. */
data class EditProfileStaticItem(
    override val id: ItemId,
    override val title: UiText,
    val value: String,
) : EditProfileItemModel()
