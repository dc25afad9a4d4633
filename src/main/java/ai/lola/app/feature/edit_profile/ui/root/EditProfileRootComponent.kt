/*
 * Declares a component that exposes a stack of child screens and a back action. Each stack entry
 * is one of four Config subclasses, and each subclass wraps exactly one child component. Because
 * Config is sealed, a UI can match its entries exhaustively.
 */
package ai.lola.app.feature.edit_profile.ui.root

import app.core.BackNavigationComponent
import app.core.ComponentBase
import app.core.EditProfileComponent
import app.core.EditProfileLocationComponent
import app.core.EditProfileBioComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

abstract class EditProfileRootComponent(componentContext: ComponentContext) : ComponentBase(componentContext) {
    /**
     * Observable stack whose instances are Config values; the configuration type is
     * star-projected, so callers only read instances.
     */
    public abstract val childStack: Value<ChildStack<*, Config>>

    /**
     * EditProfileRootUI passes this as the predictive-back onBack callback.
     */
    public abstract fun onBackClicked()

    public sealed class Config {
        public class FirstChild(public val component: EditProfileComponent) : EditProfileRootComponent.Config()

        public class SecondChild(public val component: EditProfileBioComponent) : EditProfileRootComponent.Config()

        public class ThirdChild(public val component: EditProfileLocationComponent) : EditProfileRootComponent.Config()

        // Rendered by EditProfileInterestsUI despite holding a BackNavigationComponent.
        public class FourthChild(public val component: BackNavigationComponent) : EditProfileRootComponent.Config()
    }
}
