package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The container the local camera preview is drawn into. Once the view exists, [onCreate] gets the
 * activity, the container and the container's id, which the video engine needs to start the
 * preview.
 */
@Composable
fun LocalVideo(
    modifier: Modifier = Modifier,
    onCreate: (viewRef: Any, handle: Any, viewId: Int) -> Unit,
) {
    AndroidView(
        factory = { context ->
            FrameLayout(context).also { container ->
                container.id = View.generateViewId()
                onCreate(context.findActivity() ?: context, container, container.id)
            }
        },
        modifier = modifier,
    )
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
