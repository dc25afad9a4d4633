package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a media attachment is free or paid; the backend sends "free" / "paid".
 */
@Serializable
enum class PriceType {
    @SerialName("free") FREE,
    @SerialName("paid") PAID,
}
