package app.core

/**
 * The bottom bar's look, fixed when the app is built: the Material navigation bar (iOS style off).
 */
object BottomBarStyleFlags {
    private val flags = Flags(iosStyle = false)

    fun current(): Flags = flags

    class Flags(private val iosStyle: Boolean) {
        fun isIosStyle(): Boolean = iosStyle
    }
}
