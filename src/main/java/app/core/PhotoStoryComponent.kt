/*
 * Wraps one photo story's values in a Decompose component; the getters return constructor values
 * unchanged, getTitle giving the URL and isEnabled the promo flag.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

class PhotoStoryComponent(
    componentContext: ComponentContext,
    val photoId: String,
    val photoUrl: String,
    val promo: Boolean,
    val uiState: ModerationStatus?
) : ComponentBase(componentContext) {

    fun getTitle(): String {
        return photoUrl
    }

    fun getStateModel(): ModerationStatus? {
        return uiState
    }

    fun isEnabled(): Boolean {
        return promo
    }

}
