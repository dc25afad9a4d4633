package app.core

/** The access tier the app grants, one for each [PaidStatus] the backend reports. */
enum class AccessLevel {
    FREE,
    GENERAL,
    PAID,
    VIP,
}
