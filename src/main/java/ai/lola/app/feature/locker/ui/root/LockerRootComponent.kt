/*
 * Declares the abstract root of the locker flow as a Decompose component that other code observes
 * through childStack and drives back navigation through onBack. Each entry on the stack is one
 * Child variant that wraps the component for that step. The media picker is one of those steps,
 * next to the photo, story and verification steps.
 */
package ai.lola.app.feature.locker.ui.root

import ai.lola.app.feature.media_picker.ui.root.MediaPickerRootComponent
import app.core.ComponentBase
import app.core.LockerStoryStepComponent
import app.core.PermissionComponent
import app.core.PermissionsComponent
import app.core.LockerPhotoStepComponent
import app.core.LockerVerificationResultStepComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackHandlerOwner

abstract class LockerRootComponent(componentContext: ComponentContext) : ComponentBase(componentContext), BackHandlerOwner {

    /**
     * Each variant only carries its component, so code that handles the stack must match on the
     * variant to get the right type; both verification variants hold permission components.
     */
    sealed class Child {
        class MediaPickerChild(val component: MediaPickerRootComponent) : Child()
        class PhotoStepChild(val component: LockerPhotoStepComponent) : Child()
        class StoryStepChild(val component: LockerStoryStepComponent) : Child()
        class VerificationCameraChild(val component: PermissionsComponent) : Child()
        class VerificationIntroChild(val component: PermissionComponent) : Child()
        class VerificationResultChild(val component: LockerVerificationResultStepComponent) : Child()
    }

    /**
     * The configuration type is a star projection, so readers see only the Child instances and
     * never the configurations.
     */
    abstract val childStack: Value<ChildStack<*, Child>>

    abstract fun onBack()
}
