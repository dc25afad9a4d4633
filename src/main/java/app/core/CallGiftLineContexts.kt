package app.core

import kotlinx.coroutines.flow.Flow

/** Tells the in-call gift line (CallGiftLogic) whether the keyboard is up; the line hides meanwhile. */
interface KeyboardContext {
    fun keyboardVisible(): Flow<Boolean>
}

/** Takes a gift the user picked on the in-call gift line when it is not sent at once (one-click gifting off). */
interface GiftContext {
    fun onGiftSelected(gift: Gift)
}
