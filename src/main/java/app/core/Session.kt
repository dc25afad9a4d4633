package app.core

/**
 * The progress session of one background work run, handed to the worker in its
 * [CancellableHandle]; the app's workers report no progress through it.
 */
interface Session
