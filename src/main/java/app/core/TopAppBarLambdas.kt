package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Each lambda is a single instance held by this object, so every caller gets the same reference.
 * The empty ones draw nothing.
 */
object TopAppBarLambdas {
    val rowContentLambda: @Composable RowScope.() -> Unit = {}
    val navigationIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = AppIcons.navigationIcon,
            contentDescription = resolveText(textResource(AppResources.Strings.navigationIconDescription)),
        )
    }
    val titleLambda: @Composable () -> Unit = {}
    val actionsLambda: @Composable RowScope.() -> Unit = {}

    /**
     * Shows the same icon and description as navigationIconLambda, but is a separate instance.
     */
    val collapsedNavIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = AppIcons.navigationIcon,
            contentDescription = resolveText(textResource(AppResources.Strings.navigationIconDescription)),
        )
    }
    val scrolledTitleLambda: @Composable () -> Unit = {}
    val trailingContentLambda: @Composable RowScope.() -> Unit = {}
}
