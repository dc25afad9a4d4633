package app.core

import kotlin.time.Clock

/** The device clock behind [DateProvider]. */
class SystemClock : DateProvider {
    override fun epochMillis(): Long = Clock.System.now().toEpochMilliseconds()
}
