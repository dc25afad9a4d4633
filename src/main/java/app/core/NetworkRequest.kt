/*
 * Immutable description of one network call: the target, the verb, the headers, an optional body
 * and extras.
 */
package app.core

data class NetworkRequest(
    val url: String,
    val method: String,
    val headers: NetworkHeaders,
    val body: NetworkBody?,
    val extras: RequestExtras,
)
