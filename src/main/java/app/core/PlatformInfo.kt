package app.core

/**
 * The running platform's flags, read by onboarding to decide whether the IDFA step is shown.
 */
fun platformInfo(): PlatformFlags = PlatformFlags.current

/** The advertising-identifier (IDFA) prompt exists on iOS only. */
val PlatformFlags.isIdfaSupported: Boolean
    get() = isIos
