/*
 * Keeps the 200..299 range counted as HTTP success, read through equivalent top-level accessors,
 * alongside two shared mutable lists and a coroutine scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object HttpStatusRange {
    @JvmStatic
    val successCodes = 200..299

    fun successRange(): IntRange = successCodes

    @JvmStatic
    val primaryEntries: MutableList<Any> = mutableListOf()

    @JvmStatic
    val secondaryEntries: MutableList<Any> = mutableListOf()

    /**
     * SupervisorJob lets one failing child coroutine end without cancelling the scope or its
     * siblings.
     */
    val scope = CoroutineScope(SupervisorJob() + AppDispatchers.background())
}

/** The statuses a request counts as successful: [HttpStatusRange.successCodes]. */
fun successStatusRange(): IntRange = HttpStatusRange.successCodes

val successStatusRange: IntRange get() = HttpStatusRange.successCodes

fun successStatusCodes(): IntRange = HttpStatusRange.successCodes
