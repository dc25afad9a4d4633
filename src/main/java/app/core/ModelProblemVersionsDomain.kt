/*
 * Holds two lists of integers, one for Android and one for iOS.
 */
package app.core

public data class ModelProblemVersionsDomain(
    val android: List<Int>,
    val ios: List<Int>,
)
