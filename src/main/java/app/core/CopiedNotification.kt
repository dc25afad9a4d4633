package app.core

/**
 * The in-app notice shown after a value was copied to the clipboard.
 */
fun CopiedNotification(): MessageItem = MessageItem(
    id = UuidUtils.generateId(),
    type = MessageType.Success,
    title = StringResources.copiedSlot.value.toUiText(),
)
