package app.core

/** Debug switches of the app; on in debuggable builds. */
object DebugFlags {
    fun isEnabled(): Boolean = isDebug()
}
