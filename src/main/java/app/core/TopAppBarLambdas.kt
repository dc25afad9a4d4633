package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Holds composable slot lambdas for a top app bar in an object, so each is created once. Both
 * navigation-icon lambdas draw a back arrow with a localized description, and every other slot
 * renders nothing.
 */
object TopAppBarLambdas {
    val rowContentLambda: @Composable RowScope.() -> Unit = {}
    val navigationIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = IconScope.arrowBack,
            contentDescription = resolveText(ofResource(Res.string.navigation_icon_description)),
        )
    }
    val titleLambda: @Composable () -> Unit = {}
    val actionsLambda: @Composable RowScope.() -> Unit = {}

    /**
     * Same content as navigationIconLambda, but a separate instance.
     */
    val collapsedNavIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = IconScope.arrowBack,
            contentDescription = resolveText(ofResource(Res.string.navigation_icon_description)),
        )
    }
    val scrolledTitleLambda: @Composable () -> Unit = {}
    val trailingContentLambda: @Composable RowScope.() -> Unit = {}
}
