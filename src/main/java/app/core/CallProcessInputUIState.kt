/*
 * Immutable state for a call input screen: favourite animations, message text, profile details,
 * balance and keyboard visibility.
 */
package app.core

/**
 * The default for requestFocus is evaluated again each time an instance is built without that
 * argument.
 */
data class CallProcessInputUIState(
    val animateRemindFavourite: Boolean = false,
    val animateAddedToFavourite: Boolean = false,
    val message: String = "",
    val avatar:String? = null,
    val name:String = "" ,
    val age:Int = 0 ,
    val balance:Int = 0 ,
    val isFallowing :Boolean = false,
    val isKeyboardVisible:Boolean = false,
    val addToFavoriteAnimationState: AddToFavoriteState = AddToFavoriteState.None,
    val requestFocus: CaptureEvent = LiveEvents.getActiveState(),
    )
