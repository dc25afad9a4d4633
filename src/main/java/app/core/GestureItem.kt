/*
 * Holds one media entry's id with its relative and display URLs.
 */
package app.core

data class GestureItem(
    val mediaId : String,
    val relativeUrl : String,
    val displayUrl: String,
)
