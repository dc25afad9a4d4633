/*
 * Holds the fields read from a deep link, plus any other parameters as a map.
 */
package app.core

data class DeepLinkData(
    val deepLinkSub1: String?,
    val campaign: String?,
    val status: String?,
    val additionalParams: Map<String, String>
)
