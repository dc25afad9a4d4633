package app.core

/**
 * What the tab bar draws differently per style: the Material indicator and system insets, or the
 * compact iOS bar with smaller badge text.
 */
data class PlatformStyle(
    val materialNavigation: Boolean,
    val compactBadges: Boolean,
)

fun platformStyle(): PlatformStyle {
    val iosStyle = BottomBarStyleFlags.current().isIosStyle()
    return PlatformStyle(materialNavigation = !iosStyle, compactBadges = iosStyle)
}
