/*
 * Holds one gift's catalog data plus local video and sound paths, which default to null with both
 * load states NOT_LOADED.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized data identifies this type by the serial name, not the class name.
 */
@Serializable
@SerialName("l.o.l.a.st5")
data class Gift(
    val id: GiftId,
    val order: Order,
    val name: String,
    val price: Price,
    val isFree: Boolean,
    val iconUrl: Url,
    val animation: GiftAnimation = GiftAnimation("","","",""),
    val localVideoPath: String? = null,
    val localSoundPath: String? = null,
    val videoLoadingState: GiftVideoState = GiftVideoState.NOT_LOADED,
    val soundLoadingState: GiftVideoState = GiftVideoState.NOT_LOADED
)
