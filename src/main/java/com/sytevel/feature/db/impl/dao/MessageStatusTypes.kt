package com.sytevel.feature.db.impl.dao

/**
 * Stored message status values that local clears keep (messages not yet accepted by the server).
 */
object MessageStatusTypes {
    const val SENDING = "SENDING"
    const val FAILED = "FAILED"
}
