package app.core

import com.arkivanov.decompose.ComponentContext

class PhotoStoryComponent(
    componentContext: ComponentContext,
    val photoId: String,
    val photoUrl: String,
    val promo: Boolean,
    val uiState: ModerationStatus?
) : BaseComponent3(componentContext) {

    /**
     * Title is the photo URL itself; isEnabled mirrors promo.
     */
    override fun getTitle(): String {
        return photoUrl
    }

    override fun getStateModel(): ModerationStatus? {
        return uiState
    }

    override fun isEnabled(): Boolean {
        return promo
    }

}
