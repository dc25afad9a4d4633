package app.core

/**
 * A logger the app may hand to the background work manager through [KmpWorkManagerConfig].
 */
interface KmpLogger
