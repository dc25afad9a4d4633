package app.core

/**
 * One row of the edit-profile list ([IconItem], [InterestsItem]); [id] tells which profile field
 * the row edits.
 */
abstract class EditProfileItemModel {
    abstract val id: ItemId
    abstract val title: UiText
}

/** The profile fields the edit-profile rows stand for. */
enum class ItemId {
    Name,
    Bio,
    Location,
    Interests,
}
