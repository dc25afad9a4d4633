package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object HttpStatusRange {
    @JvmStatic
    val successCodes = 200..299

    @JvmStatic
    val primaryEntries: MutableList<Any> = mutableListOf()

    @JvmStatic
    val secondaryEntries: MutableList<Any> = mutableListOf()

    /**
     * SupervisorJob keeps one failing child from cancelling the other coroutines here.
     */
    val scope = CoroutineScope(SupervisorJob() + AppDispatchers.background())
}
