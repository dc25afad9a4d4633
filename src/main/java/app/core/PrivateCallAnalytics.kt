package app.core

/**
 * The private-call screens and the profile screens log their call events through this name; the
 * logger itself is CallLauncher.
 */
typealias PrivateCallAnalytics = CallLauncher
