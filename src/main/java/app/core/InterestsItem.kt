package app.core

/**
 * Interests list item with an optional overflow indicator.
 */
data class InterestsItem(
  override val id: ItemId,
  override val title: UiText,
  val value: String,
  val overflowIndicator: String?,
) : EditProfileItemModel()
