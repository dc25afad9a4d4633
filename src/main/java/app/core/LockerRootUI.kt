package app.core

import ai.lola.app.feature.locker.ui.root.LockerRootComponent
import ai.lola.app.feature.locker.ui.root.LockerRootComposables
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.experimental.stack.ChildStack

@Composable
fun LockerRootUI(
	component: LockerRootComponent,
	modifier: Modifier = Modifier
) {
	// component.backHandler drives the back animation, which ends in onBack, and every
	// child renders through the shared LockerRootComposables lambda.
	ChildStack(
		stack = component.childStack,
		modifier = modifier,
		animation = defaultBackStackAnimation(
			backHandler = component.backHandler,
			onBack = component::onBack
		),
		content = LockerRootComposables.childLambda
	)
}
