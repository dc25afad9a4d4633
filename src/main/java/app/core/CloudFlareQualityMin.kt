/*
 * Serializable record of four integer minimums, each defaulting to zero, written under a fixed
 * serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.y52")
data class CloudFlareQualityMin(
    @SerialName("default")
    val default: Int = 0,
    val free: Int = 0,
    val paid: Int = 0,
    val whale: Int = 0
) {
    companion object
}
