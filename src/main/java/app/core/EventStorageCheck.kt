/*
 * Prepares the module's storage provider and returns Unit when it succeeds. A
 * FileNotFoundException is logged as a warning and also yields Unit.
 */
package app.core

import java.io.FileNotFoundException

class EventStorageCheck(private val module: EventStorageModule) {

    suspend operator fun invoke(): Unit? =
        try {
            module.storageProvider.prepare()
            Unit
        } catch (e: FileNotFoundException) {
            // If the exception has no message, nothing is logged and invoke returns null. Other
            // exceptions propagate.
            e.message?.let { message ->
                module.configuration.logger
                    .warn("Event storage file not found: $message")
                Unit
            }
        }
}
