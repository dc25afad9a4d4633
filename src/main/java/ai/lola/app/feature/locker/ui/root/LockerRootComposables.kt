/*
 * Renders the locker root stack by turning each created child into its screen. childLambda is the
 * entry point that a stack animation calls for each child; it ignores the animation scope.
 * ChildStackContent puts every step inside a full-size Surface with the theme background.
 * ChildContent then picks the screen by the child's sealed type, so a new Child variant needs a
 * matching branch here.
 */
package ai.lola.app.feature.locker.ui.root

import ai.lola.app.feature.media_picker.ui.root.MediaPickerRootUI
import app.core.AppTheme
import app.core.LockerPhotoStepUI
import app.core.LockerVerificationCameraStepUI
import app.core.LockerVerificationIntroStepUI
import app.core.LockerVerificationResultStepUI
import app.core.LockerStoryStepUI
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimationScope

object LockerRootComposables {

    // Content shown for each child of the locker root stack
    val childLambda: @Composable (StackAnimationScope, Child.Created<*, LockerRootComponent.Child>) -> Unit =
        { _, child ->
            ChildStackContent(child)
        }

    @Composable
    private fun ChildStackContent(child: Child.Created<*, LockerRootComponent.Child>) {
        // The Surface gives the step full size and the theme background, so a screen that paints
        // nothing shows that background.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = AppTheme.colors.optional.background
        ) {
            ChildContent(child)
        }
    }

    @Composable
    private fun ChildContent(child: Child.Created<*, LockerRootComponent.Child>) {
        // Only the media picker gets an extra fillMaxSize modifier; the other steps get just their
        // component.
        when (val instance = child.instance) {
            is LockerRootComponent.Child.VerificationResultChild -> LockerVerificationResultStepUI(instance.component)
            is LockerRootComponent.Child.VerificationIntroChild -> LockerVerificationIntroStepUI(instance.component)
            is LockerRootComponent.Child.VerificationCameraChild -> LockerVerificationCameraStepUI(instance.component)
            is LockerRootComponent.Child.MediaPickerChild -> MediaPickerRootUI(
                instance.component,
                modifier = Modifier.fillMaxSize()
            )

            is LockerRootComponent.Child.PhotoStepChild -> LockerPhotoStepUI(instance.component)
            is LockerRootComponent.Child.StoryStepChild -> LockerStoryStepUI(instance.component)
        }
    }
}
