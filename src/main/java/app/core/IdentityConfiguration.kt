package app.core

import java.io.File

/**
 * Configuration for identity storage.
 *
 * @param instanceName Unique name of the instance
 * @param apiKey Optional API key
 * @param experimentApiKey Optional API key for experiment mode
 * @param identityStorageProvider Storage implementation for persisting identity
 * @param storageDirectory Directory for storing the identity state file
 * @param fileName Name of the identity state file
 * @param logger Optional logger for identity operations
 */
data class IdentityConfiguration(
    val instanceName: String,
    val apiKey: String? = null,
    val experimentApiKey: String? = null,
    val identityStorageProvider: ResolverFactory,
    val storageDirectory: File,
    val fileName: String,
    val logger: IdentityLogger? = null
)
