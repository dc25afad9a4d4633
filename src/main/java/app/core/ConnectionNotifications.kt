package app.core

/**
 * The in-app notice shown when the device has stayed offline for a moment.
 */
fun ConnectionErrorNotification(): MessageItem = MessageItem(
    id = UuidUtils.generateId(),
    type = MessageType.Error,
    title = ColorResources.noInternetConnectionString().toUiText(),
)

/**
 * The in-app notice shown when the connection is back after an error notice.
 */
fun ConnectionLostNotification(): MessageItem = MessageItem(
    id = UuidUtils.generateId(),
    type = MessageType.Success,
    title = StringResources.connection().toUiText(),
)
