/*
 * Reports whether a Gift's animation URL is not blank.
 */
package app.core

fun Gift.isNotBlank(): Boolean = !animation.url.isBlank()
