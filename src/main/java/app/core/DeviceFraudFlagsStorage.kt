package app.core

/**
 * Per-device flags kept across sign-ins (RegistrationOfferStore): whether this device has already
 * redeemed the registration special offer.
 */
interface DeviceFraudFlagsStorage {
    suspend fun markRedeemed()

    suspend fun isRedeemed(): Boolean
}
