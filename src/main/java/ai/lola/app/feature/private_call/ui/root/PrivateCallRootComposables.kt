/*
 * Renders the private-call child stack. childLambda is the content for each child,
 * ChildStackContent wraps the child in a full-size Surface, and ChildContent picks the screen
 * composable that matches the child's ChildInstance variant. The animation scope is passed through
 * but not used for drawing.
 */
package ai.lola.app.feature.private_call.ui.root

import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent.ChildInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.AppTheme
import app.core.CallProcessUI
import app.core.LogLevel2
import app.core.PermissionsUI
import app.core.PrivateCallIncomingUI
import app.core.PrivateCallOutgoingUI
import app.core.ProceedBackComponent
import app.core.TaggedLogger
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimationScope

object PrivateCallRootComposables {
    /**
     * Kept as a value so it can be passed wherever a composable taking the animation scope and the
     * created child is expected; it only forwards to ChildStackContent.
     */
    val childLambda: @Composable ((StackAnimationScope, Child.Created<*, ChildInstance>) -> Unit) =
        { scope, childCreated -> ChildStackContent(scope, childCreated) }

    @Composable
    private fun ChildStackContent(
        scope: StackAnimationScope,
        childCreated: Child.Created<*, ChildInstance>
    ) {
        // Gives every child screen the same full-size background in the theme's card colour.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = AppTheme.colors.optional.card
        ) {
            ChildContent(created = childCreated)
        }
    }

    @Composable
    fun ChildContent(created: Child.Created<*, ChildInstance>) {
        val logger = TaggedLogger
        val tag = logger.tag
        val severity = LogLevel2.Debug
        // Checks the minimum severity before logging, so the interpolated message is only built
        // when debug logging is on.
        if (logger.config.minSeverity <= severity) {
            logger.log(severity, tag, null, "PrivateCallRootUI: it.instance = ${created.instance}")
        }
        // Exhaustive over the sealed ChildInstance, so each child maps to exactly one screen;
        // RatingChild and SummaryChild are shown with the incoming and outgoing call screens.
        when (val it = created.instance) {
            is PrivateCallRootComponent.ChildInstance.CallChild ->
                CallProcessUI(component = it.component, modifier = Modifier.fillMaxSize())

            is PrivateCallRootComponent.ChildInstance.RatingChild ->
                PrivateCallIncomingUI(
                    component = it.component,
                    modifier = Modifier.fillMaxSize()
                )

            is PrivateCallRootComponent.ChildInstance.FeedbackChild ->
                PermissionsUI(component = it.component as ProceedBackComponent, modifier = Modifier.fillMaxSize())

            is PrivateCallRootComponent.ChildInstance.SummaryChild ->
                PrivateCallOutgoingUI(
                    component = it.component,
                    modifier = Modifier.fillMaxSize()
                )
        }
    }

}
