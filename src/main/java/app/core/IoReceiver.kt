package app.core

/**
 * compottie's Compottie object: the receiver of its IO dispatcher (IoDispatchers.kt).
 */
object IoReceiver
