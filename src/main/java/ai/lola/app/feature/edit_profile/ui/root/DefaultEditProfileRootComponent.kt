/*
 * Runs the edit-profile screens as a Decompose child stack that starts with the main list. The
 * main screen's callbacks push the bio, location or interests screen, and each pushed screen goes
 * back through onBackClicked. The flow is left through navigateBack only from the main screen's
 * own back or from onBackClicked when nothing lies under the top screen.
 */
package ai.lola.app.feature.edit_profile.ui.root

import ai.lola.app.feature.edit_profile.ui.location.navigation.EditProfileLocationArgs
import ai.lola.app.feature.edit_profile.ui.root.EditProfileRootComponent.Config
import app.core.BackNavigationComponent
import app.core.EditProfileComponent
import app.core.EditProfileLocationComponent
import app.core.NavigateToMediaPickerCallback
import app.core.EditProfileBioComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.Serializable

/**
 * The edit-profile flow: the main list, then bio, location and interests on top of it. The avatar
 * row leaves the flow for the main stack's media picker.
 */
class DefaultEditProfileRootComponent(
    componentContext: ComponentContext,
    private val navigateBack: () -> Unit,
    private val navigateToMediaPicker: NavigateToMediaPickerCallback,
) : EditProfileRootComponent(componentContext) {

    /**
     * The only source of stack changes: the callbacks built in createChild push onto it, and
     * onBackClicked pops it.
     */
    private val navigation = StackNavigation<NavPoint>()

    /**
     * The serializer lets Decompose save and restore the stack, which is why every NavPoint,
     * including Location's args, is Serializable. With handleBackButton set, system back pops
     * pushed screens; on the main list alone it is not handled here.
     */
    override val childStack: Value<ChildStack<NavPoint, Config>> = childStack(
        source = navigation,
        serializer = NavPoint.serializer(),
        initialStack = { listOf(NavPoint.Main) },
        handleBackButton = true,
        childFactory = ::createChild,
    )

    /**
     * Called for each new stack entry; it maps the NavPoint to the Config wrapper, First to
     * Fourth, that the UI switches on.
     */
    private fun createChild(navPoint: NavPoint, context: ComponentContext): Config =
        when (navPoint) {
            // pushNew adds a screen only when that configuration is not already on top, so a
            // double tap on a row opens it once.
            NavPoint.Main -> Config.FirstChild(
                EditProfileComponent(
                    componentContext = context,
                    back = navigateBack,
                    navigateToBio = { navigation.pushNew(NavPoint.Bio) },
                    navigateToMediaPicker = navigateToMediaPicker,
                    navigateToLocation = { navigation.pushNew(NavPoint.Location(it)) },
                    navigateToInterests = { navigation.pushNew(NavPoint.Interests) },
                )
            )

            // The pushed screens go back through onBackClicked rather than navigateBack, so they
            // pop to the main list.
            NavPoint.Bio -> Config.SecondChild(EditProfileBioComponent(context, back = ::onBackClicked))

            is NavPoint.Location -> Config.ThirdChild(
                EditProfileLocationComponent(context, navigateBack = ::onBackClicked, args = navPoint.args)
            )

            NavPoint.Interests -> Config.FourthChild(BackNavigationComponent(context, navigateBack = ::onBackClicked))
        }

    /** Leaves the flow from the main list, otherwise goes back one screen. */
    override fun onBackClicked() {
        // An empty back stack means the main list is the active child. For example, the stack
        // [Main, Bio] pops to Main, while [Main] alone leaves the flow.
        if (childStack.value.backStack.isEmpty()) navigateBack() else navigation.pop()
    }

    /**
     * Location carries its args, so two Location entries with different args are distinct
     * configurations.
     */
    @Serializable
    sealed interface NavPoint {
        @Serializable
        data object Main : NavPoint

        @Serializable
        data object Bio : NavPoint

        @Serializable
        data class Location(val args: EditProfileLocationArgs) : NavPoint

        @Serializable
        data object Interests : NavPoint
    }
}
