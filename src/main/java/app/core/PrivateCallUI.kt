package app.core

import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent
import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComposables
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.experimental.stack.ChildStack
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.stackAnimation

/**
 * Screen of the private-call flow: shows the active child of [PrivateCallRootComponent.childStack]
 * (incoming, outgoing, call or permissions) through PrivateCallRootComposables, cross-fading
 * between them.
 */
@Composable
fun PrivateCallUI(component: PrivateCallRootComponent, modifier: Modifier = Modifier) {
    ChildStack(
        stack = component.childStack,
        modifier = modifier,
        animation = stackAnimation(fade()),
        content = PrivateCallRootComposables.childLambda,
    )
}
