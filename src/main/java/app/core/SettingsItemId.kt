package app.core

/** The rows of the settings screen. */
enum class SettingsItemId {
    BLUR,
    CONNECTION_MODE,
    ONE_CLICK_GIFTING,
    LANG,
    INVITE,
    CONTACT,
    MANAGE_ACC,
    NOTIF,
    LIVE_NOTIF,
    BLOCK,
    MEDIA,
    FREE_UP,
    TERMS,
    POLICY,
    DEBUG,
}

/** The settings row id, under the name the row classes use. */
typealias ItemId2 = SettingsItemId
