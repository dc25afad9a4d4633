/*
 * A serializable pair of string lists, each decoded and encoded with SingleToListSerializer rather
 * than the default list serializer.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
class TwoListPayload(
    @Serializable(with = SingleToListSerializer::class)
    val x: List<String>,
    @Serializable(with = SingleToListSerializer::class)
    val y: List<String>,
)
