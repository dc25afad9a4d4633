/*
 * Renders the login root's child stack in Compose. A lambda handed to a stack animation calls
 * ChildContent for each created child. ChildContent wraps the child in a Scaffold and a full-size
 * Surface painted with the theme background. ChildBody then picks the screen composable from the
 * child's sealed type.
 */
package ai.lola.app.feature.login.ui.root

import ai.lola.app.feature.login.ui.root.LoginRootComponent.LoginRootChild
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.AnotherAccountLoginUI
import app.core.AppTheme
import app.core.DebugContent
import app.core.EmailLoginUI
import app.core.LoginUI
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimationScope

object LoginRootComposables {
    // Content shown for each child of the login root stack
    fun getComposablesLambda(): @Composable (StackAnimationScope, Child.Created<*, LoginRootChild>) -> Unit =
        { animScope, created -> ChildContent(animScope, created) }

    @Composable
    fun ChildContent(animScope: StackAnimationScope, created: Child.Created<*, LoginRootChild>){
        Scaffold {
                contentPadding -> ScaffoldContent(created, contentPadding)
        }
    }

    @Composable
    fun ScaffoldContent(created: Child.Created<*, LoginRootChild>, innerPadding: PaddingValues){
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = AppTheme.colors.optional.background
        ) {
            ChildBody(created)
        }
    }

    /**
     * The when is an expression over a sealed class, so adding a LoginRootChild subtype without a
     * matching branch here stops compilation; each branch hands the child's component to its UI
     * composable.
     */
    @Composable
    fun ChildBody(created: Child.Created<*, LoginRootChild>) = when(val instance = created.instance){
        is LoginRootChild.LoginRootChildFirst -> DebugContent(instance.component)
        is LoginRootChild.LoginRootChildSecond -> EmailLoginUI(instance.component)
        is LoginRootChild.LoginRootChildThird -> AnotherAccountLoginUI(instance.component)
        is LoginRootChild.LoginRootChildFourth -> LoginUI(instance.component)
    }

}
