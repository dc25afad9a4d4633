package app.core

import android.content.pm.ApplicationInfo

/**
 * True when the running app is debuggable (a debug build); false until the app context is set.
 */
fun isDebug(): Boolean = runCatching {
    AppContextHolder.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}.getOrDefault(false)
