/*
 * Serializable wrapper that carries a list of gift responses under its "data" field.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GiftListResponse(val data: List<GiftResponse>)
